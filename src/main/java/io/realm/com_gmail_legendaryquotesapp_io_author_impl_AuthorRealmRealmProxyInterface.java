package io.realm;

/**
 * The accessors of app.author.lookup.AuthorRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface {
    String realmGet$_id();
    void realmSet$_id(String value);
    String realmGet$_name();
    void realmSet$_name(String value);
    String realmGet$_description();
    void realmSet$_description(String value);
    String realmGet$_image();
    void realmSet$_image(String value);
    String realmGet$_article();
    void realmSet$_article(String value);
    String realmGet$_source();
    void realmSet$_source(String value);
    RealmList realmGet$authorQuotes();
    void realmSet$authorQuotes(RealmList realmList);
}
