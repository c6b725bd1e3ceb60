/*
 * Bound zero-argument function reference that calls onUndoDeleteClicked on the
 * ProjectSnackbarCallback it was built with. ProjectSnackbarController hands it to the snackbar as
 * the Undo action. invoke forwards the call and returns Unit. The name, owner and signature
 * overrides describe that target method for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import kotlin.jvm.internal.Reflection;

final class UndoDeleteFunctionReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
  @Override
  public Object invoke() {
    this.invokeUndoDelete();
    return kotlin.Unit.INSTANCE;
  }

  public final void invokeUndoDelete() {
    ((ProjectSnackbarController.ProjectSnackbarCallback)receiver).onUndoDeleteClicked();
  }

  /**
   * Arity 0 with the callback as bound receiver; invokeUndoDelete reads it back from receiver.
   */
  UndoDeleteFunctionReference(ProjectSnackbarController.ProjectSnackbarCallback callback) {
    super(0, callback);
  }

  @Override
  public final String getName() {
    return "onUndoDeleteClicked";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ProjectSnackbarController.ProjectSnackbarCallback.class);
  }

  @Override
  public final String getSignature() {
    return "onUndoDeleteClicked()V";
  }
}
