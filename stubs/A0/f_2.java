// Stand-in for the consent service (User Messaging Platform): the factory of a form; its first
// part holds the application.
package A0;

import M0.O_2;

public final class f_2 implements O_2 {
    private final C0.b_2 application;

    public f_2(Object application, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.application = (C0.b_2) application;
    }

    @Override
    public Object a_5() {
        return new M0.i_2(M0.b_2.c((android.content.Context) application.a));
    }
}
