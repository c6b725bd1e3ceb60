/*
 * Declares the accessors that Realm's generated proxy implements for a stored quote: an id and
 * text that can be read and written, plus its categories and authors.
 */
package io.realm;

import app.author.lookup.AuthorRealm;
import app.categories.realm.CategoryRealm;

public interface com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * Categories and authors come back as query results with no setter, so this interface gives no
     * way to assign them.
     */
    public RealmResults<CategoryRealm> realmGet$_categories();
    public RealmResults<AuthorRealm> realmGet$authors();
    public String realmGet$_text();
    public void realmSet$_text(String value);
}
