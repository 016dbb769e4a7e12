// Stand-in for the consent service (User Messaging Platform): loads the next form after one shows.
package J;

import M0.l_2;

public final class s_2 implements Runnable {
    private final l_2 loader;

    public s_2(int kind, l_2 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.d.set(new M0.i_2(((M0.c_2) loader.a.a_5()).a));
    }
}
