/*
 * On each mutate call, emits a contributor on the BehaviorSubject that, when applied, sets the
 * builder's share state to the ShareProjectState passed to mutate. The subject keeps only its
 * latest contributor, so the newest share state replaces the earlier one.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareProjectState;

import io.reactivex.subjects.BehaviorSubject;

public final class ShareDialogMutator implements StateMutator {
   final BehaviorSubject subject;
   final Object value;

   public ShareDialogMutator(BehaviorSubject subject, Object value) {
      this.subject = subject;
      this.value = value;
   }

   @Override
   public void mutate(final Object value) {
      this.subject.onNext(new Contributor() {
         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            // A null argument is passed on as a null share state; only an object of another type
            // fails this cast.
            ShareProjectState shareState = (ShareProjectState) value;
            ((WidgetTemplatesViewState.Builder) stateBuilder).setShareState(shareState);
         }
      });
   }
}
