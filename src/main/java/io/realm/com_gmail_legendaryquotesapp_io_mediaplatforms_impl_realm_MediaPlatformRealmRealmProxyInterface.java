package io.realm;

/**
 * The accessors of app.platform.realm.RealmMediaPlatform, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxyInterface {
    String realmGet$_icon();
    String realmGet$_id();
    String realmGet$_name();
    void realmSet$_icon(String value);
    void realmSet$_id(String value);
    void realmSet$_name(String value);
}
