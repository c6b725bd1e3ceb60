/*
 * Realm model for a stored quote that also implements Quote, so query results can be handed to
 * callers as they are. Id and text are persisted columns. Authors and categories are inverse links
 * that Realm fills from the authorQuotes and categoryQuotes fields of other objects, so nothing
 * here writes them. The realmGet$ and realmSet$ methods are the accessors the Realm proxy
 * interface requires, and the Quote getters read through them. Companion.fromQuote copies id and
 * text from any Quote into a new, unmanaged instance.
 */
package app.quotes.realm;

import app.author.Author;
import app.author.lookup.AuthorRealm;
import app.categories.Category;
import app.categories.realm.CategoryRealm;
import app.quote.model.Quote;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass("Quote")
public class QuoteRealm extends RealmObject implements Quote,
        com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxyInterface {
    public static final Companion Companion = new Companion(null);

    /** The Kotlin callers' form of Companion.fromQuote. */
    public static QuoteRealm fromQuote(Quote quote) {
        return Companion.fromQuote(quote);
    }
    /**
     * Required forbids null in this primary key column, and the constructor seeds it with the
     * empty string.
     */
    @PrimaryKey
    @RealmField(name = "id")
    @Required
    private String _id;
    @RealmField(name = "text")
    @Required
    private String _text;
    /**
     * Inverse link to every AuthorRealm whose authorQuotes list holds this quote. getAuthor and
     * getCategories both allow for these link fields being null.
     */
    @LinkingObjects("authorQuotes")
    private RealmResults<AuthorRealm> authors;
    @LinkingObjects("categoryQuotes")
    private RealmResults<CategoryRealm> _categories;
    @Ignore
    private final String cachedId;
    @Ignore
    private final String cachedText;

    public QuoteRealm() {
        // A proxy instance must receive its object context before the realmSet$ calls below,
        // because those calls go through the proxy's accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id("");
        realmSet$_text("");
        this.cachedId = realmGet$_id();
        this.cachedText = realmGet$_text();
    }

    @Override // app.quote.model.Quote
    public Author getAuthor() {
        Author author;
        RealmResults<AuthorRealm> realmResults = realmGet$authors();
        // A null or empty author link falls back to a StubAuthor, so callers never get null, and
        // only the first of several linked authors is used. A quote built by fromQuote, for
        // example, has no link and reports the stub.
        if (realmResults == null || (author = (AuthorRealm) CollectionsKt.firstOrNull(realmResults)) == null) {
            author = new StubAuthor();
        }
        return author;
    }

    @Override // app.quote.model.Quote
    public List<Category> getCategories() {
        // Returns the linked categories as they are, or an empty list when the link is null.
        List<Category> categories = realmGet$_categories();
        if (categories != null) {
            return categories;
        }
        return CollectionsKt.emptyList();
    }

    @Override // app.quote.model.Quote
    public String getId() {
        return realmGet$_id();
    }

    @Override // app.quote.model.Quote
    public String getText() {
        return realmGet$_text();
    }

    @Override
    public RealmResults realmGet$_categories() {
        return this._categories;
    }

    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public String realmGet$_text() {
        return this._text;
    }

    @Override
    public RealmResults realmGet$authors() {
        return this.authors;
    }

    public void realmSet$_categories(RealmResults realmResults) {
        this._categories = realmResults;
    }

    @Override
    public void realmSet$_id(String id) {
        this._id = id;
    }

    @Override
    public void realmSet$_text(String text) {
        this._text = text;
    }

    public void realmSet$authors(RealmResults realmResults) {
        this.authors = realmResults;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Copies only id and text. The author and category links are not set, so the new object
         * reports a StubAuthor and no categories.
         */
        public final QuoteRealm fromQuote(Quote quote) {
            Intrinsics.checkParameterIsNotNull(quote, "quote");
            QuoteRealm quoteRealm = new QuoteRealm();
            quoteRealm.realmSet$_id(quote.getId());
            quoteRealm.realmSet$_text(quote.getText());
            return quoteRealm;
        }
    }
}
