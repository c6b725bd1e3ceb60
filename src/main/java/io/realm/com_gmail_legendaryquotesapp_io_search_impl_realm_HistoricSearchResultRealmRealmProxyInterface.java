/*
 * Declares the accessors that Realm's generated proxy implements for a stored past search: a
 * string id, the search term, a type string and an update time.
 */
package io.realm;

import java.util.Date;

public interface com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$_searchTerm();
    public void realmSet$_searchTerm(String value);
    public String realmGet$_type();
    public void realmSet$_type(String value);
    /**
     * A java.util.Date object, so unlike a primitive timestamp it can be null.
     */
    public Date realmGet$_updatedAt();
    public void realmSet$_updatedAt(Date value);
}
