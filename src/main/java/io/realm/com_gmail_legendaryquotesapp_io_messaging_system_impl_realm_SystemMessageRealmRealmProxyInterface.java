package io.realm;

import java.util.Date;

/**
 * The accessors of app.messaging.system.impl.realm.SystemMessageRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxyInterface {
    Date realmGet$_createdAt();
    String realmGet$_id();
    String realmGet$_key();
    String realmGet$_payload();
    void realmSet$_createdAt(Date date);
    void realmSet$_id(String id);
    void realmSet$_key(String key);
    void realmSet$_payload(String payload);
}
