/*
 * First step of the duplicate permission check in duplicateProject. For each project that passed
 * ensureAllowedAction, it asks the view model whether current purchases permit DUPLICATE and hands
 * the answer to DuplicatePermissionMapper, which keeps copyPrefix reachable for a later retry.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

final class DuplicateProjectMapper implements Function {
  final String copyPrefix;
  final ProjectMenuViewModel viewModel;

  public final Maybe apply(EditorProject project) {
    return this.viewModel.canPerformAction(EditorProjectAction.DUPLICATE).flatMapMaybe(new DuplicatePermissionMapper(this, project));
  }

  @Override
  public Object apply(Object value) {
    return apply((EditorProject) value);
  }

  DuplicateProjectMapper(ProjectMenuViewModel viewModel, String copyPrefix) {
    this.viewModel = viewModel;
    this.copyPrefix = copyPrefix;
  }
}
