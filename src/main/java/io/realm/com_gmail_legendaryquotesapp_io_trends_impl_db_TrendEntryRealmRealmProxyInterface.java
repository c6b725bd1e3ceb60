package io.realm;

/**
 * The accessors of trend.db.TrendEntry, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxyInterface {
    String realmGet$_resourceId();
    String realmGet$_resourceType();
    String realmGet$_trendType();
    int realmGet$_trendValue();
    void realmSet$_resourceId(String value);
    void realmSet$_resourceType(String value);
    void realmSet$_trendType(String value);
    void realmSet$_trendValue(int value);
}
