package io.realm;

/**
 * The accessors of app.user.local.UserRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxyInterface {
    String realmGet$_avatarUrl();
    String realmGet$_displayName();
    boolean realmGet$_isAnonymous();
    String realmGet$_profileVersion();
    String realmGet$_uid();
    void realmSet$_avatarUrl(String avatarUrl);
    void realmSet$_displayName(String displayName);
    void realmSet$_isAnonymous(boolean isAnonymous);
    void realmSet$_profileVersion(String profileVersion);
    void realmSet$_uid(String uid);
}
