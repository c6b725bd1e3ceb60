package io.realm;

/**
 * The accessors of com.gmail.legendaryquotesapp.io.themes.local.RemoteThemeRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxyInterface {
    String realmGet$_id();
    String realmGet$_name();
    String realmGet$_version();
    RealmList realmGet$serializedColorStates();
    RealmList realmGet$serializedColors();
    void realmSet$_id(String str);
    void realmSet$_name(String str);
    void realmSet$_version(String str);
    void realmSet$serializedColorStates(RealmList realmList);
    void realmSet$serializedColors(RealmList realmList);
}
