/*
 * Persists one logged event as a Realm object with five columns, named by @RealmField, and exposes
 * them through the Event getters. The getters and the constructor go through the
 * realmGet$/realmSet$ accessors instead of touching the fields. On a managed instance, Realm's
 * proxy subclass overrides those accessors to read and write the database, so plain field access
 * would only see the unmanaged copy. A new entry starts with an empty eventId and time -1.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.realm;

import com.gmail.legendaryquotesapp.io.logging.events.Event;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_logging_events_impl_realm_EventEntryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stored in the schema under the class name EventEntry, whatever the Java package.
 */
@RealmClass(name = "EventEntry")
public class EventEntry extends RealmObject implements Event,
        com_gmail_legendaryquotesapp_io_logging_events_impl_realm_EventEntryRealmRealmProxyInterface {

    public static final Companion Companion = new Companion(null);

    @RealmField(name = "eventId")
    private String eventId;

    @RealmField(name = "source")
    private String source;

    @RealmField(name = "payload")
    private String payload;

    @RealmField(name = "time")
    private long time;

    @RealmField(name = "versionCode")
    private int versionCode;

    public EventEntry() {
        // A proxy needs its object context injected before the default values below are written
        // through its overridden setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_eventId("");
        realmSet$_time(-1L);
    }

    @Override
    public String getEventId() {
        return realmGet$_eventId();
    }

    @Override
    public String getPayload() {
        return realmGet$_payload();
    }

    @Override
    public String getSource() {
        return realmGet$_source();
    }

    public long getTime() {
        return realmGet$_time();
    }

    public int getVersionCode() {
        return realmGet$_versionCode();
    }

    @Override
    public String realmGet$_eventId() {
        return this.eventId;
    }

    @Override
    public String realmGet$_payload() {
        return this.payload;
    }

    @Override
    public String realmGet$_source() {
        return this.source;
    }

    @Override
    public long realmGet$_time() {
        return this.time;
    }

    @Override
    public int realmGet$_versionCode() {
        return this.versionCode;
    }

    @Override
    public void realmSet$_eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$_payload(String payload) {
        this.payload = payload;
    }

    @Override
    public void realmSet$_source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$_time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$_versionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Has no members; the public constructor that takes a DefaultConstructorMarker only delegates
     * to the private one, which is how the static Companion field is created with a null marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
