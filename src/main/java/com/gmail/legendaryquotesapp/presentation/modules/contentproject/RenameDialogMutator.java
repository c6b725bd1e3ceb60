/*
 * Turns each mutate call into a new contributor on the shared BehaviorSubject; the contributor
 * later casts the data to ProjectEditorOptions and passes it to setDuplicateDialogState. The
 * subject replays only its latest item, so the newest call wins.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectEditorOptions;

import io.reactivex.subjects.BehaviorSubject;

public final class RenameDialogMutator implements StateMutator {
   final BehaviorSubject subject;
   final Object value;

    public RenameDialogMutator(BehaviorSubject subject, Object value) {
        this.subject = subject;
        this.value = value;
    }

   @Override
   public void mutate(Object data) {
      // Unlike the seed RenameDialogAction, a null data value is not skipped: the contributor
      // passes null to setDuplicateDialogState.
      this.subject.onNext(new StateContributor() {

         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            ProjectEditorOptions options = (ProjectEditorOptions) data;
            ((ProjectsViewState.Builder) stateBuilder).setDuplicateDialogState(options);
         }
      });
   }
}
