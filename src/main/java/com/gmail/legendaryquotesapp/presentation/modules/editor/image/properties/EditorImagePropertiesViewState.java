/*
 * Holds one immutable snapshot of the image-properties panel: whether the image follows the
 * author, whether it is custom, its custom URI, the element's action type and the project kind.
 * Reducers fill the nested builder field by field, and build() turns it into a state once
 * toolContext has been set. equals, hashCode and toString all cover the same five fields, so two
 * states with equal values compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class EditorImagePropertiesViewState {
    /**
     * URI of a user-picked image; may be null, for example when the element has no URI text
     * stored.
     */
    private final String customUri;
    private final EditorElementActionType actionType;
    private final boolean stateDependantOnAuthor;
    /**
     * Holds the isCustom constructor argument; isCustom() and the isCustom= part of toString both
     * read it.
     */
    private final boolean stateEnableLift;
    /**
     * Never null, because the constructor rejects a null toolContext.
     */
    private final EditorProjectKind toolContext;

    /**
     * Mutable accumulator that reducers write into. Every field starts empty except actionType,
     * which starts as NONE so that a state built before any image arrives still passes the
     * constructor's non-null check.
     */
    public static final class EditorImagePropertiesViewStateBuilder implements ViewStateBuilder<EditorImagePropertiesViewState> {
        private String customUri;
        private boolean dependantOnAuthor;
        private EditorElementActionType actionType = EditorElementActionType.NONE;
        private boolean custom;
        /**
         * Starts null; build() throws until setToolContext has supplied a value.
         */
        public EditorProjectKind toolContext;

        @Override
        public EditorImagePropertiesViewState build() {
            boolean dependant = this.dependantOnAuthor;
            EditorElementActionType editorElementActionType = this.actionType;
            boolean isCustom = this.custom;
            String str = this.customUri;
            EditorProjectKind editorProjectKind = this.toolContext;
            // A missing toolContext is the only case build() rejects; the other fields fall back
            // to false, null or NONE.
            if (editorProjectKind != null) {
                return new EditorImagePropertiesViewState(dependant, isCustom, str, editorElementActionType, editorProjectKind);
            }
            // Throws an uninitialized-property exception naming toolContext, so the throw below is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("toolContext");
            throw null;
        }

        /**
         * ImageStateReducer reads this back right after setting it, to derive the custom flag.
         */
        public final boolean isDependantOnAuthor() {
            return this.dependantOnAuthor;
        }

        /**
         * Rejects null, so actionType can never become null after its NONE default.
         */
        public final void setActionType(EditorElementActionType editorElementActionType) {
            Intrinsics.checkParameterIsNotNull(editorElementActionType, "<set-?>");
            this.actionType = editorElementActionType;
        }

        public final void setCustom(boolean custom) {
            this.custom = custom;
        }

        public final void setCustomUri(String str) {
            this.customUri = str;
        }

        public final void setDependantOnAuthor(boolean dependantOnAuthor) {
            this.dependantOnAuthor = dependantOnAuthor;
        }

        public final void setToolContext(EditorProjectKind editorProjectKind) {
            Intrinsics.checkParameterIsNotNull(editorProjectKind, "<set-?>");
            this.toolContext = editorProjectKind;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be this class and must
        // match on both flags, customUri, actionType and toolContext, and these comparisons accept
        // nulls.
        if (this != other) {
            if (other instanceof EditorImagePropertiesViewState) {
                EditorImagePropertiesViewState editorImagePropertiesViewState = (EditorImagePropertiesViewState) other;
                if (!(this.stateDependantOnAuthor == editorImagePropertiesViewState.stateDependantOnAuthor && this.stateEnableLift == editorImagePropertiesViewState.stateEnableLift) || !Intrinsics.areEqual(this.customUri, editorImagePropertiesViewState.customUri) || !Intrinsics.areEqual(this.actionType, editorImagePropertiesViewState.actionType) || !Intrinsics.areEqual(this.toolContext, editorImagePropertiesViewState.toolContext)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final EditorElementActionType getActionType() {
        return this.actionType;
    }

    public final String getCustomUri() {
        return this.customUri;
    }

    public final boolean isDependantOnAuthor() {
        return this.stateDependantOnAuthor;
    }

    public final boolean isCustom() {
        return this.stateEnableLift;
    }

    public final EditorProjectKind getToolContext() {
        return this.toolContext;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order dependant, custom, customUri, actionType, toolContext with
        // multiplier 31, counting booleans as 1 or 0 and null as 0. Example: dependant true,
        // custom false and customUri null give 31, then 961, then 29791, ending at 923521 + 31*h1
        // + h2, where h1 and h2 are the hashes of actionType and toolContext.
        boolean dependant = this.stateDependantOnAuthor;
        int customBit = 1;
        int dependantBit = dependant ? 1 : 0;
        int result = dependantBit * 31;
        boolean custom = this.stateEnableLift;
        if (!custom) {
            customBit = 0;
        }
        int withCustom = (result + customBit) * 31;
        String str = this.customUri;
        int toolContextHash = 0;
        int hashCode = (withCustom + (str != null ? str.hashCode() : 0)) * 31;
        EditorElementActionType editorElementActionType = this.actionType;
        int hashCode2 = (hashCode + (editorElementActionType != null ? editorElementActionType.hashCode() : 0)) * 31;
        EditorProjectKind editorProjectKind = this.toolContext;
        if (editorProjectKind != null) {
            toolContextHash = editorProjectKind.hashCode();
        }
        return hashCode2 + toolContextHash;
    }

    @Override
    public String toString() {
        return "EditorImagePropertiesViewState(isDependantOnAuthor=" + this.stateDependantOnAuthor + ", isCustom=" + this.stateEnableLift + ", customUri=" + this.customUri + ", actionType=" + this.actionType + ", toolContext=" + this.toolContext + ")";
    }

    /**
     * actionType and toolContext are checked for null before any field is set; customUri may be
     * null.
     */
    public EditorImagePropertiesViewState(boolean isDependantOnAuthor, boolean isCustom, String customUri, EditorElementActionType actionType, EditorProjectKind toolContext) {
        Intrinsics.checkParameterIsNotNull(actionType, "actionType");
        Intrinsics.checkParameterIsNotNull(toolContext, "toolContext");
        this.stateDependantOnAuthor = isDependantOnAuthor;
        this.stateEnableLift = isCustom;
        this.customUri = customUri;
        this.actionType = actionType;
        this.toolContext = toolContext;
    }
}
