/*
 * Turns each mutate call into a contributor and pushes it onto a BehaviorSubject. The subject
 * keeps only its latest contributor, so the newest delete-dialog flags replace the previous ones.
 * The mutate argument is a Pair of Booleans: the first shows the delete-template dialog, and the
 * second shows the connected-widget warning.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;

public final class DeleteDialogMutator implements StateMutator {
   final BehaviorSubject subject;
   final Object value;

   public DeleteDialogMutator(BehaviorSubject subject, Object value) {
      this.subject = subject;
      this.value = value;
   }

   @Override
   public void mutate(final Object value) {
      this.subject.onNext(new Contributor() {
         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            // The pair is read only when the builder applies the contributor. There is no null
            // check here, so a null pair or a null element throws at that point, not inside
            // mutate.
            Pair pair = (Pair) value;
            WidgetTemplatesViewState.Builder builder = (WidgetTemplatesViewState.Builder) stateBuilder;
            boolean showDialog = (Boolean) pair.getFirst();
            boolean showWarning = (Boolean) pair.getSecond();
            builder.setShowDeleteTemplateDialog(showDialog);
            builder.setShowConnectedWidgetDeleteWarning(showWarning);
         }
      });
   }
}
