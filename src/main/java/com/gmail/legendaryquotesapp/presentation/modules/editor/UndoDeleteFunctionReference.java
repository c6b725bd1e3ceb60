package com.gmail.legendaryquotesapp.presentation.modules.editor;

import p.g0.d.d0;

/**
 * Calls onUndoDeleteClicked on the callback when the snackbar action is tapped.
 */
final class UndoDeleteFunctionReference extends p.g0.d.m_2 implements p.g0.c.a {
  @Override
  public Object a() {
    this.invokeUndoDelete();
    return p.z.a;
  }

  public final void invokeUndoDelete() {
    ((ProjectSnackbarController.ProjectSnackbarCallback)g_4).onUndoDeleteClicked();
  }

  UndoDeleteFunctionReference(ProjectSnackbarController.ProjectSnackbarCallback callback) {
    super(0, callback);
  }

  @Override
  public final String getName() {
    return "onUndoDeleteClicked";
  }

  @Override
  public final p.k0.d_2 n() {
    return d0.b(ProjectSnackbarController.ProjectSnackbarCallback.class);
  }

  @Override
  public final String p() {
    // Name and signature must match ProjectSnackbarCallback.onUndoDeleteClicked.
    return "onUndoDeleteClicked()V";
  }
}
