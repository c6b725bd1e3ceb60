/*
 * On each mutate call, emits a contributor on the BehaviorSubject that copies the given project id
 * into the builder's selected project id. Only the latest emission is retained by the subject.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;

import io.reactivex.subjects.BehaviorSubject;

public final class SelectedProjectIdMutator implements StateMutator {
   final BehaviorSubject subject;
   final Object value;

   public SelectedProjectIdMutator(BehaviorSubject subject, Object value) {
      this.subject = subject;
      this.value = value;
   }

   @Override
   public void mutate(final Object value) {
      this.subject.onNext(new Contributor() {
         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            // A null id is written as null, because the cast to String accepts null.
            String projectId = (String) value;
            ((WidgetTemplatesViewState.Builder) stateBuilder).setSelectedProjectId(projectId);
         }
      });
   }
}
