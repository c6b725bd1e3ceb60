/*
 * Immutable snapshot of the projects screen: the observable list of projects, loading, empty and
 * deleting flags, the duplicate dialog options, refresh state and share state. Builder gathers
 * these as mutable fields while a BaseProjectViewModel updates them, and build copies them into a
 * new ProjectsViewState. The refresh and share values come from getters the Builder inherits. The
 * projects collection must be set through onProjectsLoaded before build, or build throws.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.presentation.modules.editor.BaseProjectViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectEditorOptions;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareProjectState;

import app.collections.changes.ObservableCollection;
import app.state.result.UiState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectsViewState {
    private final ObservableCollection<? extends List<EditorProject>> projectsChangeset;
    private final boolean isLoading;
    private final boolean isEmpty;
    private final boolean isDeleting;
    private final ProjectEditorOptions duplicateDialogState;
    private final UiState refreshState;
    private final ShareProjectState shareProjectState;


    public final ProjectEditorOptions getDuplicateDialogState() {
        return this.duplicateDialogState;
    }

    public final ObservableCollection<? extends List<EditorProject>> getProjectsChangeset() {
        return this.projectsChangeset;
    }

    public final UiState getRefreshState() {
        return this.refreshState;
    }

    public final ShareProjectState getShareProjectState() {
        return this.shareProjectState;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isDeleting() {
        return this.isDeleting;
    }

    /**
     * The four object arguments are checked and throw on null; the boolean flags have no checks.
     */
    public ProjectsViewState(ObservableCollection<? extends List<? extends EditorProject>> projectsChangeset,
                             boolean isLoading,
                             boolean empty,
                             boolean isDeleting,
                             ProjectEditorOptions duplicateDialogState,
                             boolean confirmEdit,
                             UiState refreshState,
                             ShareProjectState shareProjectState) {

        super();
        Intrinsics.checkNotNullParameter(projectsChangeset, "projectsChangeset");
        Intrinsics.checkNotNullParameter(duplicateDialogState, "duplicateDialogState");
        Intrinsics.checkNotNullParameter(refreshState, "refreshState");
        Intrinsics.checkNotNullParameter(shareProjectState, "shareProjectState");
        // The raw cast narrows the wildcard element type to the field's List<EditorProject> form.
        // It checks nothing at runtime, so the element types are only as right as the caller's.
        this.projectsChangeset = (ObservableCollection) projectsChangeset;

        this.isLoading = isLoading;
        this.isEmpty = empty;
        this.isDeleting = isDeleting;
        this.duplicateDialogState = duplicateDialogState;
        this.refreshState = refreshState;
        this.shareProjectState = shareProjectState;
    }


    public static final class Builder extends BaseProjectViewModel<ProjectsViewState> {
        /**
         * Stays null until onProjectsLoaded runs; read it through getProjectsChangeset, which
         * throws rather than returning null.
         */
        public ObservableCollection<? extends List<? extends EditorProject>> projectsChangeset;
        private boolean loading;
        private boolean empty;
        private boolean deleting;
        private boolean editing;
        /**
         * Starting dialog options, used until setDuplicateDialogState replaces them.
         */
        private ProjectEditorOptions duplicateDialogState = new ProjectEditorOptions(false, null, false, null, false, 30, null);

        @Override
        public void onProjectsLoaded(ObservableCollection<? extends List<? extends EditorProject>> projects) {
            // A null collection throws here, so once set the field can't go back to null.
            Intrinsics.checkNotNullParameter(projects, "<set-?>");
            this.projectsChangeset = projects;
        }



        @Override
        public ProjectsViewState build() {
            // The editing flag is passed in the confirmEdit position.
            return new ProjectsViewState(this.getProjectsChangeset(), this.loading, this.empty,
                    this.deleting, this.getDuplicateDialogState(), this.editing, this.getLoadState(),
                    this.getShareState());
        }

        public ProjectEditorOptions getDuplicateDialogState() {
            return this.duplicateDialogState;
        }

        /**
         * Throws UninitializedPropertyAccessException naming projectsChangeset when called before
         * onProjectsLoaded, which makes build fail the same way.
         */
        public ObservableCollection<? extends List<EditorProject>> getProjectsChangeset() {
            ObservableCollection changeset = this.projectsChangeset;
            if (changeset == null) {
                Intrinsics.throwUninitializedPropertyAccessException("projectsChangeset");
            }

            return changeset;
        }

        /**
         * Null is rejected here, so the later non-null check in the state's constructor can't fail
         * on this value.
         */
        public void setDuplicateDialogState(ProjectEditorOptions duplicateDialogState) {
            Intrinsics.checkNotNullParameter(duplicateDialogState, "<set-?>");
            this.duplicateDialogState = duplicateDialogState;
        }

        /**
         * Plain setters with no checks; a new value reaches only states built after it is set.
         */
        public final void setEditing(boolean editing) {
            this.editing = editing;
        }

        public final void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public final void setLoading(boolean loading) {
            this.loading = loading;
        }

        public final void setDeleting(boolean deleting) {
            this.deleting = deleting;
        }
    }
}
