/*
 * Sets the builder's selected project id from a String. A null value leaves the builder unchanged,
 * which makes the null-valued seed a no-op.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class SelectedProjectIdAction implements Contributor {
   final Object value;

   public SelectedProjectIdAction(Object value) {
      this.value = value;
   }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      if (value != null) {
         String it = (String) value;
         ((WidgetTemplatesViewState.Builder) stateBuilder).setSelectedProjectId(it);
      }

   }
}
