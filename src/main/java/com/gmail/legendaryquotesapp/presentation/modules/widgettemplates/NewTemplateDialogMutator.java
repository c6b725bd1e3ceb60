/*
 * Pushes a new contributor onto its BehaviorSubject on every mutate call. When the state builder
 * applies that contributor, the Boolean passed to mutate becomes the show-new-template-dialog
 * flag. Because the subject holds only its latest contributor, a later call overrides an earlier
 * one.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import io.reactivex.subjects.BehaviorSubject;

public final class NewTemplateDialogMutator implements StateMutator {
   final BehaviorSubject subject;
   final Object value;

   public NewTemplateDialogMutator(BehaviorSubject subject, Object value) {
      this.subject = subject;
      this.value = value;
   }

   @Override
   public void mutate(final Object value) {
      this.subject.onNext(new Contributor() {
         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            // A null value throws on unboxing here, at the time the builder applies the
            // contributor.
            boolean showDialog = (Boolean) value;
            ((WidgetTemplatesViewState.Builder) stateBuilder).setShowNewTemplateDialog(showDialog);
         }
      });
   }
}
