/*
 * A Function0 that, when invoked, answers the stored callback with "done" and returns Unit,
 * whatever the way the ad ended.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoneResultAction implements Function0 {
    public final WebAdEventCallback callback;

    public DoneResultAction(WebAdEventCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke("done");
        return Unit.INSTANCE;
    }
}
