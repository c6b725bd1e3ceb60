/*
 * Immutable value describing one content template row: its id, display name, an optional aspect
 * ratio and the editor actions the row may offer. Equality and hashing cover all four fields and
 * accept null in each of them, so two items built from the same values compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.templates.item;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTemplateItemData {
    private final String id;
    private final String name;
    /**
     * Boxed so that a missing ratio can be null; the view holder then leaves the row's proportions
     * as they already are.
     */
    private final Float aspectRatio;
    private final List<EditorProjectAction> allowedActions;

    public final List<EditorProjectAction> getAllowedActions() { return this.allowedActions; }

    public ContentTemplateItemData(String id, String name, Float aspectRatio, List<? extends EditorProjectAction> allowedActions) {
        super();
        this.id = id;
        this.name = name;
        this.aspectRatio = aspectRatio;
        // The wildcard list is narrowed by an unchecked cast; the list is kept as passed in, not
        // copied.
        this.allowedActions = (List<EditorProjectAction>)allowedActions;
    }

    @Override
    public String toString() {
        return "ContentTemplateItemData(id=" + this.id + ", name=" + this.name + ", aspectRatio=" + this.aspectRatio + ", allowedActions=" + this.allowedActions + ")";
    }

    @Override
    public int hashCode() {
        String idValue = this.id;
        // Hash folds the fields in declaration order as (previous + field hash) * 31, with a null
        // field counting as 0; for example, all four null gives ((0 * 31 + 0) * 31 + 0) * 31 + 0 =
        // 0.
        int idPart = (idValue != null ? idValue.hashCode() : 0) * 31;
        String nameValue = this.name;
        int namePart = ((nameValue != null ? nameValue.hashCode() : 0) + idPart) * 31;
        Float ratio = this.aspectRatio;
        int ratioPart = ((ratio != null ? ratio.hashCode() : 0) + namePart) * 31;
        List<EditorProjectAction> actions = this.allowedActions;
        return ratioPart + (actions != null ? actions.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual compares null-safely, so two items whose names are both null still
        // match on that field.
        return this == other || other instanceof ContentTemplateItemData
                && Intrinsics.areEqual(this.id, ((ContentTemplateItemData)other).id)
                && Intrinsics.areEqual(this.name, ((ContentTemplateItemData)other).name)
                && Intrinsics.areEqual(this.aspectRatio, ((ContentTemplateItemData)other).aspectRatio)
                && Intrinsics.areEqual(this.allowedActions, ((ContentTemplateItemData)other).allowedActions);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Float getAspectRatio() {
        return this.aspectRatio;
    }
}
