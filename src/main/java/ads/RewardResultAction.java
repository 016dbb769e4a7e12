package ads;

// Answers a rewarded-ad request with "earned" or "skipped".
public final class RewardResultAction implements f1.a_2 {
    public final WebAdEventCallback callback;
    public final g1.h_2 result;

    public RewardResultAction(WebAdEventCallback callback, g1.h_2 result) {
        super();
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Object a() {
        // The flag is true only if a reward was recorded. Closing the ad early leaves it false and
        // answers "skipped".
        String str = result.h ? "earned" : "skipped";
        callback.finish(str);
        return W0.e_2.c;
    }
}
