/*
 * Seed contributor for the new-template subject: a null value leaves the builder unchanged, and
 * any other value is cast to Boolean and passed to setLoading.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class NewTemplateDialogAction implements StateContributor {
   final Object value;

    public NewTemplateDialogAction(Object value) {
        this.value = value;
    }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      // SubjectRegistrar seeds with null, so the first state keeps whatever the builder already
      // holds.
      if (value != null) {
         boolean loading = (Boolean) value;
         ((ProjectsViewState.Builder) stateBuilder).setLoading(loading);
      }

   }
}
