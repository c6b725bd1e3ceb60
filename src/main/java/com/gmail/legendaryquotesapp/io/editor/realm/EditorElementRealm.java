/*
 * Persists an editor element as a Realm object in the "EditorElements" table and exposes it
 * through the EditorElement interface. Enum-valued properties (type and action type) are stored as
 * their toString text and parsed back with valueOf on every read, so the stored text must always
 * be a valid constant name. The public getters and setters go only through the realmGet$/realmSet$
 * accessors. On an unmanaged instance these touch the plain fields; on a managed one the Realm
 * proxy subclass overrides them to read and write the database. Companion.fromEditorElement builds
 * an unmanaged copy of any EditorElement, ready to be inserted into a Realm.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import android.graphics.RectF;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass("EditorElements")
public class EditorElementRealm extends RealmObject implements EditorElement, com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxyInterface {
    /**
     * Static holder of the copy factory, reached as
     * EditorElementRealm.Companion.fromEditorElement(...).
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @RealmField(name = "actionType")
    private String actionType;
    /**
     * Primary key, so ids must be unique within the table; two objects left with the constructor's
     * empty-string id would clash on insert.
     */
    @PrimaryKey
    @RealmField(name = "id")
    private String elementId;
    @RealmField(name = "type")
    private String elementType;
    @RealmField(name = "isHidden")
    private boolean hidden;
    @RealmField(name = "order")
    private int order;
    @RealmField(name = "relativeHeight")
    private float relativeHeight;
    @RealmField(name = "relativeWidth")
    private float relativeWidth;
    @RealmField(name = "relativeX")
    private float relativeX;
    @RealmField(name = "relativeY")
    private float relativeY;
    @RealmField(name = "renderData")
    private String renderData;
    @RealmField(name = "isSelected")
    private boolean selected;

    /**
     * Injects the Realm context first when running as a proxy, then gives the non-null String
     * columns empty defaults. Until real enum names are set, getType and getActionType throw
     * IllegalArgumentException on these defaults.
     */
    public EditorElementRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id("");
        realmSet$_type("");
        realmSet$_renderData("");
        realmSet$_actionType("");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Copies every EditorElement property into a new unmanaged instance; nothing is written to
         * a Realm here, so the caller must insert the result. The type is converted with toString,
         * and the action type goes through setActionType, which does the same conversion after a
         * null check. A null source element fails fast at the parameter check.
         */
        public final EditorElementRealm fromEditorElement(EditorElement editorElement) {
            Intrinsics.checkNotNullParameter(editorElement, "editorElement");
            EditorElementRealm editorElementRealm = new EditorElementRealm();
            editorElementRealm.realmSet$_id(editorElement.getId());
            editorElementRealm.realmSet$_type(editorElement.getType().toString());
            editorElementRealm.realmSet$_renderData(editorElement.getRenderData());
            editorElementRealm.realmSet$_relativeWidth(editorElement.getRelativeWidth());
            editorElementRealm.realmSet$_relativeHeight(editorElement.getRelativeHeight());
            editorElementRealm.realmSet$_relativeX(editorElement.getRelativeX());
            editorElementRealm.realmSet$_relativeY(editorElement.getRelativeY());
            editorElementRealm.realmSet$_isSelected(editorElement.isSelected());
            editorElementRealm.realmSet$_order(editorElement.getOrder());
            editorElementRealm.setActionType(editorElement.getActionType());
            editorElementRealm.realmSet$_isHidden(editorElement.isHidden());
            return editorElementRealm;
        }
    }

    @Override
    public EditorElementActionType getActionType() {
        // Parses the stored text on each call; valueOf throws IllegalArgumentException unless it
        // exactly matches a constant name, for example on the empty default before setActionType
        // runs.
        return EditorElementActionType.valueOf(realmGet$_actionType());
    }

    @Override
    public String getId() {
        return realmGet$_id();
    }

    @Override
    public int getOrder() {
        return realmGet$_order();
    }

    @Override
    public float getRelativeHeight() {
        return realmGet$_relativeHeight();
    }

    @Override
    public float getRelativeWidth() {
        return realmGet$_relativeWidth();
    }

    @Override
    public float getRelativeX() {
        return realmGet$_relativeX();
    }

    @Override
    public float getRelativeY() {
        return realmGet$_relativeY();
    }

    @Override
    public String getRenderData() {
        return realmGet$_renderData();
    }

    @Override
    public EditorElementType getType() {
        // Same parsing rule as getActionType: the stored text must match an EditorElementType
        // constant name, so a fresh object with an empty type throws here.
        return EditorElementType.valueOf(realmGet$_type());
    }

    @Override
    public boolean isHidden() {
        return realmGet$_isHidden();
    }

    @Override
    public boolean isSelected() {
        return realmGet$_isSelected();
    }

    /**
     * On an unmanaged object these accessors read and write the fields directly; a managed proxy
     * overrides all of them to use the database, so other code should go through them rather than
     * the fields.
     */
    @Override
    public String realmGet$_actionType() {
        return this.actionType;
    }

    @Override
    public String realmGet$_id() {
        return this.elementId;
    }

    @Override
    public boolean realmGet$_isHidden() {
        return this.hidden;
    }

    @Override
    public boolean realmGet$_isSelected() {
        return this.selected;
    }

    @Override
    public int realmGet$_order() {
        return this.order;
    }

    @Override
    public float realmGet$_relativeHeight() {
        return this.relativeHeight;
    }

    @Override
    public float realmGet$_relativeWidth() {
        return this.relativeWidth;
    }

    @Override
    public float realmGet$_relativeX() {
        return this.relativeX;
    }

    @Override
    public float realmGet$_relativeY() {
        return this.relativeY;
    }

    @Override
    public String realmGet$_renderData() {
        return this.renderData;
    }

    @Override
    public String realmGet$_type() {
        return this.elementType;
    }

    @Override
    public void realmSet$_actionType(String actionType) {
        this.actionType = actionType;
    }

    @Override
    public void realmSet$_id(String id) {
        this.elementId = id;
    }

    @Override
    public void realmSet$_isHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void realmSet$_isSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void realmSet$_order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$_relativeHeight(float relativeHeight) {
        this.relativeHeight = relativeHeight;
    }

    @Override
    public void realmSet$_relativeWidth(float relativeWidth) {
        this.relativeWidth = relativeWidth;
    }

    @Override
    public void realmSet$_relativeX(float relativeX) {
        this.relativeX = relativeX;
    }

    @Override
    public void realmSet$_relativeY(float relativeY) {
        this.relativeY = relativeY;
    }

    @Override
    public void realmSet$_renderData(String renderData) {
        this.renderData = renderData;
    }

    @Override
    public void realmSet$_type(String type) {
        this.elementType = type;
    }

    /**
     * Stores the enum as its toString text, which getActionType later parses with valueOf; both
     * sides rely on toString yielding the constant name.
     */
    public final void setActionType(EditorElementActionType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        realmSet$_actionType(type.toString());
    }

    /**
     * Updates position and size in one call; on a managed object this and every other setter here
     * must run inside a Realm write transaction.
     */
    public final void setFrame(RectF frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        realmSet$_relativeX(frame.left);
        realmSet$_relativeY(frame.top);
        realmSet$_relativeWidth(frame.right);
        realmSet$_relativeHeight(frame.bottom);
    }

    public final void setHidden(boolean hidden) {
        realmSet$_isHidden(hidden);
    }

    /**
     * Realm rejects a primary-key change on an already managed object, so this only applies to
     * unmanaged instances.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        realmSet$_id(id);
    }

    public final void setOrder(int order) {
        realmSet$_order(order);
    }

    public final void setRenderData(String renderData) {
        Intrinsics.checkNotNullParameter(renderData, "renderData");
        realmSet$_renderData(renderData);
    }

    public final void setSelected(boolean selected) {
        realmSet$_isSelected(selected);
    }
}
