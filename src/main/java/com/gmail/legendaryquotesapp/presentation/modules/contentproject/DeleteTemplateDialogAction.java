/*
 * Seed contributor for the delete-template subject: a null value leaves the builder unchanged, and
 * any other value is cast to Boolean and passed to setEmpty.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class DeleteTemplateDialogAction implements StateContributor {
   final Object value;

    public DeleteTemplateDialogAction(Object value) {
        this.value = value;
    }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      // SubjectRegistrar seeds with null, so the first state keeps whatever the builder already
      // holds.
      if (value != null) {
         boolean isEmpty = (Boolean) value;
         ((ProjectsViewState.Builder) stateBuilder).setEmpty(isEmpty);
      }

   }
}
