package io.realm;

import java.util.Date;

/**
 * The accessors of com.gmail.legendaryquotesapp.io.messaging.message.model.MessageRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxyInterface {
    String realmGet$_id();
    void realmSet$_id(String str);
    String realmGet$_conversationId();
    void realmSet$_conversationId(String str);
    Date realmGet$_sentAt();
    void realmSet$_sentAt(Date date);
    boolean realmGet$_isOutgoing();
    void realmSet$_isOutgoing(boolean outgoing);
    String realmGet$_content();
    void realmSet$_content(String str);
}
