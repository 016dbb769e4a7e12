// Stand-in for the consent service (User Messaging Platform): gives the held application.
package M0;

public final class f_2 implements O_2 {
    private final C0.b_2 application;

    public f_2(C0.b_2 application, int kind) {
        this.application = application;
    }

    @Override
    public Object a_5() {
        return application.a;
    }
}
