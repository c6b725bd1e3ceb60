package app.quotes.realm.preference;

import android.net.Uri;

import app.quote.model.PinnedQuote;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the quote preferences using Realm: a favorite color, a favorite font, the favorite
 * quotes and the pinned quote.
 */
@RealmClass(name = "QuotePreference")
public class QuotePreference extends RealmObject implements PinnedQuote,
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxyInterface {

    /**
     * The preference's primary key.
     */
    @PrimaryKey
    private int preferenceId;

    /**
     * The favorite color, or null, if no color is set.
     */
    @RealmField(name = "favoriteColor")
    private Integer favoriteColor;

    /**
     * The URI of the favorite font, or null, if no font is set.
     */
    @RealmField(name = "favoriteFontUri")
    private String favoriteFontUri;

    /**
     * The IDs of the favorite quotes.
     */
    @RealmField(name = "favoriteQuoteIds")
    private RealmList<String> favoriteQuotes;

    /**
     * The ID of the pinned quote.
     */
    @RealmField(name = "pinnedQuoteId")
    private String pinnedQuoteId;

    /**
     * Creates a new preference without any favorite quotes.
     */
    public QuotePreference() {
        // Realm proxies must get their object context before any realmSet$ call, so this has to
        // run first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty list, so getFavoriteQuoteIds is not null on a new unmanaged
        // instance.
        realmSet$_favoriteQuotes(new RealmList<>());
    }

    /**
     * Returns the favorite color.
     *
     * @return The favorite color as an {@link Integer} value or null if no color is set
     */
    public Integer getFavoriteColor() {
        return realmGet$_favoriteColor();
    }

    /**
     * Returns the URI of the favorite font.
     *
     * @return The URI of the font, that is set, as an {@link Uri} or null if no font is set
     */
    public Uri getFavoriteFontUri() {
        String uri = realmGet$_favoriteFontUri();
        // Stored as a String because Realm cannot persist Uri. A null value stays null and is not
        // parsed.
        return uri != null ? Uri.parse(uri) : null;
    }

    /**
     * Returns the live RealmList as a List, so changes made through it change the stored
     * preference.
     */
    public List<String> getFavoriteQuoteIds() {
        return realmGet$_favoriteQuotes();
    }

    /**
     * Returns the ID of the pinned quote.
     *
     * @return The ID of the pinned quote as a {@link String} or null, if no quote is pinned
     */
    @Override
    public String getPinnedQuoteId() {
        return realmGet$_pinnedQuoteId();
    }

    /**
     * Sets the favorite color.
     *
     * @param color The color to be set as an {@link Integer} value or null, if no color should
     *              be set
     */
    public final void setFavoriteColor(Integer color) {
        realmSet$_favoriteColor(color);
    }

    /**
     * Sets the URI of the favorite font.
     *
     * @param fontUri The URI of the font to be set as an {@link Uri} or null, if no font should
     *                be set
     */
    public final void setFavoriteFontUri(final Uri fontUri) {
        // Stores the Uri as its string form, which is the inverse of the parse in
        // getFavoriteFontUri.
        realmSet$_favoriteFontUri(fontUri != null ? fontUri.toString() : null);
    }

    /**
     * Returns the unique IDs of the favorite quotes.
     *
     * @return The IDs of the favorite quotes as an instance of the type {@link RealmList}
     */
    public final RealmList<String> get_favoriteQuotes() {
        return realmGet$_favoriteQuotes();
    }

    /**
     * Sets the unique IDs of the favorite quotes.
     *
     * @param ids The IDs to be set, as an instance of the type {@link RealmList}. The IDs
     *            may not be null
     */
    public final void set_favoriteQuotes(final RealmList<String> ids) {
        // Rejects null, because the favorites list must always be present.
        Intrinsics.checkNotNullParameter(ids, "<set-?>");
        realmSet$_favoriteQuotes(ids);
    }

    /**
     * Returns the ID of the pinned quote.
     *
     * @return The ID of the pinned quote as a {@link String} or null, if no quote is pinned
     */
    public final String get_pinnedQuoteId() {
        return realmGet$_pinnedQuoteId();
    }

    /**
     * Sets the ID of the pinned quote.
     *
     * @param id The ID to be set, as a {@link String} or null, if no quote should be pinned
     */
    public final void set_pinnedQuoteId(final String id) {
        realmSet$_pinnedQuoteId(id);
    }


    /**
     * The realmGet$ and realmSet$ accessors implement the proxy interface. On a managed object the
     * generated proxy overrides them to reach the database, so the other methods go through them
     * rather than reading the fields directly.
     */
    @Override
    public Integer realmGet$_favoriteColor() {
        return this.favoriteColor;
    }

    @Override
    public String realmGet$_favoriteFontUri() {
        return this.favoriteFontUri;
    }

    @Override
    public RealmList realmGet$_favoriteQuotes() {
        return this.favoriteQuotes;
    }

    @Override
    public String realmGet$_pinnedQuoteId() {
        return this.pinnedQuoteId;
    }

    /**
     * Exposes the primary key under the proxy's "id" name.
     */
    @Override
    public int realmGet$id() {
        return this.preferenceId;
    }

    @Override
    public void realmSet$_favoriteColor(Integer color) {
        this.favoriteColor = color;
    }

    @Override
    public void realmSet$_favoriteFontUri(String fontUri) {
        this.favoriteFontUri = fontUri;
    }

    @Override
    public void realmSet$_favoriteQuotes(RealmList favoriteQuotes) {
        this.favoriteQuotes = favoriteQuotes;
    }

    @Override
    public void realmSet$_pinnedQuoteId(String id) {
        this.pinnedQuoteId = id;
    }

    @Override
    public void realmSet$id(int id) {
        this.preferenceId = id;
    }
}
