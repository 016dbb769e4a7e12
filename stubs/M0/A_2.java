// Stand-in for the consent service (User Messaging Platform): its background executor, which
// also serves as its environment part.
package M0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class A_2 implements Executor, O_2 {
    private final Executor thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }

    @Override
    public Object a_5() {
        return this;
    }
}
