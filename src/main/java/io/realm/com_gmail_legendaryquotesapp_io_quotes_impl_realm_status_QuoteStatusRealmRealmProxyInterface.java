/*
 * Declares the accessors that Realm's generated proxy implements for a stored quote status record
 * under an int key: last update time, last quote id, and lists of seen and today's quote ids.
 */
package io.realm;

public interface com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface {
    public int realmGet$key();
    public void realmSet$key(int value);
    /**
     * A primitive long, so unlike the string and list fields it can never hold null.
     */
    public long realmGet$_lastUpdateTime();
    public void realmSet$_lastUpdateTime(long value);
    public String realmGet$_lastQuoteId();
    public void realmSet$_lastQuoteId(String value);
    public RealmList<String> realmGet$_seenQuoteIds();
    public void realmSet$_seenQuoteIds(RealmList<String> value);
    public RealmList<String> realmGet$_todaysQuotes();
    public void realmSet$_todaysQuotes(RealmList<String> value);
}
