/*
 * Seed contributor for the undo-delete subject: a null value leaves the builder unchanged, and any
 * other value is cast to Boolean and passed to setDeleting.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class UndoDeleteAction implements StateContributor {
   final Object value;

    public UndoDeleteAction(Object value) {
        this.value = value;
    }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      // SubjectRegistrar seeds with null, so the first state keeps whatever the builder already
      // holds.
      if (value != null) {
         boolean deleting = (Boolean) value;
         ((ProjectsViewState.Builder) stateBuilder).setDeleting(deleting);
      }

   }
}
