/*
 * On accept, binds the held operation to the task by storing a new jm in its u field, then calls X
 * on the client with a we built from d.zzg() and b.
 */
package h.e.a.b.g.h;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.o_2;

import h.e.a.b.l.l_2;

final class bk implements o_2 {
    private final ck a;

    bk(ck operation) {
        this.a = operation;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        km o = a;
        o.u = new jm<>(o, (l_2) taskSource);
        ((yk) client).h().X(new we(o.d.zzg()), o.b);
    }
}
