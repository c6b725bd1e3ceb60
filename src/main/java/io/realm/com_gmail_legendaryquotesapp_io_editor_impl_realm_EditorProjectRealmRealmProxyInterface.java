/*
 * Declares a getter and a setter for each stored field of an editor project, paired by name, for
 * Realm's proxy classes to implement. The aspect ratio and the background offsets are boxed, so
 * they may be null, while the two flags and the delete mark are primitive booleans.
 */
package io.realm;

import java.util.Date;

/**
 * The accessors of com.gmail.legendaryquotesapp.io.editor.realm.EditorProjectRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface {
    /**
     * Allowed actions and element ids use the raw RealmList type, so their element type is not
     * checked by these signatures.
     */
    RealmList realmGet$_allowedActions();
    /**
     * Boxed Float and Integer allow null here, unlike the primitive floats of an editor element.
     */
    Float realmGet$_aspectRatio();
    Date realmGet$_createdAt();
    Integer realmGet$_editModeBackgroundX();
    Integer realmGet$_editModeBackgroundY();
    RealmList realmGet$_elementIds();
    String realmGet$_externalId();
    String realmGet$_id();
    boolean realmGet$_isDeleteCandidate();
    boolean realmGet$_isEditModeShowBackground();
    String realmGet$_name();
    String realmGet$_origin();
    String realmGet$_type();
    void realmSet$_allowedActions(RealmList allowedActions);
    void realmSet$_aspectRatio(Float aspectRatio);
    void realmSet$_createdAt(Date createdAt);
    void realmSet$_editModeBackgroundX(Integer editModeBackgroundX);
    void realmSet$_editModeBackgroundY(Integer editModeBackgroundY);
    void realmSet$_elementIds(RealmList elementIds);
    void realmSet$_externalId(String externalId);
    void realmSet$_id(String id);
    void realmSet$_isDeleteCandidate(boolean deleteCandidate);
    void realmSet$_isEditModeShowBackground(boolean showBackground);
    void realmSet$_name(String name);
    void realmSet$_origin(String origin);
    void realmSet$_type(String type);
}
