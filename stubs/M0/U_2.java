// Stand-in for the consent service (User Messaging Platform): the consent information.
package M0;

public abstract class U_2 {
    public final b_2 b;
    /** The form loader; its c holds the form the last update made available. */
    public final l_2 c;
    public final Object e = new Object();
    /** A retry of the update is under way. */
    public boolean g;
    /** The parameters of the last update. */
    public x0.i_2 h;
    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    protected int status;
    protected boolean updateRequested;

    protected U_2(b_2 components, l_2 loader) {
        this.b = components;
        this.c = loader;
    }

    /** No form has to be shown. */
    public boolean a() {
        return status != 2;
    }

    public int b() {
        return status;
    }

    /** An update was asked for. */
    public boolean c() {
        return updateRequested;
    }
}
