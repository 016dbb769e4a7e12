/*
 * Unit checks on library code built into the app's classes, each aimed at a branch with a rule.
 * InsetsReducer is run as a coroutine-context fold in mode 0 and as a name joiner in mode 1, and
 * it pads the root by the system bars. MainActivityTask's back action in mode 2 swallows only two
 * known exception messages. The checks also cover a DeferredTask that runs once, the delay
 * TaskRunner mode 7 posts, and BannerAdListener's forwarding. Small coroutine elements defined
 * here make the fold's results readable as strings.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.J3;
import com.ninestonegame.ninestone.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

/** The library pieces folded into the app's classes, where a branch has a rule. */
public class LibraryPiecesTest extends AppTestBase {
    /**
     * A context element whose toString is its name, so a folded context prints as a readable list.
     */
    private static final class Named extends AbstractCoroutineContextElement {
        private final String name;

        Named(CoroutineContext.Key<?> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Registered under ContinuationInterceptor.Key, the key that the fold always moves to the end.
     */
    private static final class Interceptor extends AbstractCoroutineContextElement
            implements ContinuationInterceptor {
        Interceptor() {
            super(ContinuationInterceptor.Key);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            // Passes the continuation through unchanged; the test only needs the key.
            return (Continuation<T>) continuation;
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }

        @Override
        public String toString() {
            return "interceptor";
        }
    }

    @Test
    public void insetsReducerFoldsWithTheInterceptorOutermostAndJoinsNames() {
        CoroutineContext.Key<Named> xKey = new CoroutineContext.Key<Named>() { };
        CoroutineContext.Key<Named> yKey = new CoroutineContext.Key<Named>() { };
        InsetsReducer fold = new InsetsReducer(0);
        // Folding X into a context that holds only the interceptor puts X first and the
        // interceptor last.
        Object withX = fold.invoke(new Interceptor(), new Named(xKey, "X"));
        assertEquals("[X, interceptor]", withX.toString());
        Object withY = fold.invoke(withX, new Named(yKey, "Y"));
        assertEquals("[X, Y, interceptor]", withY.toString());
        // An element with a key already there replaces the old one.
        assertEquals("[Y, X2, interceptor]", fold.invoke(withY, new Named(xKey, "X2")).toString());
        // With no interceptor, the elements keep the order they were added in.
        assertEquals("[X, Y]", fold.invoke(new Named(xKey, "X"), new Named(yKey, "Y")).toString());

        InsetsReducer join = new InsetsReducer(1);
        // An empty accumulator gives the name alone; otherwise names are joined with ", ".
        assertEquals("X", join.invoke("", new Named(xKey, "X")));
        assertEquals("X, Y", join.invoke("X", new Named(yKey, "Y")));
    }

    @Test
    public void rootIsPaddedByTheSystemBars() {
        launch();
        // The root is the FrameLayout that holds the WebView.
        View root = (View) activity.web.getParent();
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), android.graphics.Insets.of(0, 0, 0, 48))
                .build());
        // The padding is the pixel size of each bar's inset.
        assertEquals(24, root.getPaddingTop());
        assertEquals(48, root.getPaddingBottom());
    }

    /**
     * Made with new, not launched, so onBackPressed only throws the failure and the task's catch
     * can be tested.
     */
    private static final class BackFails extends MainActivity {
        RuntimeException failure;

        @Override
        public void onBackPressed() {
            throw failure;
        }
    }

    @Test
    public void backActionSwallowsOnlyItsTwoKnownMessages() {
        BackFails activity = new BackFails();
        activity.failure = new IllegalStateException("Can not perform this action after onSaveInstanceState");
        // Both known messages are swallowed, so no exception escapes either run.
        new MainActivityTask(activity, 2).run();
        activity.failure = new NullPointerException("Attempt to invoke virtual method 'android.os.Handler"
                + " android.app.FragmentHostCallback.getHandler()' on a null object reference");
        new MainActivityTask(activity, 2).run();
        activity.failure = new IllegalStateException("other");
        try {
            new MainActivityTask(activity, 2).run();
            fail();
        } catch (IllegalStateException expected) {
            // Any other failure is rethrown as the same instance.
            assertSame(activity.failure, expected);
        }
    }

    @Test
    public void deferredTaskRunsThePendingActionOnce() {
        AtomicInteger runs = new AtomicInteger();
        androidx.activity.i_2 owner = new androidx.activity.i_2();
        // The pending action counts its runs.
        owner.i = runs::incrementAndGet;
        DeferredTask task = new DeferredTask(2, owner);
        task.run();
        // The second run finds nothing pending, so the count stays 1.
        task.run();
        assertEquals(1, runs.get());
    }

    @Test
    public void delayedTaskIsPostedFiveToSixSecondsAhead() {
        launch();
        // Taken before the run, so the scheduled time minus now is the posted delay, which must
        // fall within 5000 to 6000 ms.
        long now = SystemClock.uptimeMillis();
        new TaskRunner(activity, 7, activity).run();
        long delay = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - now;
        assertTrue(delay >= 5000 && delay < 6000);
    }

    @Test
    public void forwardingListenerPassesEachEventToItsDelegate() {
        J3 source = new J3();
        source.c = new A0.l_2(null, 0, null);
        BannerAdListener forwarding = new BannerAdListener(source);
        // Called with no delegate set; this must not throw.
        forwarding.a();
        List<String> heard = new ArrayList<>();
        // Each of the six events must reach the delegate once and in order; the error's message is
        // read from its c field.
        forwarding.delegate = new X.c_2() {
            @Override public void a() { heard.add("a"); }
            @Override public void c(X.k_2 error) { heard.add("c " + error.c); }
            @Override public void d() { heard.add("d"); }
            @Override public void i() { heard.add("i"); }
            @Override public void j() { heard.add("j"); }
            @Override public void y() { heard.add("y"); }
        };
        forwarding.a();
        forwarding.c(new X.k_2("no fill"));
        forwarding.d();
        forwarding.i();
        forwarding.j();
        forwarding.y();
        assertEquals(List.of("a", "c no fill", "d", "i", "j", "y"), heard);
    }
}
