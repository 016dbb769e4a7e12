package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that does nothing and returns Unit.
public final class UnitResultAction implements Function0 {
    /**
     * Fills a place that needs a no-argument action where nothing should happen.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
