package io.realm;

/**
 * The accessors of app.categories.realm.CategoryRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxyInterface {
    String realmGet$_id();
    String realmGet$_name();
    String realmGet$_thumbnail();
    RealmList realmGet$categoryQuotes();
    void realmSet$_id(String id);
    void realmSet$_name(String name);
    void realmSet$_thumbnail(String thumbnail);
    void realmSet$categoryQuotes(RealmList quotes);
}
