/*
 * Sets the builder's show-new-template-dialog flag from a Boolean. A null value does nothing,
 * which makes the instance the view model creates with null a no-op seed for its subject.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class NewTemplateDialogAction implements Contributor {
   final Object value;

   public NewTemplateDialogAction(Object value) {
      this.value = value;
   }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      if (value != null) {
         boolean it = (Boolean) value;
         ((WidgetTemplatesViewState.Builder) stateBuilder).setShowNewTemplateDialog(it);
      }

   }
}
