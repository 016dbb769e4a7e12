/*
 * The Ref.BooleanRef is read only when invoke runs, so whatever set element before that moment
 * decides the answer. For example, AdLoadGate.b sets it to true.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

// Answers a rewarded-ad request with "earned" or "skipped".
public final class RewardResultAction implements Function0 {
    public final WebAdEventCallback callback;
    public final Ref.BooleanRef result;

    public RewardResultAction(WebAdEventCallback callback, Ref.BooleanRef result) {
        super();
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        String str = result.element ? "earned" : "skipped";
        callback.invoke(str);
        return Unit.INSTANCE;
    }
}
