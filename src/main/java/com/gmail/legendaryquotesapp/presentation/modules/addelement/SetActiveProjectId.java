/*
 * Two-argument lambda that copies each project id from the view model's project subject into the
 * builder's activeProjectId. Its single INSTANCE is registered in SourcesConfigurator, and a null
 * id fails the check first.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

final class SetActiveProjectId extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final SetActiveProjectId INSTANCE = new SetActiveProjectId();

  public final void invoke(EditorViewState.Builder $receiver, String it) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
    $receiver.setActiveProjectId(it);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (String) o1);
    return kotlin.Unit.INSTANCE;
  }


  SetActiveProjectId() {
    super(2);
  }
}
