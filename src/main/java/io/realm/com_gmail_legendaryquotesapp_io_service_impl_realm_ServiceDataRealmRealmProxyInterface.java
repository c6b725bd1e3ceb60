package io.realm;

/**
 * The accessors of app.service.data.realm.ServiceData, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxyInterface {
    String realmGet$_email();
    int realmGet$key();
    void realmSet$_email(String email);
    void realmSet$key(int key);
}
