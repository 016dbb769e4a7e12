// Stand-in for the consent service (User Messaging Platform): the form loader.
package M0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    public final O_2 a;
    public final Executor b;
    /** The form that the last update made available. */
    public final AtomicReference<m_2> c = new AtomicReference<>();
    /** The last form loaded. */
    public final AtomicReference<i_2> d = new AtomicReference<>();

    public l_2(b_2 components) {
        a = () -> new c_2(components);
        b = (Executor) components.j;
    }
}
