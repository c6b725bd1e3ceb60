package io.realm;

/**
 * The accessors of com.gmail.legendaryquotesapp.io.logging.events.impl.realm.EventEntry, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_logging_events_impl_realm_EventEntryRealmRealmProxyInterface {
    String realmGet$_eventId();
    String realmGet$_payload();
    String realmGet$_source();
    long realmGet$_time();
    int realmGet$_versionCode();
    void realmSet$_eventId(String eventId);
    void realmSet$_payload(String payload);
    void realmSet$_source(String source);
    void realmSet$_time(long time);
    void realmSet$_versionCode(int versionCode);
}
