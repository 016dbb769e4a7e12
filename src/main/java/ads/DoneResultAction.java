package ads;

/**
 * Answers its web request with "done" and returns the unit value.
 */
public final class DoneResultAction implements f1.a_2 {
    public final WebAdEventCallback callback;

    public DoneResultAction(WebAdEventCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final Object a() {
        callback.finish("done");
        return W0.e_2.c;
    }
}
