/*
 * Every mutate call emits a contributor on the BehaviorSubject that copies the given Boolean into
 * the builder's show-undo-delete flag. The subject retains only the newest contributor.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import io.reactivex.subjects.BehaviorSubject;

public final class UndoDeleteMutator implements StateMutator {
   final BehaviorSubject subject;
   final Object value;

   public UndoDeleteMutator(BehaviorSubject subject, Object value) {
      this.subject = subject;
      this.value = value;
   }

   @Override
   public void mutate(final Object value) {
      this.subject.onNext(new Contributor() {
         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            // Unboxing throws on a null value, and it happens only when the builder applies this
            // contributor.
            boolean showUndo = (Boolean) value;
            ((WidgetTemplatesViewState.Builder) stateBuilder).setShowUndoDelete(showUndo);
         }
      });
   }
}
