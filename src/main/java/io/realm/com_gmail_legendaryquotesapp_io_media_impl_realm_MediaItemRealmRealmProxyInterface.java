/*
 * Declares a getter and a setter for each stored field of a media item, for Realm's proxy classes
 * to implement. Unlike the raw lists of the other proxy interfaces, its lists are typed
 * RealmList<String>, holding category ids and links as plain strings.
 */
package io.realm;

import java.util.Date;

/**
 * The accessors of app.media.realm.RealmMediaItem, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxyInterface {
    String realmGet$_authorId();
    RealmList<String> realmGet$_categoryIds();
    String realmGet$_description();
    String realmGet$_id();
    String realmGet$_image();
    String realmGet$_name();
    /**
     * The type is a primitive int, so it is never null.
     */
    int realmGet$_type();
    Date realmGet$_updateTime();
    /**
     * The two link lists have no leading underscore, and their accessors follow that name.
     */
    RealmList<String> realmGet$linkPlatformIds();
    RealmList<String> realmGet$linkUris();
    void realmSet$_authorId(String value);
    void realmSet$_categoryIds(RealmList<String> value);
    void realmSet$_description(String value);
    void realmSet$_id(String value);
    void realmSet$_image(String value);
    void realmSet$_name(String value);
    void realmSet$_type(int value);
    void realmSet$_updateTime(Date value);
    void realmSet$linkPlatformIds(RealmList<String> value);
    void realmSet$linkUris(RealmList<String> value);
}
