/*
 * Realm model for a stored message that also implements Message, so query results can be handed
 * out without conversion. Each getter and setter goes through a realmGet$/realmSet$ accessor;
 * plain instances keep values in their own fields, while Realm's generated proxy subclasses
 * override those accessors to read and write the database. The Companion builds an unmanaged copy
 * from any Message, which InsertMessagesTransaction then writes.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.gmail.legendaryquotesapp.io.messaging.message.Message;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

@RealmClass("Message")
public class MessageRealm extends RealmObject implements Message, com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxyInterface {
    public static final Companion Companion = new Companion(null);
    @RealmField(name = "content")
    private String _content;
    @RealmField(name = "conversationId")
    private String _conversationId;
    /**
     * Primary key: insertOrUpdate replaces an existing message with the same id, and an id lookup
     * matches at most one row.
     */
    @PrimaryKey
    @RealmField(name = "id")
    private String _id;
    @RealmField(name = "isOutgoing")
    private boolean _isOutgoing;
    @RealmField(name = "sentAt")
    private Date _sentAt;

    /**
     * Starts every string at empty and the timestamp at the epoch, Date(0), so a fresh object
     * holds no null in those fields; _isOutgoing starts false as Java's default.
     */
    public MessageRealm() {
        // Only a Realm-generated proxy instance takes this branch, attaching its object context
        // before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id("");
        realmSet$_conversationId("");
        realmSet$_sentAt(new Date(0));
        realmSet$_content("");
    }

    public final String get_id() {
        return realmGet$_id();
    }

    public final void set_id(String str) {
        realmSet$_id(str);
    }

    public final String get_conversationId() {
        return realmGet$_conversationId();
    }

    public final void set_conversationId(String str) {
        realmSet$_conversationId(str);
    }

    public final Date get_sentAt() {
        return realmGet$_sentAt();
    }

    public final void set_sentAt(Date date) {
        realmSet$_sentAt(date);
    }

    public final boolean get_isOutgoing() {
        return realmGet$_isOutgoing();
    }

    public final void set_isOutgoing(boolean outgoing) {
        realmSet$_isOutgoing(outgoing);
    }

    public final String get_content() {
        return realmGet$_content();
    }

    public final void set_content(String str) {
        realmSet$_content(str);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Copies all five fields from the source, so the result stays detached until a transaction
         * inserts it; a null message fails on the first getter.
         */
        public final MessageRealm fromMessage(Message message) {
            MessageRealm messageRealm = new MessageRealm();
            messageRealm.set_id(message.getId());
            messageRealm.set_conversationId(message.getConversationId());
            messageRealm.set_sentAt(message.getSentAt());
            messageRealm.set_isOutgoing(message.isOutgoing());
            messageRealm.set_content(message.getContent());
            return messageRealm;
        }

        /**
         * The marker argument is ignored; it lets the static Companion field be created with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The Message getters read through the same realmGet$ accessors as the get_ methods, so both
     * return stored values on managed instances.
     */
    @Override
    public String getContent() {
        return realmGet$_content();
    }

    @Override
    public String getConversationId() {
        return realmGet$_conversationId();
    }

    @Override
    public String getId() {
        return realmGet$_id();
    }

    @Override
    public Date getSentAt() {
        return realmGet$_sentAt();
    }

    @Override
    public boolean isOutgoing() {
        return realmGet$_isOutgoing();
    }

    /**
     * These accessors touch only the plain fields; on managed objects the proxy overrides supply
     * the data instead.
     */
    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public void realmSet$_id(String str) {
        this._id = str;
    }

    @Override
    public String realmGet$_conversationId() {
        return this._conversationId;
    }

    @Override
    public void realmSet$_conversationId(String str) {
        this._conversationId = str;
    }

    @Override
    public Date realmGet$_sentAt() {
        return this._sentAt;
    }

    @Override
    public void realmSet$_sentAt(Date date) {
        this._sentAt = date;
    }

    @Override
    public boolean realmGet$_isOutgoing() {
        return this._isOutgoing;
    }

    @Override
    public void realmSet$_isOutgoing(boolean outgoing) {
        this._isOutgoing = outgoing;
    }

    @Override
    public String realmGet$_content() {
        return this._content;
    }

    @Override
    public void realmSet$_content(String str) {
        this._content = str;
    }
}
