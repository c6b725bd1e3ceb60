/*
 * Each mutate call wraps its ProjectEditorOptions argument in a contributor and emits it on the
 * BehaviorSubject. When applied, that contributor calls setDuplicateDialogState on the builder.
 * The subject retains only the most recent contributor, so the latest options win.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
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
   public void mutate(final Object value) {
      this.subject.onNext(new Contributor() {
         @Override
         public void contribute(ViewStateBuilder stateBuilder) {
            // No unboxing happens here, so a null argument is passed through to
            // setDuplicateDialogState as null.
            ProjectEditorOptions options = (ProjectEditorOptions) value;
            ((WidgetTemplatesViewState.Builder) stateBuilder).setDuplicateDialogState(options);
         }
      });
   }
}
