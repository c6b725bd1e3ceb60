/*
 * Immutable snapshot of the text-properties panel: whether the current quote or the current author
 * is selected, whether custom text is in use, the custom text itself, the element's action type
 * and the tool context. The view model gets instances from the nested Builder, which the state
 * pipeline fills from several sources before building. equals, hashCode and toString all cover the
 * same six fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class EditorTextPropertiesViewState {
    private final EditorElementActionType actionType;
    private final CharSequence customText;
    private final boolean isCurrentAuthor;
    private final boolean isCurrentQuote;
    private final boolean isCustomText;
    private final EditorProjectKind toolContext;

    /**
     * Kotlin null checks reject a null custom text, action type or tool context. The constructor
     * does not tie the three booleans together; CurrentFlagsMapper derives isCustomText from the
     * other two.
     */
    public EditorTextPropertiesViewState(boolean isCurrentQuote, boolean isCurrentAuthor, boolean isCustomText, CharSequence charSequence, EditorElementActionType editorElementActionType, EditorProjectKind editorProjectKind) {
        Intrinsics.checkParameterIsNotNull(charSequence, "customText");
        Intrinsics.checkParameterIsNotNull(editorElementActionType, "actionType");
        Intrinsics.checkParameterIsNotNull(editorProjectKind, "toolContext");
        this.isCurrentQuote = isCurrentQuote;
        this.isCurrentAuthor = isCurrentAuthor;
        this.isCustomText = isCustomText;
        this.customText = charSequence;
        this.actionType = editorElementActionType;
        this.toolContext = editorProjectKind;
    }

    public final EditorElementActionType getActionType() {
        return this.actionType;
    }

    public final CharSequence getCustomText() {
        return this.customText;
    }

    public final EditorProjectKind getToolContext() {
        return this.toolContext;
    }

    public final boolean isCurrentAuthor() {
        return this.isCurrentAuthor;
    }

    public final boolean isCurrentQuote() {
        return this.isCurrentQuote;
    }

    public final boolean isCustomText() {
        return this.isCustomText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditorTextPropertiesViewState) {
                EditorTextPropertiesViewState editorTextPropertiesViewState = (EditorTextPropertiesViewState) obj;
                // All six fields must match. customText is compared with its own equals, so two
                // different CharSequence types holding the same characters are not necessarily
                // equal.
                if (this.isCurrentQuote == editorTextPropertiesViewState.isCurrentQuote && this.isCurrentAuthor == editorTextPropertiesViewState.isCurrentAuthor && this.isCustomText == editorTextPropertiesViewState.isCustomText && Intrinsics.areEqual(this.customText, editorTextPropertiesViewState.customText) && Intrinsics.areEqual(this.actionType, editorTextPropertiesViewState.actionType) && Intrinsics.areEqual(this.toolContext, editorTextPropertiesViewState.toolContext)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step and
        // counting each boolean as 1 or 0. Example: quote true with author and custom text false
        // gives 31, then 961, then 29791 before the customText hash is added.
        int i = (this.isCurrentQuote ? 1 : 0) * 31;
        int z = 1;
        int i2 = (i + (this.isCurrentAuthor ? 1 : 0)) * 31;
        if (!this.isCustomText) {
            z = 0;
        }
        i = (i2 + z) * 31;
        CharSequence charSequence = this.customText;
        // i2 is reused to hold the tool-context hash, which stays 0 when the tool context is null.
        i2 = 0;
        i = (i + (charSequence != null ? charSequence.hashCode() : 0)) * 31;
        EditorElementActionType editorElementActionType = this.actionType;
        i = (i + (editorElementActionType != null ? editorElementActionType.hashCode() : 0)) * 31;
        EditorProjectKind editorProjectKind = this.toolContext;
        if (editorProjectKind != null) {
            i2 = editorProjectKind.hashCode();
        }
        return i + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EditorTextPropertiesViewState(isCurrentQuote=");
        sb.append(this.isCurrentQuote);
        sb.append(", isCurrentAuthor=");
        sb.append(this.isCurrentAuthor);
        sb.append(", isCustomText=");
        sb.append(this.isCustomText);
        sb.append(", customText=");
        sb.append(this.customText);
        sb.append(", actionType=");
        sb.append(this.actionType);
        sb.append(", toolContext=");
        sb.append(this.toolContext);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mutable accumulator for one state. CurrentFlagsMapper sets the flags, text and action type,
     * and ToolContextMapper sets the tool context. Custom text starts as an empty string and the
     * action type starts as NONE, so only toolContext must be set before build.
     */
    public static final class Builder implements ViewStateBuilder<EditorTextPropertiesViewState> {
        private boolean isCurrentQuote;
        private boolean isCurrentAuthor;
        private boolean isCustomText;
        /**
         * Null until setToolContext runs.
         */
        public EditorProjectKind toolContext;
        private CharSequence customText = "";
        private EditorElementActionType actionType = EditorElementActionType.NONE;

        @Override
        public EditorTextPropertiesViewState build() {
            boolean isCurrentQuote = this.isCurrentQuote;
            boolean isCurrentAuthor = this.isCurrentAuthor;
            boolean isCustomText = this.isCustomText;
            CharSequence customText = this.customText;
            EditorElementActionType actionType = this.actionType;
            EditorProjectKind toolContext = this.toolContext;
            // A builder that never received a project kind cannot build: this throws Kotlin's
            // uninitialized-property exception naming toolContext.
            if (toolContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolContext");
                throw null;
            }
            return new EditorTextPropertiesViewState(isCurrentQuote, isCurrentAuthor, isCustomText, customText, actionType, toolContext);
        }

        public final void setActionType(EditorElementActionType actionType) {
            // Kotlin parameter check: a null action type is rejected here, before it can reach the
            // state constructor.
            Intrinsics.checkParameterIsNotNull(actionType, "<set-?>");
            this.actionType = actionType;
        }

        public final void setCurrentAuthor(boolean isCurrentAuthor) {
            this.isCurrentAuthor = isCurrentAuthor;
        }

        public final void setCurrentQuote(boolean isCurrentQuote) {
            this.isCurrentQuote = isCurrentQuote;
        }

        public final void setCustomText(CharSequence customText) {
            Intrinsics.checkParameterIsNotNull(customText, "<set-?>");
            this.customText = customText;
        }

        public final void setCustomTextFlag(boolean isCustomText) {
            this.isCustomText = isCustomText;
        }

        public final void setToolContext(EditorProjectKind toolContext) {
            Intrinsics.checkParameterIsNotNull(toolContext, "<set-?>");
            this.toolContext = toolContext;
        }
    }
}
