package app.quotes.realm;

import app.quotes.core.io.quotes.impl.realm.status.QuoteStatusRealm;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Kotlin property reference to QuoteStatusRealm.lastUpdateTime. get() casts its argument, so
 * anything other than a QuoteStatusRealm throws ClassCastException.
 */
final class LastUpdateTimeAccessor extends y {
    public static final KProperty1 INSTANCE = new LastUpdateTimeAccessor();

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
        return Reflection.getOrCreateKotlinClass(QuoteStatusRealm.class);
    }

    @Override
    public String p() {
        return "getLastUpdateTime()J";
    }
}
