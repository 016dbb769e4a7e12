// Stand-in for the consent service (User Messaging Platform): holds one object; g passes a
// failure on to the form callback it holds, or ends the retry of the consent info it holds.
package C0;

import M0.U_2;

public final class b_2 {
    public final Object a;

    public b_2(Object held) {
        this.a = held;
    }

    public void g(C.a_2 error) {
        if (a instanceof U_2) {
            U_2 info = (U_2) a;
            synchronized (info.e) {
                info.g = false;
            }
        } else {
            ((T0.a_2) a).a(error);
        }
    }
}
