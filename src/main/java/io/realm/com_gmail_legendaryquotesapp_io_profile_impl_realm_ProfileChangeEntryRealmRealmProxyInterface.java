/*
 * Declares the getter and setter pairs Realm uses for a profile change entry: string id, group and
 * category, created and updated Date values, a serialized data string and an active-changes flag,
 * each setter taking its getter's type.
 */
package io.realm;

import java.util.Date;

public interface com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$_group();
    public String realmGet$_category();
    public Date realmGet$_createdAt();
    public Date realmGet$_updatedAt();
    public String realmGet$_serializedData();
    public boolean realmGet$_activeChanges();
    public void realmSet$_id(String value);
    public void realmSet$_group(String value);
    public void realmSet$_category(String value);
    public void realmSet$_createdAt(Date value);
    public void realmSet$_updatedAt(Date value);
    public void realmSet$_serializedData(String value);
    public void realmSet$_activeChanges(boolean value);
}
