/*
 * Immutable snapshot of the add-element editor state, with equality, hashing and a text form over
 * all six fields. EditorAddMenuFragment compares showElementSelection and selectedElement across
 * consecutive snapshots to decide what to animate, and its back handling reads
 * showElementSelection. Builder gathers fields through setters that have defaults. Its build
 * creates the snapshot and requires only that the element changeset has been set.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditorViewState {
    private final ObservableCollection<? extends List<EditorElement>> elementsChangeset;
    private final boolean showElementSelection;
    private final EditorElement selectedElement;
    private final int activeToolId;
    private final boolean showWatermark;
    private final String activeProjectId;

    public ObservableCollection<? extends List<EditorElement>> getElementsChangeset() {
        return elementsChangeset;
    }

    public boolean getShowElementSelection() {
        return showElementSelection;
    }

    public EditorElement getSelectedElement() {
        return selectedElement;
    }

    public int getActiveToolId() {
        return activeToolId;
    }

    public boolean getShowWatermark() {
        return showWatermark;
    }

    public String getActiveProjectId() {
        return activeProjectId;
    }

    /**
     * elementsChangeset and activeProjectId must be non-null and fail the Intrinsics check
     * otherwise; selectedElement may be null, which the fragment treats as no selection.
     */
    public EditorViewState(ObservableCollection<? extends List<? extends EditorElement>> elementsChangeset, boolean showElementSelection, EditorElement selectedElement, int activeToolId, boolean showWatermark, String activeProjectId) {
        Intrinsics.checkParameterIsNotNull(elementsChangeset, "elementsChangeset");
        Intrinsics.checkParameterIsNotNull(activeProjectId, "activeProjectId");
        // The cast only widens the wildcard's element type; the same collection object is stored.
        this.elementsChangeset = (ObservableCollection) elementsChangeset;
        this.showElementSelection = showElementSelection;
        this.selectedElement = selectedElement;
        this.activeToolId = activeToolId;
        this.showWatermark = showWatermark;
        this.activeProjectId = activeProjectId;
    }

    public String toString() {
        return "EditorViewState(elementsChangeset=" + this.elementsChangeset + ", showElementSelection=" + this.showElementSelection + ", selectedElement=" + this.selectedElement + ", activeToolId=" + this.activeToolId + ", showWatermark=" + this.showWatermark + ", activeProjectId=" + this.activeProjectId + ")";
    }

    /**
     * Combines the fields in declaration order with multiplier 31, as
     * ((((h*31+s)*31+e)*31+t)*31+w)*31+p, with booleans as 1 or 0 and nulls as 0. For example,
     * h=2, selection true, no selected element, tool id -1, watermark false and p=5 give 58180867;
     * int overflow wraps silently.
     */
    public int hashCode() {
        ObservableCollection observableCollection = this.elementsChangeset;
        int hashCode = (observableCollection != null ? observableCollection.hashCode() : 0) * 31;
        boolean selection = this.showElementSelection;
        int watermarkHash = 1;
        int selectionResult = (hashCode + (selection ? 1 : 0)) * 31;
        EditorElement editorElement = this.selectedElement;
        int hashCode2 = (((selectionResult + (editorElement != null ? editorElement.hashCode() : 0)) * 31) + this.activeToolId) * 31;
        boolean watermark = this.showWatermark;
        // watermarkHash starts at 1 and drops to 0 only when showWatermark is false, so true maps
        // to 1 and false to 0.
        if (!watermark) {
            watermarkHash = watermark ? 1 : 0;
        }
        int watermarkResult = (hashCode2 + watermarkHash) * 31;
        String projectId = this.activeProjectId;
        return watermarkResult + (projectId != null ? projectId.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorViewState)) {
            return false;
        }
        EditorViewState editorViewState = (EditorViewState) obj;
        // Every field takes part; areEqual is null-safe, and elementsChangeset is compared through
        // its own equals.
        return Intrinsics.areEqual(this.elementsChangeset, editorViewState.elementsChangeset) && this.showElementSelection == editorViewState.showElementSelection && Intrinsics.areEqual(this.selectedElement, editorViewState.selectedElement) && this.activeToolId == editorViewState.activeToolId && this.showWatermark == editorViewState.showWatermark && Intrinsics.areEqual(this.activeProjectId, editorViewState.activeProjectId);
    }

    /**
     * Fields keep their defaults until set: no selection, both flags false, tool id -1 and an
     * empty project id.
     */
    public static final class Builder implements ViewStateBuilder<EditorViewState> {
        /**
         * Public and without a default; build throws UninitializedPropertyAccessException while it
         * is null.
         */
        public ObservableCollection<? extends List<? extends EditorElement>> elementsChangeset;
        private boolean showElementSelection;
        private EditorElement selectedElement;
        private int activeToolId = -1;
        private boolean showWatermark;
        /**
         * A non-null default, so build always passes the constructor's null check for this field.
         */
        private String activeProjectId = "";

        @Override
        public EditorViewState build() {
            ObservableCollection<? extends List<? extends EditorElement>> observableCollection = this.elementsChangeset;
            if (observableCollection != null) {
                EditorViewState editorViewState = new EditorViewState(observableCollection, this.showElementSelection, this.selectedElement, this.activeToolId, this.showWatermark, this.activeProjectId);
                return editorViewState;
            }
            Intrinsics.throwUninitializedPropertyAccessException("elementsChangeset");
            throw null;
        }

        public final void setElementsChangeset(ObservableCollection<? extends List<? extends EditorElement>> observableCollection) {
            // Rejects null, so once set the changeset can only be replaced, never cleared.
            Intrinsics.checkParameterIsNotNull(observableCollection, "<set-?>");
            this.elementsChangeset = observableCollection;
        }

        public final void setShowElementSelection(boolean showElementSelection) {
            this.showElementSelection = showElementSelection;
        }

        public final void setSelectedElement(EditorElement editorElement) {
            this.selectedElement = editorElement;
        }

        public final void setActiveToolId(int activeToolId) {
            this.activeToolId = activeToolId;
        }

        public final void setShowWatermark(boolean showWatermark) {
            this.showWatermark = showWatermark;
        }

        public final void setActiveProjectId(String activeProjectId) {
            // Rejects null, keeping the constructor's non-null requirement satisfied.
            Intrinsics.checkParameterIsNotNull(activeProjectId, "<set-?>");
            this.activeProjectId = activeProjectId;
        }
    }
}
