// Stand-in for the ads service (Google Mobile Ads): its shared executor.
package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
