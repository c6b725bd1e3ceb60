/*
 * Declares the accessors that Realm's generated proxy implements for stored quote preferences
 * under an int id: favorite quote ids, a favorite color, a font URI and a pinned quote id.
 */
package io.realm;

public interface com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<String> realmGet$_favoriteQuotes();
    public void realmSet$_favoriteQuotes(RealmList<String> value);
    /**
     * The color is a boxed Integer, unlike the int id, so it can be null when no color is set.
     */
    public Integer realmGet$_favoriteColor();
    public void realmSet$_favoriteColor(Integer value);
    public String realmGet$_favoriteFontUri();
    public void realmSet$_favoriteFontUri(String value);
    public String realmGet$_pinnedQuoteId();
    public void realmSet$_pinnedQuoteId(String value);
}
