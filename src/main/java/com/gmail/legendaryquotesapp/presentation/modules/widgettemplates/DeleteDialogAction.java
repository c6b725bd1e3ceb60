/*
 * Applies a pair of Booleans to a WidgetTemplatesViewState builder. The first sets whether the
 * delete-template dialog is shown, and the second sets whether the connected-widget warning is
 * shown. A null value leaves the builder untouched, so the instance the view model seeds its
 * subject with contributes nothing.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.Pair;

public final class DeleteDialogAction implements Contributor {
   final Object value;

   public DeleteDialogAction(Object value) {
      this.value = value;
   }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      if (value != null) {
         // The value must be a Pair holding two non-null Booleans, or the cast and unboxing below
         // throw when the builder runs this contributor.
         Pair it = (Pair) value;
         WidgetTemplatesViewState.Builder builder = (WidgetTemplatesViewState.Builder) stateBuilder;
         boolean showDialog = (Boolean) it.getFirst();
         boolean showWarning = (Boolean) it.getSecond();
         builder.setShowDeleteTemplateDialog(showDialog);
         builder.setShowConnectedWidgetDeleteWarning(showWarning);
      }

   }
}
