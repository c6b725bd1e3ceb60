package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import app.export.res.contrib.StateBuilder;

/**
 * Seed for the new-template dialog flag. A null value leaves the flag as built.
 */
public final class BooleanStateBuilderD implements Contributor {
   final Object $value;

   public BooleanStateBuilderD(Object value) {
      this.$value = value;
   }

   @Override
   public void contribute(StateBuilder stateBuilder) {
      Object value = this.$value;
      if (value != null) {
         boolean it = (Boolean) value;
         ((WidgetTemplatesViewState.Builder) stateBuilder).setShowNewTemplateDialog(it);
      }

   }
}
