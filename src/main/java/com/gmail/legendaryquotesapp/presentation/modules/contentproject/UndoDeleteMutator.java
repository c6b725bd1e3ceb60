/*
 * Turns each mutate call into a new contributor on the shared BehaviorSubject; the contributor
 * later unboxes the data and passes it to setDeleting. Because the subject replays only its latest
 * item, the newest call replaces the seed action.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import io.reactivex.subjects.BehaviorSubject;

public final class UndoDeleteMutator implements StateMutator {
   final BehaviorSubject subject;
   final Object value;

    public UndoDeleteMutator(BehaviorSubject subject, Object value) {
        this.subject = subject;
        this.value = value;
    }

    @Override
   public void mutate(Object data) {
      // data is captured, not checked; a null or non-Boolean value fails only when a builder
      // applies the contributor.
      this.subject.onNext(new StateContributor() {

         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            boolean deleting = (Boolean) data;
            ((ProjectsViewState.Builder) stateBuilder).setDeleting(deleting);
         }
      });
   }
}
