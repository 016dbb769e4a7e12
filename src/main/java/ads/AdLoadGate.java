package ads;

import com.google.android.gms.internal.ads.da;
import com.ninestonegame.ninestone.MainActivity;

import kotlin.jvm.internal.Ref;

/**
 * Shared adapter: as X.n_2 it checks a MainActivity owner's flag; as n.d_2 it
 * marks a Ref.BooleanRef owner's flag when a reward arrives.
 */
public final class AdLoadGate implements X.n_2, n.d_2 {
    public final Object owner;

    public AdLoadGate(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean a() {
        // True until the owner's page is ready. Any owner that is not a MainActivity
        // throws ClassCastException here.
        return !((MainActivity) owner).pageReady;
    }

    @Override
    public void b(da reward) {
        ((Ref.BooleanRef) owner).element = true;
    }
}
