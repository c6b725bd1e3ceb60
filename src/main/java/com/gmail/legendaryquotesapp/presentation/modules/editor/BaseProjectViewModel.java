/*
 * Holds the load and share state that every project-list view model shares. The load state starts
 * as Loading. The share state starts with the dialog hidden, no intents, nothing in progress and
 * no error. Subclasses receive project lists through onProjectsLoaded and replace the states with
 * the setters. The setters reject null, so neither getter ever returns null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import app.state.result.UiState;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base project view model.
 */
public abstract class BaseProjectViewModel<S> implements ViewStateBuilder<S> {
  private UiState loadState;

  private ShareProjectState shareState;

  public final UiState getLoadState() {
    return this.loadState;
  }

  public final ShareProjectState getShareState() {
    return this.shareState;
  }

  public final void setLoadState(final UiState loadState) {
    Intrinsics.checkParameterIsNotNull(loadState, "<set-?>");
    this.loadState = loadState;
  }

  public final void setShareState(final ShareProjectState shareState) {
    Intrinsics.checkParameterIsNotNull(shareState, "<set-?>");
    this.shareState = shareState;
  }

  /**
   * Called with the loaded projects; each subclass decides how they become screen state.
   */
  public abstract void onProjectsLoaded(ObservableCollection<? extends List<? extends EditorProject>> projects);

  public BaseProjectViewModel() {
    EditorProjectType type = EditorProjectType.WIDGET_TEMPLATE;
    this.loadState = (UiState)UiState.Loading.INSTANCE;
    // Mask 14 is 2 + 4 + 8, so the list becomes an empty list, the intent stays null and
    // shareError stays false; shouldDialogShow is passed directly as false.
    this.shareState = new ShareProjectState(false, (List)null, null, false, 14, null);
  }
}
