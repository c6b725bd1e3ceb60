/*
 * Sets the builder's show-undo-delete flag from a Boolean. A null value leaves the builder
 * unchanged, so the seed instance created with null contributes nothing.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class UndoDeleteAction implements Contributor {
   final Object value;

   public UndoDeleteAction(Object value) {
      this.value = value;
   }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      if (value != null) {
         boolean it = (Boolean) value;
         ((WidgetTemplatesViewState.Builder) stateBuilder).setShowUndoDelete(it);
      }

   }
}
