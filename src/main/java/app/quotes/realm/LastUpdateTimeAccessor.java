/*
 * Kotlin property reference to QuoteStatus.lastUpdateTime, so the property can be passed around as
 * a function. get reads the value from a QuoteStatus, while getName, getOwner and getSignature
 * only supply reflection metadata. RealmSyncRepository wraps the single INSTANCE in a
 * PropertyFunctionMapper to map a QuoteStatus to its timestamp.
 */
package app.quotes.realm;

import quote.status.transaction.QuoteStatus;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class LastUpdateTimeAccessor extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new LastUpdateTimeAccessor();

    LastUpdateTimeAccessor() {
    }

    @Override
    public Object get(Object obj) {
        // The cast is unchecked, so any argument that is not a QuoteStatus throws
        // ClassCastException.
        return ((QuoteStatus) obj).getLastUpdateTime();
    }

    @Override
    public String getName() {
        return "lastUpdateTime";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuoteStatus.class);
    }

    @Override
    public String getSignature() {
        return "getLastUpdateTime()J";
    }
}
