// Stand-in for the consent service (User Messaging Platform): an error with its code.
package M0;

public final class T_2 extends Exception {
    private final int code;

    public T_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public C.a_2 a() {
        return new C.a_2(code, getMessage());
    }
}
