package app.quotes.realm;

import app.quotes.core.io.quotes.impl.realm.status.QuoteStatusRealm;

import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.i_2;

/**
 * Kotlin property reference to QuoteStatusRealm.lastUpdateTime. get() casts its argument, so
 * anything other than a QuoteStatusRealm throws ClassCastException.
 */
final class LastUpdateTimeAccessor extends y {
    public static final i_2 INSTANCE = new LastUpdateTimeAccessor();

    LastUpdateTimeAccessor() {
    }

    @Override
    public Object get(Object obj) {
        return ((QuoteStatusRealm) obj).getLastUpdateTime();
    }

    @Override
    public String getName() {
        return "lastUpdateTime";
    }

    @Override
    public KDeclarationContainer n() {
        return Reflection.b(QuoteStatusRealm.class);
    }

    @Override
    public String p() {
        return "getLastUpdateTime()J";
    }
}
