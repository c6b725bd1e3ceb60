/*
 * Writes a ShareProjectState into the builder through setShareState. A null value leaves the
 * builder untouched, so the seed contributor created with null changes nothing.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareProjectState;

public final class ShareDialogAction implements Contributor {
   final Object value;

   public ShareDialogAction(Object value) {
      this.value = value;
   }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      if (value != null) {
         ShareProjectState it = (ShareProjectState) value;
         ((WidgetTemplatesViewState.Builder) stateBuilder).setShareState(it);
      }

   }
}
