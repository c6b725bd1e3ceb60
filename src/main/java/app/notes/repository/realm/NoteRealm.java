/*
 * Realm-persisted note entity, stored under the Realm class name "Note", that also serves as a
 * Note through its interface getters. Every getter and setter goes through the realmGet$/realmSet$
 * methods. On an unmanaged object these read and write the Java fields directly, while Realm's
 * managed proxy subclasses override them to use the database, so accessing the underscore fields
 * directly would bypass managed storage. The companion's fromNote builds an unmanaged copy from
 * any Note.
 */
package app.notes.repository.realm;

import app.notes.Note;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass(name = "Note")
public class NoteRealm extends RealmObject implements Note, com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxyInterface {
  /**
   * Shared companion instance; the DefaultConstructorMarker argument selects the synthetic
   * constructor that reaches the private one.
   */
  public static final NoteRealmCompanion Companion = new NoteRealmCompanion(null);
  @RealmField(name = "createdAt")
  private Date _createdAt;
  /**
   * The id column is the primary key, stored as "id" while the Java field, and the query strings
   * in NoteFilterBuilder and NotesQueries, use "_id".
   */
  @PrimaryKey
  @RealmField(name = "id")
  private String _id;
  @RealmField(name = "relatedQuoteId")
  private String _relatedQuoteId;
  @RealmField(name = "text")
  private String _text;
  @RealmField(name = "title")
  private String _title;
  @RealmField(name = "updatedAt")
  private Date _updatedAt;

  public static final class NoteRealmCompanion {
    private NoteRealmCompanion() {
    }

    /**
     * Copies all six properties into a new, unmanaged NoteRealm; persisting it is up to the
     * caller.
     */
    public final NoteRealm fromNote(Note note) {
      Intrinsics.checkParameterIsNotNull(note, "$this$toRealmObject");

      NoteRealm noteRealm = new NoteRealm();
      // Each underscore setter null-checks its value, so a source Note returning null for any
      // property makes fromNote throw partway through the copy.
      noteRealm.set_id(note.getId());
      noteRealm.set_createdAt(note.getCreatedAt());
      noteRealm.set_updatedAt(note.getUpdatedAt());
      noteRealm.set_relatedQuoteId(note.getRelatedQuoteId());
      noteRealm.set_title(note.getTitle());
      noteRealm.set_text(note.getText());
      return noteRealm;
    }

    public /* synthetic */ NoteRealmCompanion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  /**
   * The Note getters and the get_ getters below return the same values through the same realmGet$
   * calls.
   */
  @Override public Date getCreatedAt() {
    return realmGet$_createdAt();
  }

  @Override public String getId() {
    return realmGet$_id();
  }

  @Override public String getRelatedQuoteId() {
    return realmGet$_relatedQuoteId();
  }

  @Override public String getText() {
    return realmGet$_text();
  }

  @Override public String getTitle() {
    return realmGet$_title();
  }

  @Override public Date getUpdatedAt() {
    return realmGet$_updatedAt();
  }

  public final Date get_createdAt() {
    return realmGet$_createdAt();
  }

  public final String get_id() {
    return realmGet$_id();
  }

  public final String get_relatedQuoteId() {
    return realmGet$_relatedQuoteId();
  }

  public final String get_text() {
    return realmGet$_text();
  }

  public final String get_title() {
    return realmGet$_title();
  }

  public final Date get_updatedAt() {
    return realmGet$_updatedAt();
  }

  /**
   * The non-null check runs before realmSet$, so these setters reject null even though realmSet$
   * itself accepts it.
   */
  public final void set_createdAt(Date value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_createdAt(value);
  }

  public final void set_id(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_id(value);
  }

  public final void set_relatedQuoteId(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_relatedQuoteId(value);
  }

  public final void set_text(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_text(value);
  }

  public final void set_title(String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_title(value);
  }

  public final void set_updatedAt(Date value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_updatedAt(value);
  }

  /**
   * On a managed proxy, the object context is injected first so that the default-value realmSet$
   * calls below go through the proxy.
   */
  public NoteRealm() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    // Defaults are empty strings and the current time, so a freshly constructed object holds no
    // null fields.
    realmSet$_id("");
    // The two new Date() calls are separate, so createdAt and updatedAt can differ by a few
    // milliseconds.
    realmSet$_createdAt(new Date());
    realmSet$_updatedAt(new Date());
    realmSet$_relatedQuoteId("");
    realmSet$_title("");
    realmSet$_text("");
  }

  /**
   * These plain field accessors are what an unmanaged instance uses.
   */
  @Override
  public Date realmGet$_createdAt() {
    return this._createdAt;
  }

  @Override
  public String realmGet$_id() {
    return this._id;
  }

  @Override
  public String realmGet$_relatedQuoteId() {
    return this._relatedQuoteId;
  }

  @Override
  public String realmGet$_text() {
    return this._text;
  }

  @Override
  public String realmGet$_title() {
    return this._title;
  }

  @Override
  public Date realmGet$_updatedAt() {
    return this._updatedAt;
  }

  @Override
  public void realmSet$_createdAt(Date value) {
    this._createdAt = value;
  }

  @Override
  public void realmSet$_id(String value) {
    this._id = value;
  }

  @Override
  public void realmSet$_relatedQuoteId(String value) {
    this._relatedQuoteId = value;
  }

  @Override
  public void realmSet$_text(String value) {
    this._text = value;
  }

  @Override
  public void realmSet$_title(String value) {
    this._title = value;
  }

  @Override
  public void realmSet$_updatedAt(Date value) {
    this._updatedAt = value;
  }
}
