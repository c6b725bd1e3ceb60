package io.realm;

import java.util.Date;

/**
 * The accessors of app.notes.repository.realm.NoteRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxyInterface {
    Date realmGet$_createdAt();
    String realmGet$_id();
    String realmGet$_relatedQuoteId();
    String realmGet$_text();
    String realmGet$_title();
    Date realmGet$_updatedAt();
    void realmSet$_createdAt(Date value);
    void realmSet$_id(String value);
    void realmSet$_relatedQuoteId(String value);
    void realmSet$_text(String value);
    void realmSet$_title(String value);
    void realmSet$_updatedAt(Date value);
}
