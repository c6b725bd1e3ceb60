/*
 * Turns each mutate call into a new contributor on the BehaviorSubject seeded with
 * ShareProjectAltAction; the contributor casts the data to ShareProjectState and passes it to
 * setShareState. The subject replays only its latest item, so the newest call wins.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import com.gmail.legendaryquotesapp.core.architecture.state.StateContributor;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareProjectState;

import io.reactivex.subjects.BehaviorSubject;

public final class ShareProjectMutator implements StateMutator {
   final BehaviorSubject subject;
   final Object value;

    public ShareProjectMutator(BehaviorSubject subject, Object value) {
        this.subject = subject;
        this.value = value;
    }

   @Override
   public void mutate(Object data) {
      // Unlike the seed action, a null data value is not skipped: the contributor passes null to
      // setShareState.
      this.subject.onNext(new StateContributor() {
         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            ShareProjectState state = (ShareProjectState) data;
            ((ProjectsViewState.Builder) stateBuilder).setShareState(state);
         }
      });
   }
}
