/*
 * First step of the rename permission check in renameProject: for each project that passed
 * ensureAllowedAction, it asks whether purchases permit RENAME and hands the answer to
 * RenamePermissionMapper.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

final class RenameProjectMapper implements Function {
  final ProjectMenuViewModel viewModel;

  public final Maybe apply(EditorProject project) {
    return this.viewModel.canPerformAction(EditorProjectAction.RENAME).flatMapMaybe(new RenamePermissionMapper(this, project));
  }

  @Override
  public Object apply(Object value) {
    return apply((EditorProject) value);
  }

  RenameProjectMapper(ProjectMenuViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
