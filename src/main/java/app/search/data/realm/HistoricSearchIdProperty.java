/*
 * Property reference to the id of a HistoricSearchResultRealm;
 * RealmHistoricSearchDao.observeUpdate passes it to collectionChanges to read each row's id.
 */
package app.search.data.realm;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class HistoricSearchIdProperty
        extends
        PropertyReference1 {

    public static final KProperty1
            INSTANCE = new HistoricSearchIdProperty();

    @Override
    public Object get(Object receiver) {
        return ((HistoricSearchResultRealm)receiver).getId();
    }

    @Override
    public String getName() {
        return "id";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(HistoricSearchResultRealm.class);
    }

    @Override
    public String getSignature() {
        return "getId()Ljava/lang/String;";
    }

    HistoricSearchIdProperty() {
        super();
    }
}
