/*
 * Realm model for a stored message, saved under the class name SystemMessage with the columns id,
 * key, payload and createdAt, and exposed through the SystemMessage interface. The key column
 * holds the type string of a MessageType, and getKey maps that string back to the enum.
 * Factory.fromMessage copies any SystemMessage into a new unmanaged object. All field access goes
 * through the realmGet$ and realmSet$ methods, so a Realm proxy for a managed object can redirect
 * it to the database.
 */
package app.messaging.system.impl.realm;

import app.MessageType;
import app.messaging.query.SystemMessage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass("SystemMessage")
public class SystemMessageRealm extends RealmObject implements SystemMessage, com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxyInterface {
    /**
     * Holds fromMessage; the public marker constructor lets this class create the instance even
     * though the no-argument constructor is private.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * _id is the primary key, so insertOrUpdate with an id that already exists overwrites that row
     * instead of adding a new one.
     */
    @PrimaryKey
    @RealmField(name = "id")
    private String _id;
    @RealmField(name = "key")
    private String _key;
    @RealmField(name = "payload")
    private String _payload;
    @RealmField(name = "createdAt")
    private Date _createdAt;

    public static final class Factory {
        private Factory() {
        }

        public final SystemMessageRealm fromMessage(SystemMessage systemMessage) {
            SystemMessageRealm systemMessageRealm = new SystemMessageRealm();
            systemMessageRealm.set_id(systemMessage.getId());
            // The stored key is the type string of the MessageType, and a message with a null key
            // throws here.
            systemMessageRealm.set_key(systemMessage.getKey().getType());
            systemMessageRealm.set_payload(systemMessage.getPayload());
            systemMessageRealm.set_createdAt(systemMessage.getCreatedAt());
            return systemMessageRealm;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SystemMessageRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new object starts with empty strings and the current time, so no field is null until a
        // setter assigns null.
        realmSet$_id("");
        realmSet$_key("");
        realmSet$_payload("");
        realmSet$_createdAt(new Date());
    }

    @Override // app.messaging.query.SystemMessage
    public Date getCreatedAt() {
        return realmGet$_createdAt();
    }

    @Override // app.messaging.query.SystemMessage
    public String getId() {
        return realmGet$_id();
    }

    @Override // app.messaging.query.SystemMessage
    public MessageType getKey() {
        // Scans every MessageType value for the first one whose type string equals the stored key.
        // A stored key that matches no value throws NoSuchElementException instead of returning
        // null.
        MessageType[] values = MessageType.values();
        for (MessageType messageType : values) {
            if (Intrinsics.areEqual(messageType.getType(), realmGet$_key())) {
                return messageType;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override // app.messaging.query.SystemMessage
    public String getPayload() {
        return realmGet$_payload();
    }

    /**
     * The underscore getters and setters expose raw column values; only the interface getter
     * converts key into a MessageType.
     */
    public final Date get_createdAt() {
        return realmGet$_createdAt();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    public final String get_key() {
        return realmGet$_key();
    }

    public final String get_payload() {
        return realmGet$_payload();
    }

    /**
     * Backing accessors for every getter and setter above; on a managed object the Realm proxy's
     * versions run instead of reading these fields.
     */
    @Override
    public Date realmGet$_createdAt() {
        return this._createdAt;
    }

    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public String realmGet$_key() {
        return this._key;
    }

    @Override
    public String realmGet$_payload() {
        return this._payload;
    }

    @Override
    public void realmSet$_createdAt(Date date) {
        this._createdAt = date;
    }

    @Override
    public void realmSet$_id(String id) {
        this._id = id;
    }

    @Override
    public void realmSet$_key(String key) {
        this._key = key;
    }

    @Override
    public void realmSet$_payload(String payload) {
        this._payload = payload;
    }

    public final void set_createdAt(Date date) {
        realmSet$_createdAt(date);
    }

    public final void set_id(String id) {
        realmSet$_id(id);
    }

    public final void set_key(String key) {
        realmSet$_key(key);
    }

    public final void set_payload(String payload) {
        realmSet$_payload(payload);
    }
}
