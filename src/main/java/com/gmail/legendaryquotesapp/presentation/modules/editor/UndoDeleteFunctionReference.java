package com.gmail.legendaryquotesapp.presentation.modules.editor;

import kotlin.jvm.internal.Reflection;

/**
 * Calls onUndoDeleteClicked on the callback when the snackbar action is tapped.
 */
final class UndoDeleteFunctionReference extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  private final ProjectSnackbarController.ProjectSnackbarCallback callback;

  @Override
  public kotlin.Unit invoke() {
    this.invokeUndoDelete();
    return kotlin.Unit.INSTANCE;
  }

  public final void invokeUndoDelete() {
    callback.onUndoDeleteClicked();
  }

  UndoDeleteFunctionReference(ProjectSnackbarController.ProjectSnackbarCallback callback) {
    super(0);
    this.callback = callback;
  }

  public final String getName() {
    return "onUndoDeleteClicked";
  }

  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ProjectSnackbarController.ProjectSnackbarCallback.class);
  }

  public final String getSignature() {
    // Name and signature must match ProjectSnackbarCallback.onUndoDeleteClicked.
    return "onUndoDeleteClicked()V";
  }
}
