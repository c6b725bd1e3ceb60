/*
 * Holds one immutable snapshot of the widget templates screen: the loaded project changeset, four
 * dialog and warning flags, the selected project id, the duplicate-dialog options, a refresh state
 * and a share state. The nested Builder extends BaseProjectViewModel and gathers these values
 * through its setters and the onProjectsLoaded callback. Its build() copies the current values
 * into a new snapshot, taking refresh and share state from the inherited getLoadState() and
 * getShareState(). equals, hashCode and toString all cover the same nine fields, so snapshots
 * compare by content.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import java.util.List;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.presentation.modules.editor.BaseProjectViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectEditorOptions;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareProjectState;

import app.state.result.UiState;
import app.collections.changes.ObservableCollection;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetTemplatesViewState {

  /**
   * Declared with List<EditorProject> elements although callers pass lists of any EditorProject
   * subtype. It is null in a snapshot built before the Builder received onProjectsLoaded or had
   * its public field assigned.
   */
  private final ObservableCollection<? extends List<EditorProject>> projectsChangeset;

  private final boolean showNewTemplateDialog;
  /**
   * From the Builder this starts as an empty string and changes only through setSelectedProjectId.
   */
  private final String selectedProjectId;

  private final boolean showDeleteTemplateDialog;
  private final boolean showConnectedWidgetDeleteWarning;

  private final boolean showUndoDelete;

  private final ProjectEditorOptions duplicateDialogState;
  /**
   * Filled by build() from the inherited getLoadState(), not from any setter on the Builder.
   */
  private final UiState refreshState;
  private final ShareProjectState shareProjectState;

  @SuppressWarnings("unchecked")
  public WidgetTemplatesViewState(ObservableCollection<? extends List<? extends EditorProject>> projectsChangeset,
      boolean showNewTemplateDialog, String selectedProjectId, boolean showDeleteTemplateDialog,
      boolean showConnectedWidgetDeleteWarning, boolean showUndoDelete,
      ProjectEditorOptions duplicateDialogState, UiState refreshState,
      ShareProjectState shareProjectState) {
    // The cast only narrows the static type. Generics are erased, so nothing is checked at runtime
    // and the same collection reference is stored.
    this.projectsChangeset = (ObservableCollection<? extends List<EditorProject>>) projectsChangeset;
    this.showNewTemplateDialog = showNewTemplateDialog;
    this.selectedProjectId = selectedProjectId;
    this.showDeleteTemplateDialog = showDeleteTemplateDialog;
    this.showConnectedWidgetDeleteWarning = showConnectedWidgetDeleteWarning;
    this.showUndoDelete = showUndoDelete;
    this.duplicateDialogState = duplicateDialogState;
    this.refreshState = refreshState;
    this.shareProjectState = shareProjectState;
  }

  public final ProjectEditorOptions getDuplicateDialogState() {
    return duplicateDialogState;
  }

  public final ObservableCollection<? extends List<EditorProject>> getProjectsChangeset() {
    return projectsChangeset;
  }

  public final UiState getRefreshState() {
    return refreshState;
  }

  public final String getSelectedProjectId() {
    return selectedProjectId;
  }

  public final ShareProjectState getShareProjectState() {
    return shareProjectState;
  }

  public final boolean getShowConnectedWidgetDeleteWarning() {
    return showConnectedWidgetDeleteWarning;
  }

  public final boolean getShowDeleteTemplateDialog() {
    return showDeleteTemplateDialog;
  }

  public final boolean getShowNewTemplateDialog() {
    return showNewTemplateDialog;
  }

  public final boolean getShowUndoDelete() {
    return showUndoDelete;
  }

  /**
   * Intrinsics.areEqual is a null-safe equals, so two null fields count as equal. Any argument
   * that is not a WidgetTemplatesViewState, null included, yields false.
   */
  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof WidgetTemplatesViewState) {
      WidgetTemplatesViewState state = (WidgetTemplatesViewState) obj;
      return
          Intrinsics.areEqual(projectsChangeset, state.projectsChangeset) &&
          showNewTemplateDialog == state.showNewTemplateDialog &&
          Intrinsics.areEqual(selectedProjectId, state.selectedProjectId) &&
          showDeleteTemplateDialog == state.showDeleteTemplateDialog &&
          showConnectedWidgetDeleteWarning == state.showConnectedWidgetDeleteWarning &&
          showUndoDelete == state.showUndoDelete &&
          Intrinsics.areEqual(duplicateDialogState, state.duplicateDialogState) &&
          Intrinsics.areEqual(refreshState, state.refreshState) &&
          Intrinsics.areEqual(shareProjectState, state.shareProjectState);
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals with the multiplier 31, counting null as 0 and
   * booleans as 1 or 0. For example, with every reference field null and only showUndoDelete true,
   * the result stays 0 until the showUndoDelete step makes it 1. The last three fields then turn
   * it into 31, 961 and finally 29791.
   */
  @Override public int hashCode() {
    int result = projectsChangeset != null? projectsChangeset.hashCode() : 0;
    result = 31 * result + (showNewTemplateDialog ? 1 : 0);
    result = 31 * result + (selectedProjectId != null? selectedProjectId.hashCode() : 0);
    result = 31 * result + (showDeleteTemplateDialog ? 1 : 0);
    result = 31 * result + (showConnectedWidgetDeleteWarning ? 1 : 0);
    result = 31 * result + (showUndoDelete ? 1 : 0);
    result = 31 * result + (duplicateDialogState != null? duplicateDialogState.hashCode() : 0);
    result = 31 * result + (refreshState != null ? refreshState.hashCode() : 0);
    result = 31 * result + (shareProjectState != null ? shareProjectState.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "WidgetTemplatesViewState(" +
        "projectsChangeset=" + projectsChangeset +
        ", showNewTemplateDialog=" + showNewTemplateDialog +
        ", selectedProjectId=" + selectedProjectId +
        ", showDeleteTemplateDialog=" + showDeleteTemplateDialog +
        ", showConnectedWidgetDeleteWarning=" + showConnectedWidgetDeleteWarning +
        ", showUndoDelete=" + showUndoDelete +
        ", duplicateDialogState=" + duplicateDialogState +
        ", refreshState=" + refreshState +
        ", shareProjectState=" + shareProjectState +
        ")";
  }

  /**
   * Mutable counterpart of the snapshot. All four flags start false, the id starts empty and the
   * duplicate options come from the default-argument constructor, so build() can be called at any
   * time. projectsChangeset, however, stays null until it is set.
   */
  public static final class Builder extends BaseProjectViewModel<WidgetTemplatesViewState> {

    public ObservableCollection<? extends List<? extends EditorProject>> projectsChangeset;

    private boolean showNewTemplateDialog;
    private boolean showDeleteTemplateDialog;
    private boolean showConnectedWidgetDeleteWarning;
    private boolean showUndoDelete;

    // Kotlin default-argument constructor: mask 30 keeps only the first argument, the rest take defaults
    private ProjectEditorOptions duplicateDialogState =
        new ProjectEditorOptions(false, null, false, null, false, 30, null);

    private String selectedProjectId = "";

    /**
     * Only swaps the stored reference and produces no snapshot, so the new changeset is seen only
     * by the next build().
     */
    @Override public void onProjectsLoaded(ObservableCollection<? extends List<? extends EditorProject>> changeset) {
      projectsChangeset = changeset;
    }

    /**
     * Each call returns a new snapshot from the current field values, so setter calls made
     * afterwards do not alter snapshots already built. The changeset and option objects are passed
     * by reference, not copied.
     */
    @Override public WidgetTemplatesViewState build() {
      return new WidgetTemplatesViewState(getProjectsChangeset(), showNewTemplateDialog,
          selectedProjectId, showDeleteTemplateDialog, showConnectedWidgetDeleteWarning,
          showUndoDelete, getDuplicateDialogState(), getLoadState(), getShareState());
    }

    public ProjectEditorOptions getDuplicateDialogState() {
      return duplicateDialogState;
    }

    /**
     * Same static-only cast as in the snapshot constructor; build() goes through it to match the
     * snapshot's field type.
     */
    @SuppressWarnings("unchecked")
    public ObservableCollection<? extends List<EditorProject>> getProjectsChangeset() {
      return (ObservableCollection<? extends List<EditorProject>>) projectsChangeset;
    }

    public void setDuplicateDialogState(ProjectEditorOptions options) {
      this.duplicateDialogState = options;
    }

    public final void setSelectedProjectId(String id) {
      selectedProjectId = id;
    }

    public final void setShowConnectedWidgetDeleteWarning(boolean value) {
      showConnectedWidgetDeleteWarning = value;
    }

    public final void setShowDeleteTemplateDialog(boolean value) {
      showDeleteTemplateDialog = value;
    }

    public final void setShowNewTemplateDialog(boolean value) {
      showNewTemplateDialog = value;
    }

    public final void setShowUndoDelete(boolean value) {
      showUndoDelete = value;
    }
  }
}
