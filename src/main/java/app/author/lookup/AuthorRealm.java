/*
 * Realm model for an author, stored under the name Author, that serves the app's Author view from
 * its stored fields and a list of QuoteRealm entries. Every read and write goes through the
 * realmGet$/realmSet$ methods so that a managed Realm proxy can redirect them to the database,
 * while an unmanaged instance just uses its own fields. The companion converts any Author into a
 * new unmanaged instance, quotes included, ready to be saved. A missing id fails on read, and a
 * missing source is derived from the article link.
 */
package app.author.lookup;

import android.net.Uri;

import app.author.Author;
import app.quote.model.Quote;
import app.quotes.realm.QuoteRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@RealmClass(name = "Author")
public class AuthorRealm extends RealmObject implements Author,
    com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface {

  /**
   * The single companion instance; the marker constructor is called here with null.
   */
  public static final AuthorRealmCompanion Companion = new AuthorRealmCompanion(null);

  /** The Kotlin callers' form of Companion.fromAuthor. */
  public static AuthorRealm fromAuthor(Author author) {
    return Companion.fromAuthor(author);
  }

  /**
   * Primary key, so no two stored authors can share an id; the constructor leaves it null until it
   * is set.
   */
  @PrimaryKey
  @RealmField("id")
  private String _id;

  @RealmField(name = "name")
  private String _name;

  @RealmField(name = "description")
  private String _description;

  @RealmField(name = "image")
  private String _image;

  @RealmField(name = "article")
  private String _article;

  @RealmField(name = "source")
  private String _source;

  /**
   * Has no RealmField rename; the constructor gives it an empty list, so getQuotes starts out
   * empty rather than null.
   */
  private RealmList<QuoteRealm> authorQuotes;

  public AuthorRealm() {
    // A managed proxy receives its object context before the defaults below are written through
    // the setters.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Name, description, image and article default to empty strings; id and source stay null.
    realmSet$_name("");
    realmSet$_description("");
    realmSet$_image("");
    realmSet$_article("");
    realmSet$authorQuotes(new RealmList<QuoteRealm>());
  }

  /**
   * Static accessors that read through the proxy getters for code outside this class body.
   */
  public static final String access$get_article$p(AuthorRealm authorRealm) {
    return authorRealm.realmGet$_article();
  }

  public static final String access$get_description$p(AuthorRealm authorRealm) {
    return authorRealm.realmGet$_description();
  }

  public static final String access$get_id$p(AuthorRealm authorRealm) {
    return authorRealm.realmGet$_id();
  }

  public static final String access$get_image$p(AuthorRealm authorRealm) {
    return authorRealm.realmGet$_image();
  }

  public static final String access$get_name$p(AuthorRealm authorRealm) {
    return authorRealm.realmGet$_name();
  }

  /**
   * Returns the live list; quotes added to it become this author's quotes.
   */
  public final RealmList<QuoteRealm> getAuthorQuotes() {
    return realmGet$authorQuotes();
  }

  public final void setAuthorQuotes(RealmList<QuoteRealm> set) {
    Intrinsics.checkParameterIsNotNull(set, "<set-?>");
    realmSet$authorQuotes(set);
  }

  @Override
  public String getId() {
    String id = realmGet$_id();
    // Reading the id of an author that was never given one throws instead of returning null.
    if (id == null) throw new IllegalStateException("Author doesn't have Id.");
    return id;
  }

  @Override
  public String getName() {
    return realmGet$_name();
  }

  @Override
  public String getDescription() {
    return realmGet$_description();
  }

  @Override
  public Object getImage() {
    // Exposed as Object to satisfy Author, although it is stored as a String.
    return realmGet$_image();
  }

  // Falls back to the article link's authority when no source is stored.
  @Override
  public String getSource() {
    // With a null source, the article Uri's authority (its host, plus any user info or port) is
    // returned, and a blank article gives null. The constructor and fromAuthor both leave source
    // null, so authors built here always take this path.
    String source = realmGet$_source();
    return source != null ? source
        : (StringsKt.isBlank(realmGet$_article()) ? null : Uri.parse(realmGet$_article()).getAuthority());
  }

  @Override
  public String getArticle() {
    return realmGet$_article();
  }

  @Override
  public List<Quote> getQuotes() {
    return realmGet$authorQuotes();
  }

  /**
   * Plain field accessors; Realm's proxy subclass overrides them to read and write the stored
   * object.
   */
  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public String realmGet$_id() {
    return _id;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public void realmSet$_id(String value) {
    _id = value;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public String realmGet$_name() {
    return _name;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public void realmSet$_name(String value) {
    _name = value;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public String realmGet$_description() {
    return _description;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public void realmSet$_description(String value) {
    _description = value;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public String realmGet$_image() {
    return _image;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public void realmSet$_image(String value) {
    _image = value;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public String realmGet$_article() {
    return _article;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public void realmSet$_article(String value) {
    _article = value;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public String realmGet$_source() {
    return _source;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public void realmSet$_source(String value) {
    _source = value;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public RealmList realmGet$authorQuotes() {
    return authorQuotes;
  }

  @Override // io.realm.com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxyInterface
  public void realmSet$authorQuotes(RealmList realmList) {
    authorQuotes = realmList;
  }

  /**
   * Holds the conversion from any Author into a new unmanaged AuthorRealm.
   */
  public static final class AuthorRealmCompanion {
    private AuthorRealmCompanion() {
    }

    public final AuthorRealm fromAuthor(Author author) {
      Intrinsics.checkParameterIsNotNull(author, "author");
      AuthorRealm authorRealm = new AuthorRealm();
      authorRealm.realmSet$_id(author.getId());
      authorRealm.realmSet$_name(author.getName());
      authorRealm.realmSet$_description(author.getDescription());
      // The author's image must be non-null, since its toString text is what gets stored.
      authorRealm.realmSet$_image(author.getImage().toString());
      authorRealm.realmSet$_article(author.getArticle());
      // Appends to the empty list made by the constructor, so the result holds exactly the
      // converted quotes in their source order.
      AbstractList authorQuotes = authorRealm.getAuthorQuotes();
      Iterable quotes = author.getQuotes();
      QuoteRealm.Companion companion = QuoteRealm.Companion;
      // Pre-sizes the list to the quote count, or to 10 when quotes is not a Collection.
      Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(quotes, 10));
      for (Object quote : quotes) {
        converted.add(companion.fromQuote((Quote) quote));
      }
      authorQuotes.addAll(converted);
      return authorRealm;
    }

    /**
     * Marker-taking constructor used for the static Companion field; it delegates to the private
     * one.
     */
    public AuthorRealmCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
