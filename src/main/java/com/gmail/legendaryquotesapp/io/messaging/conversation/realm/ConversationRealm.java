package com.gmail.legendaryquotesapp.io.messaging.conversation.realm;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationStatus;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model stored under the table name "Conversation". The type and status enums are kept as
 * their name strings and parsed back on read.
 */
@RealmClass("Conversation")
public class ConversationRealm extends RealmObject implements Conversation,
    com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxyInterface {
  /**
   * Shared stateless mapper, named Companion so it reads like a Kotlin companion object from Java.
   */
  public static final Mapper Companion = new Mapper();

  /**
   * The primary key lets insertOrUpdate replace an existing row with the same id and not add a
   * duplicate.
   */
  @PrimaryKey
  @RealmField(name = "id")
  private String _id;

  @RealmField(name = "userId")
  private String _userId;

  @RealmField(name = "type")
  private String _type;

  @RealmField(name = "status")
  private String _status;

  @RealmField(name = "topic")
  private String _topic;

  @RealmField(name = "createdAt")
  private Date _createdAt;

  @RealmField(name = "updatedAt")
  private Date _updatedAt;

  @RealmField(name = "unreadCount")
  private int _unreadCount;

  @RealmField(name = "isMuted")
  private boolean _isMuted;

  /**
   * Defaults make a new object valid before any setter runs. The id is empty, type and status are
   * NONE, and both dates are the epoch (new Date(0)). Topic and userId stay null.
   */
  public ConversationRealm() {
    super();
    // A managed proxy must have its Realm context injected before the setters below run, because
    // on a proxy they write to the database.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$_id("");
    realmSet$_type(ConversationType.NONE.toString());
    realmSet$_status(ConversationStatus.NONE.toString());
    realmSet$_createdAt(new Date(0));
    realmSet$_updatedAt(new Date(0));
  }

  @Override
  public Date getCreatedAt() {
    return realmGet$_createdAt();
  }

  @Override
  public String getId() {
    return realmGet$_id();
  }

  @Override
  public ConversationStatus getStatus() {
    // valueOf throws IllegalArgumentException if the stored string is not a current
    // ConversationStatus name, for example after a constant is renamed.
    return ConversationStatus.valueOf(realmGet$_status());
  }

  @Override
  public String getTopic() {
    return realmGet$_topic();
  }

  @Override
  public ConversationType getType() {
    // Same rule as getStatus: the stored type must be an exact ConversationType constant name.
    return ConversationType.valueOf(realmGet$_type());
  }

  @Override
  public int getUnreadCount() {
    return realmGet$_unreadCount();
  }

  @Override
  public Date getUpdatedAt() {
    return realmGet$_updatedAt();
  }

  @Override
  public String getUserId() {
    return realmGet$_userId();
  }

  @Override
  public boolean isMuted() {
    return realmGet$_isMuted();
  }

  /**
   * Raw field accessors. All reads and writes go through realmGet$/realmSet$ so that a managed
   * proxy can override them and reach the database in place of the plain fields.
   */
  public final Date get_createdAt() {
    return realmGet$_createdAt();
  }

  public final void set_createdAt(Date value) {
    realmSet$_createdAt(value);
  }

  public final String get_id() {
    return realmGet$_id();
  }

  public final void set_id(String value) {
    realmSet$_id(value);
  }

  public final boolean get_isMuted() {
    return realmGet$_isMuted();
  }

  public final void set_isMuted(boolean value) {
    realmSet$_isMuted(value);
  }

  public final String get_status() {
    return realmGet$_status();
  }

  public final void set_status(String value) {
    realmSet$_status(value);
  }

  public final String get_topic() {
    return realmGet$_topic();
  }

  public final void set_topic(String value) {
    realmSet$_topic(value);
  }

  public final String get_type() {
    return realmGet$_type();
  }

  public final void set_type(String value) {
    realmSet$_type(value);
  }

  public final int get_unreadCount() {
    return realmGet$_unreadCount();
  }

  public final void set_unreadCount(int value) {
    realmSet$_unreadCount(value);
  }

  public final Date get_updatedAt() {
    return realmGet$_updatedAt();
  }

  public final void set_updatedAt(Date value) {
    realmSet$_updatedAt(value);
  }

  public final String get_userId() {
    return realmGet$_userId();
  }

  public final void set_userId(String value) {
    realmSet$_userId(value);
  }

  @Override
  public Date realmGet$_createdAt() {
    return this._createdAt;
  }

  @Override
  public String realmGet$_id() {
    return this._id;
  }

  @Override
  public boolean realmGet$_isMuted() {
    return this._isMuted;
  }

  @Override
  public String realmGet$_status() {
    return this._status;
  }

  @Override
  public String realmGet$_topic() {
    return this._topic;
  }

  @Override
  public String realmGet$_type() {
    return this._type;
  }

  @Override
  public int realmGet$_unreadCount() {
    return this._unreadCount;
  }

  @Override
  public Date realmGet$_updatedAt() {
    return this._updatedAt;
  }

  @Override
  public String realmGet$_userId() {
    return this._userId;
  }

  @Override
  public void realmSet$_createdAt(Date date) {
    this._createdAt = date;
  }

  @Override
  public void realmSet$_id(String str) {
    this._id = str;
  }

  @Override
  public void realmSet$_isMuted(boolean z) {
    this._isMuted = z;
  }

  @Override
  public void realmSet$_status(String str) {
    this._status = str;
  }

  @Override
  public void realmSet$_topic(String str) {
    this._topic = str;
  }

  @Override
  public void realmSet$_type(String str) {
    this._type = str;
  }

  @Override
  public void realmSet$_unreadCount(int i) {
    this._unreadCount = i;
  }

  @Override
  public void realmSet$_updatedAt(Date date) {
    this._updatedAt = date;
  }

  @Override
  public void realmSet$_userId(String str) {
    this._userId = str;
  }

  public static final class Mapper {

    private Mapper() {
    }

    /**
     * Builds an unmanaged copy of any Conversation. It throws NullPointerException if getType() or
     * getStatus() returns null.
     */
    public final ConversationRealm from(Conversation conversation) {
      ConversationRealm conversationRealm = new ConversationRealm();
      conversationRealm.set_id(conversation.getId());
      conversationRealm.set_type(conversation.getType().toString());
      conversationRealm.set_status(conversation.getStatus().toString());
      conversationRealm.set_topic(conversation.getTopic());
      conversationRealm.set_updatedAt(conversation.getUpdatedAt());
      conversationRealm.set_unreadCount(conversation.getUnreadCount());
      conversationRealm.set_createdAt(conversation.getCreatedAt());
      conversationRealm.set_userId(conversation.getUserId());
      conversationRealm.set_isMuted(conversation.isMuted());
      return conversationRealm;
    }
  }
}
