/*
 * Defines the QuoteStatus record that Realm stores: a primary key, the last quote id, a last
 * update time, a list of seen quote ids and a list of today's quotes. Every public getter and
 * setter goes through a realmGet$ or realmSet$ accessor from the proxy interface instead of the
 * field, so a Realm proxy subclass can supply stored values by overriding those accessors. The
 * underscore getters return each list as a RealmList, while the others return it typed as List.
 */
package quote.status.transaction;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

@RealmClass(name = "QuoteStatus")
public class QuoteStatus extends RealmObject implements com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxyInterface {
    /**
     * Only realmGet$key and realmSet$key touch the key; there is no plain getter or setter for it.
     */
    @PrimaryKey
    private int key;
    @RealmField(name = "lastQuoteId")
    private String lastQuoteId;
    @RealmField(name = "lastUpdateTime")
    private long lastUpdateTime;
    /**
     * This is the only public field. On an object built with this constructor it stays null until
     * set_seenQuoteIds runs, unless a proxy overrides the accessor.
     */
    @RealmField(name = "seenQuoteIds")
    public RealmList<String> _seenQuoteIds;
    @RealmField(name = "todaysQuotes")
    private RealmList<String> todaysQuotes;

    public QuoteStatus() {
        // A proxy instance gets its object context first, so the realmSet$ call below runs with
        // that context in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only todaysQuotes gets an empty list here; the seen list starts unset.
        realmSet$_todaysQuotes(new RealmList());
    }

    public String getLastQuoteId() {
        return realmGet$_lastQuoteId();
    }

    public long getLastUpdateTime() {
        return realmGet$_lastUpdateTime();
    }

    /**
     * Returns the same list object as get_seenQuoteIds, typed as List instead of RealmList.
     */
    public List<String> getSeenQuoteIds() {
        return realmGet$_seenQuoteIds();
    }

    public List<String> getTodaysQuotes() {
        return realmGet$_todaysQuotes();
    }

    public final String get_lastQuoteId() {
        return realmGet$_lastQuoteId();
    }

    public final long get_lastUpdateTime() {
        return realmGet$_lastUpdateTime();
    }

    public final RealmList<String> get_seenQuoteIds() {
        return realmGet$_seenQuoteIds();
    }

    public final RealmList<String> get_todaysQuotes() {
        return realmGet$_todaysQuotes();
    }

    /**
     * These realmGet$ and realmSet$ pairs are the only code that reads or writes the fields
     * directly.
     */
    @Override
    public RealmList realmGet$_seenQuoteIds() {
        return this._seenQuoteIds;
    }

    @Override
    public RealmList realmGet$_todaysQuotes() {
        return this.todaysQuotes;
    }

    @Override
    public String realmGet$_lastQuoteId() {
        return this.lastQuoteId;
    }

    @Override
    public long realmGet$_lastUpdateTime() {
        return this.lastUpdateTime;
    }

    @Override
    public int realmGet$key() {
        return this.key;
    }

    @Override
    public void realmSet$_seenQuoteIds(RealmList seenQuoteIds) {
        this._seenQuoteIds = seenQuoteIds;
    }

    @Override
    public void realmSet$_todaysQuotes(RealmList todaysQuotes) {
        this.todaysQuotes = todaysQuotes;
    }

    @Override
    public void realmSet$_lastQuoteId(String lastQuoteId) {
        this.lastQuoteId = lastQuoteId;
    }

    @Override
    public void realmSet$_lastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public void realmSet$key(int key) {
        this.key = key;
    }

    public final void set_lastQuoteId(String lastQuoteId) {
        realmSet$_lastQuoteId(lastQuoteId);
    }

    public final void set_lastUpdateTime(long lastUpdateTime) {
        realmSet$_lastUpdateTime(lastUpdateTime);
    }

    /**
     * Replaces the list reference itself rather than its contents.
     */
    public final void set_seenQuoteIds(RealmList<String> seenQuoteIds) {
        realmSet$_seenQuoteIds(seenQuoteIds);
    }

    public final void set_todaysQuotes(RealmList<String> todaysQuotes) {
        realmSet$_todaysQuotes(todaysQuotes);
    }
}
