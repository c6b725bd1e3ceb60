/*
 * Kotlin property reference to the id of a SystemMessage, used as the key selector for distinct in
 * RealmSystemMessageRepository. get reads the value by calling getId, while the name, owner and
 * signature describe the property to Kotlin reflection.
 */
package app.messaging.system.impl.realm;

import app.messaging.query.SystemMessage;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;

final class SystemMessageIdProperty extends PropertyReference1 {
    public static final KProperty1 idProperty = new SystemMessageIdProperty();

    SystemMessageIdProperty() {
    }

    @Override
    public String getName() {
        return "id";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SystemMessage.class);
    }

    @Override
    public String getSignature() {
        return "getId()Ljava/lang/String;";
    }

    @Override
    public Object get(Object message) {
        return ((SystemMessage) message).getId();
    }
}
