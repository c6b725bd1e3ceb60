/*
 * Persists an editor project as a Realm object in the "EditorProjects" table and exposes it as an
 * EditorProject. Element membership is kept as a list of element id strings, not as links to
 * element rows. Enum values (type, origin and allowed actions) are stored as their toString text
 * and parsed back with valueOf on read. As in the element class, every getter and setter goes
 * through the realmGet$/realmSet$ accessors, which a managed proxy redirects to the database.
 * Companion.fromProject copies any EditorProject into a new unmanaged instance, and the list
 * setters replace list contents in place instead of swapping the list objects.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass("EditorProjects")
public class EditorProjectRealm extends RealmObject implements EditorProject, com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxyInterface {
    /**
     * Static holder of the copy factory, reached as EditorProjectRealm.Companion.fromProject(...).
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Action names as strings, parsed back to EditorProjectAction by getAllowedActions; order and
     * duplicates are kept as written.
     */
    @RealmField(name = "allowedActions")
    private RealmList<String> allowedActions;
    /**
     * Nullable boxed column where null means no ratio has been set; fromProject can copy a null
     * from its source.
     */
    @RealmField(name = "aspectRatio")
    private Float aspectRatio;
    @RealmField(name = "createdAt")
    private Date createdAt;
    /**
     * Soft-delete flag: the queries in ProjectQueriesKt use this column to keep or select
     * projects, so a flagged project stays stored until something removes it.
     */
    @RealmField(name = "isDeleteCandidate")
    private boolean deleteCandidate;
    /**
     * Nullable pair where null means no stored position; setBackgroundPosition writes both
     * coordinates together.
     */
    @RealmField(name = "editModeBackgroundX")
    private Integer editModeBackgroundX;
    @RealmField(name = "editModeBackgroundY")
    private Integer editModeBackgroundY;
    /**
     * Plain strings, not links to EditorElementRealm rows, so nothing here checks that each id
     * names a stored element.
     */
    @RealmField(name = "elementIds")
    private RealmList<String> elementIds;
    @RealmField(name = "externalId")
    private String externalId;
    @RealmField(name = "isEditModeShowBackground")
    private boolean showBackgroundInEditMode;
    /**
     * Primary key: each project id must be unique within the table, and the empty default must be
     * replaced before a second project is inserted.
     */
    @PrimaryKey
    @RealmField(name = "id")
    private String projectId;
    @RealmField(name = "name")
    private String name;
    @RealmField(name = "origin")
    private String origin;
    @RealmField(name = "type")
    private String projectType;

    /**
     * After proxy context injection, gives every non-null column a default. A fresh object
     * therefore has an empty id, type and name, UNDEFINED origin, empty lists and the current time
     * as createdAt. getOrigin works on such an object, but getType throws until a real type is
     * set. aspectRatio, the background position and externalId stay null.
     */
    public EditorProjectRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id("");
        realmSet$_origin(ProjectOrigin.UNDEFINED.toString());
        realmSet$_type("");
        realmSet$_elementIds(new RealmList());
        realmSet$_name("");
        realmSet$_createdAt(new Date());
        realmSet$_allowedActions(new RealmList());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an unmanaged copy and overwrites the constructor defaults, including createdAt,
         * so the source's creation time is kept. Element ids are appended to the fresh empty
         * RealmList, so later changes to the source list do not reach the copy. Allowed actions
         * become their names in the same order, for example [A, B] becomes "A", "B".
         * collectionSizeOrDefault only presizes the temporary list, using the collection size or
         * 10 for a non-collection iterable.
         */
        public final EditorProjectRealm fromProject(EditorProject editorProject) {
            Intrinsics.checkNotNullParameter(editorProject, "project");
            EditorProjectRealm editorProjectRealm = new EditorProjectRealm();
            editorProjectRealm.realmSet$_id(editorProject.getId());
            editorProjectRealm.realmGet$_elementIds().addAll(editorProject.getElementIds());
            editorProjectRealm.realmSet$_name(editorProject.getName());
            editorProjectRealm.realmSet$_aspectRatio(editorProject.getAspectRatio());
            editorProjectRealm.realmSet$_isDeleteCandidate(editorProject.isDeleteCandidate());
            editorProjectRealm.realmSet$_isEditModeShowBackground(editorProject.isEditModeShowBackground());
            editorProjectRealm.realmSet$_editModeBackgroundX(editorProject.getEditModeBackgroundX());
            editorProjectRealm.realmSet$_editModeBackgroundY(editorProject.getEditModeBackgroundY());
            editorProjectRealm.realmSet$_type(editorProject.getType().toString());
            editorProjectRealm.realmSet$_createdAt(editorProject.getCreatedAt());
            RealmList<String> actionNames = editorProjectRealm.realmGet$_allowedActions();
            Iterable<EditorProjectAction> allowedActions = editorProject.getAllowedActions();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allowedActions, 10));
            for (EditorProjectAction editorProjectAction : allowedActions) {
                arrayList.add(editorProjectAction.toString());
            }
            actionNames.addAll((List) arrayList);
            editorProjectRealm.realmSet$_externalId(editorProject.getExternalId());
            editorProjectRealm.realmSet$_origin(editorProject.getOrigin().toString());
            return editorProjectRealm;
        }
    }

    /**
     * Appends at the end without a duplicate check, so adding the same id twice stores it twice.
     */
    public final void addElement(String elementId) {
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        realmGet$_elementIds().add(elementId);
    }

    @Override
    public List<EditorProjectAction> getAllowedActions() {
        RealmList actionNames = realmGet$_allowedActions();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(actionNames, 10));
        Iterator it = actionNames.iterator();
        while (it.hasNext()) {
            arrayList.add(EditorProjectAction.valueOf((String) it.next()));
        }
        return (List) arrayList;
    }

    @Override
    public Float getAspectRatio() {
        return realmGet$_aspectRatio();
    }

    @Override
    public Date getCreatedAt() {
        return realmGet$_createdAt();
    }

    @Override
    public Integer getEditModeBackgroundX() {
        return realmGet$_editModeBackgroundX();
    }

    @Override
    public Integer getEditModeBackgroundY() {
        return realmGet$_editModeBackgroundY();
    }

    /**
     * Returns the live RealmList itself, not a copy, so changing it changes the project; on a
     * managed object that is allowed only inside a write transaction.
     */
    @Override
    public List<String> getElementIds() {
        return realmGet$_elementIds();
    }

    @Override
    public String getExternalId() {
        return realmGet$_externalId();
    }

    @Override
    public String getId() {
        return realmGet$_id();
    }

    @Override
    public String getName() {
        return realmGet$_name();
    }

    /**
     * Parses the stored origin name; because of the UNDEFINED default this succeeds even on a
     * freshly constructed object.
     */
    @Override
    public ProjectOrigin getOrigin() {
        return ProjectOrigin.valueOf(realmGet$_origin());
    }

    /**
     * Parses the stored type name; the empty constructor default makes this throw
     * IllegalArgumentException until a type is set.
     */
    @Override
    public EditorProjectType getType() {
        return EditorProjectType.valueOf(realmGet$_type());
    }

    @Override
    public boolean isDeleteCandidate() {
        return realmGet$_isDeleteCandidate();
    }

    @Override
    public boolean isEditModeShowBackground() {
        return realmGet$_isEditModeShowBackground();
    }

    /**
     * On an unmanaged object these accessors read and write the fields directly; a managed proxy
     * overrides all of them to use the database.
     */
    @Override
    public RealmList realmGet$_allowedActions() {
        return this.allowedActions;
    }

    @Override
    public Float realmGet$_aspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public Date realmGet$_createdAt() {
        return this.createdAt;
    }

    @Override
    public Integer realmGet$_editModeBackgroundX() {
        return this.editModeBackgroundX;
    }

    @Override
    public Integer realmGet$_editModeBackgroundY() {
        return this.editModeBackgroundY;
    }

    @Override
    public RealmList realmGet$_elementIds() {
        return this.elementIds;
    }

    @Override
    public String realmGet$_externalId() {
        return this.externalId;
    }

    @Override
    public String realmGet$_id() {
        return this.projectId;
    }

    @Override
    public boolean realmGet$_isDeleteCandidate() {
        return this.deleteCandidate;
    }

    @Override
    public boolean realmGet$_isEditModeShowBackground() {
        return this.showBackgroundInEditMode;
    }

    @Override
    public String realmGet$_name() {
        return this.name;
    }

    @Override
    public String realmGet$_origin() {
        return this.origin;
    }

    @Override
    public String realmGet$_type() {
        return this.projectType;
    }

    @Override
    public void realmSet$_allowedActions(RealmList allowedActions) {
        this.allowedActions = allowedActions;
    }

    @Override
    public void realmSet$_aspectRatio(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void realmSet$_createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$_editModeBackgroundX(Integer editModeBackgroundX) {
        this.editModeBackgroundX = editModeBackgroundX;
    }

    @Override
    public void realmSet$_editModeBackgroundY(Integer editModeBackgroundY) {
        this.editModeBackgroundY = editModeBackgroundY;
    }

    @Override
    public void realmSet$_elementIds(RealmList elementIds) {
        this.elementIds = elementIds;
    }

    @Override
    public void realmSet$_externalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public void realmSet$_id(String id) {
        this.projectId = id;
    }

    @Override
    public void realmSet$_isDeleteCandidate(boolean deleteCandidate) {
        this.deleteCandidate = deleteCandidate;
    }

    @Override
    public void realmSet$_isEditModeShowBackground(boolean showBackground) {
        this.showBackgroundInEditMode = showBackground;
    }

    @Override
    public void realmSet$_name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$_origin(String origin) {
        this.origin = origin;
    }

    @Override
    public void realmSet$_type(String type) {
        this.projectType = type;
    }

    /**
     * Clears and refills the existing RealmList in place rather than assigning a new list, so a
     * managed object keeps its own list. An empty argument leaves no actions; order follows the
     * argument and duplicates are kept.
     */
    public final void setAllowedActions(List<? extends EditorProjectAction> allowedActions) {
        Intrinsics.checkNotNullParameter(allowedActions, "allowedActions");
        realmGet$_allowedActions().clear();
        RealmList actionNames = realmGet$_allowedActions();
        Iterable<? extends EditorProjectAction> iterable = allowedActions;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EditorProjectAction editorProjectAction : iterable) {
            arrayList.add(editorProjectAction.toString());
        }
        actionNames.addAll((List) arrayList);
    }

    /**
     * Boxes the value, so this can set a ratio but never clear it back to null.
     */
    public final void setAspectRatio(float aspectRatio) {
        realmSet$_aspectRatio(Float.valueOf(aspectRatio));
    }

    /**
     * Writes both coordinates together, so through this method one is never stored without the
     * other.
     */
    public final void setBackgroundPosition(int x, int y) {
        realmSet$_editModeBackgroundX(Integer.valueOf(x));
        realmSet$_editModeBackgroundY(Integer.valueOf(y));
    }

    public final void setCreatedAt(Date createdAt) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        realmSet$_createdAt(createdAt);
    }

    public final void setDeleteCandidate(boolean deleteCandidate) {
        realmSet$_isDeleteCandidate(deleteCandidate);
    }

    /**
     * Replaces the ids in place, so the result matches the argument's order and duplicates. The
     * argument must not be the list returned by getElementIds, because clear would empty it before
     * addAll copies from it.
     */
    public final void setElements(List<String> elementIds) {
        Intrinsics.checkNotNullParameter(elementIds, "elementIds");
        realmGet$_elementIds().clear();
        realmGet$_elementIds().addAll(elementIds);
    }

    public final void setExternalId(String externalId) {
        realmSet$_externalId(externalId);
    }

    /**
     * Realm rejects a primary-key change on an already managed object, so this only applies before
     * the project is stored.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        realmSet$_id(id);
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        realmSet$_name(name);
    }

    /**
     * Stores the constant's toString text, which getOrigin and the origin query both compare
     * against.
     */
    public final void setOrigin(ProjectOrigin origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        realmSet$_origin(origin.toString());
    }

    public final void setShowBackgroundInEditMode(boolean showBackground) {
        realmSet$_isEditModeShowBackground(showBackground);
    }
}
