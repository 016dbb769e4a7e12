// Stand-in for the consent service (User Messaging Platform): a form error.
package C;

public final class a_2 {
    public final int code;
    public final String i;

    public a_2(int code, String message) {
        this.code = code;
        this.i = message;
    }
}
