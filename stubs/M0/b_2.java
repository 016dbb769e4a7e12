// Stand-in for the consent service (User Messaging Platform): its parts, one set for each
// application.
package M0;

import android.content.Context;
import consent.ConsentInfo;

public final class b_2 {
    private static b_2 instance;

    /** The application, held. */
    public final Object i;
    /** The background executor. */
    public final Object j = new A_2();
    public final Object k;
    /** Gives the form loader. */
    public final Object l;
    public final Object m;
    /** Gives the consent info. */
    public final Object n;
    public final Object o = new d_2();

    private b_2(Context application) {
        i = new C0.b_2(application);
        k = (O_2) () -> application;
        m = (O_2) () -> application;
        l = O_2.b((O_2) () -> new l_2(this));
        n = O_2.b((O_2) () -> new ConsentInfo(this, (l_2) ((O_2) l).a_5()));
    }

    public static synchronized b_2 c(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || ((C0.b_2) instance.i).a != application) {
            instance = new b_2(application);
        }
        return instance;
    }
}
