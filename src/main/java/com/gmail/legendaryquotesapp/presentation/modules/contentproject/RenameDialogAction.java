/*
 * Seed contributor for the rename subject: a null value leaves the builder unchanged, and any
 * other value is cast to ProjectEditorOptions and passed to setDuplicateDialogState.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectEditorOptions;

public final class RenameDialogAction implements StateContributor {
   final Object value;

    public RenameDialogAction(Object value) {
        this.value = value;
    }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      // Only null is skipped; any other value that is not ProjectEditorOptions throws
      // ClassCastException when applied.
      if (value != null) {
         ProjectEditorOptions options = (ProjectEditorOptions) value;
         ((ProjectsViewState.Builder) stateBuilder).setDuplicateDialogState(options);
      }

   }
}
