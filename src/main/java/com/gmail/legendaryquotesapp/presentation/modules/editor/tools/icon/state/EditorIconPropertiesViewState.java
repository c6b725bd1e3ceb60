/*
 * Immutable value holding an icon tool's settings: the default and favorite icon types, the action
 * type, whether the favorite-quote reaction is on, and the project kind. The nested Builder
 * collects these through setters, and build turns them into a state. build fails if any of the
 * four object fields was never set. equals, hashCode and toString cover all five fields, so two
 * states with equal fields compare equal and hash alike.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.components.editor.icon.EditorIconType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class EditorIconPropertiesViewState {

    private final EditorIconType defaultIconType;
    private final EditorIconType favoriteIconType;
    private final EditorElementActionType actionType;
    private final boolean isFavoriteQuoteReactionEnabled;
    private final EditorProjectKind toolContext;

    /**
     * Every object argument must be non-null; a null throws at once, naming the parameter.
     */
    public EditorIconPropertiesViewState(EditorIconType defaultIconType, EditorIconType favoriteIconType, EditorElementActionType actionType, boolean isFavoriteQuoteReactionEnabled, EditorProjectKind toolContext) {
        Intrinsics.checkParameterIsNotNull(defaultIconType, "defaultIconType");
        Intrinsics.checkParameterIsNotNull(favoriteIconType, "favoriteIconType");
        Intrinsics.checkParameterIsNotNull(actionType, "actionType");
        Intrinsics.checkParameterIsNotNull(toolContext, "toolContext");
        this.defaultIconType = defaultIconType;
        this.favoriteIconType = favoriteIconType;
        this.actionType = actionType;
        this.isFavoriteQuoteReactionEnabled = isFavoriteQuoteReactionEnabled;
        this.toolContext = toolContext;
    }

    /**
     * Mutable holder whose object fields start null and whose flag starts false, so the flag is
     * the only field that may be left unset.
     */
    public static final class Builder implements ViewStateBuilder<EditorIconPropertiesViewState> {
        public EditorIconType defaultIconType;
        public EditorIconType favoriteIconType;
        public EditorElementActionType actionType;
        private boolean isFavoriteQuoteReactionEnabled;
        public EditorProjectKind toolContext;

        @Override
        public EditorIconPropertiesViewState build() {
            EditorIconType defaultIconType = this.defaultIconType;
            if (defaultIconType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("defaultIconType");
                throw null;
            }
            EditorIconType favoriteIconType = this.favoriteIconType;
            if (favoriteIconType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favoriteIconType");
                throw null;
            }
            EditorElementActionType actionType = this.actionType;
            if (actionType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionType");
                throw null;
            }
            boolean reactionEnabled = this.isFavoriteQuoteReactionEnabled;
            EditorProjectKind toolContext = this.toolContext;
            if (toolContext != null) {
                return new EditorIconPropertiesViewState(defaultIconType, favoriteIconType, actionType, reactionEnabled, toolContext);
            }
            Intrinsics.throwUninitializedPropertyAccessException("toolContext");
            throw null;
        }

        /**
         * Setters reject null. The public fields can still be assigned null directly, and build
         * then catches that.
         */
        public final void setDefaultIconType(EditorIconType editorIconType) {
            Intrinsics.checkParameterIsNotNull(editorIconType, "<set-?>");
            this.defaultIconType = editorIconType;
        }

        public final void setFavoriteIconType(EditorIconType editorIconType) {
            Intrinsics.checkParameterIsNotNull(editorIconType, "<set-?>");
            this.favoriteIconType = editorIconType;
        }

        public final void setActionType(EditorElementActionType editorElementActionType) {
            Intrinsics.checkParameterIsNotNull(editorElementActionType, "<set-?>");
            this.actionType = editorElementActionType;
        }

        public final void setFavoriteQuoteReactionEnabled(boolean enabled) {
            this.isFavoriteQuoteReactionEnabled = enabled;
        }

        public final void setToolContext(EditorProjectKind editorProjectKind) {
            Intrinsics.checkParameterIsNotNull(editorProjectKind, "<set-?>");
            this.toolContext = editorProjectKind;
        }
    }

    public final EditorElementActionType getActionType() {
        return this.actionType;
    }

    public final EditorIconType getDefaultIconType() {
        return this.defaultIconType;
    }

    public final EditorIconType getFavoriteIconType() {
        return this.favoriteIconType;
    }

    public final EditorProjectKind getToolContext() {
        return this.toolContext;
    }

    public final boolean isFavoriteQuoteReactionEnabled() {
        return this.isFavoriteQuoteReactionEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the object must be this class and match
        // on all five fields; the object fields are compared with areEqual, which treats two nulls
        // as equal.
        if (this != obj) {
            if (obj instanceof EditorIconPropertiesViewState) {
                EditorIconPropertiesViewState editorIconPropertiesViewState = (EditorIconPropertiesViewState) obj;
                if (Intrinsics.areEqual(this.defaultIconType, editorIconPropertiesViewState.defaultIconType) && Intrinsics.areEqual(this.favoriteIconType, editorIconPropertiesViewState.favoriteIconType) && Intrinsics.areEqual(this.actionType, editorIconPropertiesViewState.actionType) && this.isFavoriteQuoteReactionEnabled == editorIconPropertiesViewState.isFavoriteQuoteReactionEnabled && Intrinsics.areEqual(this.toolContext, editorIconPropertiesViewState.toolContext)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EditorIconType defaultIconType = this.defaultIconType;
        // Multiply-by-31 fold over the fields in declaration order, with null counted as 0 and the
        // flag as 1 or 0. For example, with the flag true and every other hash 0, the fold gives
        // (0+1)*31+0 = 31.
        int defaultHash = (defaultIconType != null ? defaultIconType.hashCode() : 0) * 31;
        EditorIconType favoriteIconType = this.favoriteIconType;
        int favoriteHash = (defaultHash + (favoriteIconType != null ? favoriteIconType.hashCode() : 0)) * 31;
        EditorElementActionType actionType = this.actionType;
        int actionHash = (favoriteHash + (actionType != null ? actionType.hashCode() : 0)) * 31;
        boolean reactionEnabled = this.isFavoriteQuoteReactionEnabled;
        int flagHash = (actionHash + (reactionEnabled ? 1 : 0)) * 31;
        EditorProjectKind toolContext = this.toolContext;
        return flagHash + (toolContext != null ? toolContext.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all five fields as name=value pairs.
        return "EditorIconPropertiesViewState(defaultIconType=" + this.defaultIconType + ", favoriteIconType=" + this.favoriteIconType + ", actionType=" + this.actionType + ", isFavoriteQuoteReactionEnabled=" + this.isFavoriteQuoteReactionEnabled + ", toolContext=" + this.toolContext + ")";
    }
}
