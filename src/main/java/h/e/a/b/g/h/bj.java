package h.e.a.b.g.h;

import com.google.android.gms.common.api.internal.s_2;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

/**
 * The "reload" operation: fetches the user through {@link tk} and hands it on.
 */
final class bj extends km<Void, zzg> {
    public bj() {
        // The value 2 is passed to the base operation; its meaning lies in the base class.
        super(2);
    }

    @Override
    public final void a() {
        zzx user = tk.w(c, j);
        e.zza(i, user);
        // Completes with no result value, since this operation's result type is Void.
        g(null);
    }

    @Override
    public final s_2<yk, Void> zzb() {
        s_2.a taskApiCall = s_2.a();
        taskApiCall.b(new aj(this));
        return taskApiCall.a();
    }

    @Override
    public final String zza() {
        return "reload";
    }
}
