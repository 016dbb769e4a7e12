/*
 * Acts as a two-argument fold step selected by kind, as a window-insets listener, and as a
 * ContextOperator whose isEnabled always returns false. With kind 1, invoke appends an element's
 * text to a comma-separated string; with any other kind it merges an element into an accumulated
 * CoroutineContext, replacing any element with the same key. onApplyWindowInsets ignores kind and
 * pads the view by the system-bar and display-cutout insets.
 */
package ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.graphics.Insets;

import operators.ContextOperator;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class InsetsReducer implements Function2, OnApplyWindowInsetsListener, ContextOperator {
    /**
     * Selects the invoke branch: 1 for the string join, any other value for the context merge.
     */
    public final int kind;

    public InsetsReducer(int i) {
        this.kind = i;
    }

    @Override // operators.ContextOperator
    public boolean isEnabled() {
        return false;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                String str = (String) obj;
                CoroutineContext.Element contextElement2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                // Example: folding elements A then B from "" gives "A", then "A, B"; no separator
                // comes before the first.
                return str.length() == 0 ? contextElement2.toString() : str + ", " + contextElement2;
            default:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                // Removing the element's key first makes a new element replace an old one with
                // that key instead of appearing twice.
                CoroutineContext minusKey = coroutineContext.minusKey(contextElement.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyCoroutineContext) {
                    // The interceptor is always kept as the outermost element.
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = minusKey.get(interceptorKey);
                    // With no interceptor, the element is simply added on the right.
                    if (interceptor == null) {
                        return new CombinedContext(minusKey, contextElement);
                    }
                    CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                    // Example: adding Y to [X, interceptor] gives [[X, Y], interceptor], written (left, element).
                    return minusKey2 == emptyCoroutineContext ? new CombinedContext(contextElement, interceptor) : new CombinedContext(new CombinedContext(minusKey2, contextElement), interceptor);
                }
                // Nothing else remained, so the element alone is the result.
                return contextElement;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets systemBarsInsets = windowInsetsCompat.getInsets(
                WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        Intrinsics.checkNotNullExpressionValue(systemBarsInsets, "getInsets(...)");
        // Padding by the combined insets keeps the content clear of the system bars and cutout;
        // returning CONSUMED leaves no insets for child views to apply again.
        view.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
