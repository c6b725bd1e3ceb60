/*
 * Writes a ProjectEditorOptions value into the builder through setDuplicateDialogState. A null
 * value leaves the builder unchanged, so the null-valued seed contributor has no effect.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectEditorOptions;

public final class RenameDialogAction implements Contributor {
   final Object value;

   public RenameDialogAction(Object value) {
      this.value = value;
   }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      if (value != null) {
         ProjectEditorOptions it = (ProjectEditorOptions) value;
         ((WidgetTemplatesViewState.Builder) stateBuilder).setDuplicateDialogState(it);
      }

   }
}
