package app.messaging.system.impl.realm;

import app.messaging.query.SystemMessage;

import kotlin.reflect.KProperty1;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.d_2;

/**
 * Reflection handle for SystemMessage.id, used as the key for distinct(). get() returns getId().
 */
final class SystemMessageIdProperty extends y {
    public static final KProperty1 idProperty = new SystemMessageIdProperty();

    SystemMessageIdProperty() {
    }

    @Override
    public String getName() {
        return "id";
    }

    @Override
    public d_2 n() {
        return d0.b(SystemMessage.class);
    }

    @Override
    public String p() {
        // JVM signature of the getter that this property stands for.
        return "getId()Ljava/lang/String;";
    }

    @Override
    public Object get(Object message) {
        return ((SystemMessage) message).getId();
    }
}
