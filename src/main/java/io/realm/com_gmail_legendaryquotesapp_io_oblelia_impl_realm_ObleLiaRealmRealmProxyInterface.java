package io.realm;

import java.util.Date;

/**
 * The accessors of app.oblelia.realm.ObleLiaRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxyInterface {
    Date realmGet$_endTime();
    String realmGet$_id();
    Date realmGet$_startTime();
    String realmGet$_topic();
    RealmList realmGet$migrationIdsList();
    RealmList realmGet$slidesList();
    void realmSet$_endTime(Date _endTime);
    void realmSet$_id(String _id);
    void realmSet$_startTime(Date _startTime);
    void realmSet$_topic(String _topic);
    void realmSet$migrationIdsList(RealmList migrationIdsList);
    void realmSet$slidesList(RealmList slidesList);
}
