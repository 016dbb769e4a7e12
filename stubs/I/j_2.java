// Stand-in for the consent service (User Messaging Platform): gives what its part i gives; as the
// listener of an update retry, it ends the retry of the consent info it holds.
package I;

import M0.O_2;
import M0.U_2;

public final class j_2 implements O_2, T0.c_2 {
    public Object i;

    public j_2(int kind) {
    }

    public j_2(int kind, Object held) {
        this.i = held;
    }

    @Override
    public Object a_5() {
        return ((O_2) i).a_5();
    }

    @Override
    public void c() {
        U_2 info = (U_2) i;
        synchronized (info.e) {
            info.g = false;
        }
    }
}
