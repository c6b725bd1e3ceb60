/*
 * Declares a getter and a setter for each stored field of an editor element, for Realm's proxy
 * classes to implement. Reads and writes of a managed object then go through these accessors to
 * the database. All eleven realmGet$ methods come first, then the realmSet$ methods in the same
 * order, each taking the type its getter returns.
 */
package io.realm;

/**
 * The accessors of com.gmail.legendaryquotesapp.io.editor.realm.EditorElementRealm, as Realm's annotation processor would generate them (the generated
 * file is missing from the tree).
 */
public interface com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxyInterface {
    String realmGet$_actionType();
    String realmGet$_id();
    boolean realmGet$_isHidden();
    boolean realmGet$_isSelected();
    int realmGet$_order();
    /**
     * Position and size are primitive floats, so they can never hold null.
     */
    float realmGet$_relativeHeight();
    float realmGet$_relativeWidth();
    float realmGet$_relativeX();
    float realmGet$_relativeY();
    String realmGet$_renderData();
    String realmGet$_type();
    void realmSet$_actionType(String actionType);
    void realmSet$_id(String id);
    void realmSet$_isHidden(boolean hidden);
    void realmSet$_isSelected(boolean selected);
    void realmSet$_order(int order);
    void realmSet$_relativeHeight(float relativeHeight);
    void realmSet$_relativeWidth(float relativeWidth);
    void realmSet$_relativeX(float relativeX);
    void realmSet$_relativeY(float relativeY);
    void realmSet$_renderData(String renderData);
    void realmSet$_type(String type);
}
