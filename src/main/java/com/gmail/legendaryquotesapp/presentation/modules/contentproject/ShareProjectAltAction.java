/*
 * Seed contributor for the other share subject, with the same behaviour: null leaves the builder
 * unchanged, and any other value is cast to ShareProjectState and passed to setShareState.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareProjectState;

public final class ShareProjectAltAction implements StateContributor {
   final Object value;

    public ShareProjectAltAction(Object value) {
        this.value = value;
    }

   @Override
   public void contribute(ViewStateBuilder stateBuilder) {
      Object value = this.value;
      // Only null is skipped; any other value that is not ShareProjectState throws
      // ClassCastException when applied.
      if (value != null) {
         ShareProjectState state = (ShareProjectState) value;
         ((ProjectsViewState.Builder) stateBuilder).setShareState(state);
      }

   }
}
