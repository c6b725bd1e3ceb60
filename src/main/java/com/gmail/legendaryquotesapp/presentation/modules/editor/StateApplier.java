/*
 * Lambda that createContributor passes to Contributor.fromLambda. It hands one type's observed
 * project collection to each BaseProjectViewModel through onProjectsLoaded; the generic invoke
 * casts its argument and returns Unit.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import app.collections.changes.ObservableCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StateApplier extends Lambda implements Function1 {
  final ObservableCollection changes;

  public final void invoke(BaseProjectViewModel it) {
    it.onProjectsLoaded(this.changes);
  }

  @Override
  public Object invoke(Object value) {
    invoke((BaseProjectViewModel) value);
    return Unit.INSTANCE;
  }

  StateApplier(ObservableCollection changes) {
    super(1);
    this.changes = changes;
  }
}
