/*
 * Second step of the rename permission check: it passes the project on when canPerformAction
 * allowed RENAME. Otherwise it completes empty, and that completion runs RenameUpgradeAction to
 * record a pending rename and notify the view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

final class RenamePermissionMapper implements Function {
  final EditorProject project;
  final RenameProjectMapper projectMapper;

  public final Maybe<EditorProject> apply(Boolean canRename) {
    return canRename.booleanValue() ? Maybe.just(this.project) : Maybe.<EditorProject>empty().doOnComplete(new RenameUpgradeAction(this));
  }

  @Override
  public Object apply(Object value) {
    return apply((Boolean) value);
  }

  RenamePermissionMapper(RenameProjectMapper projectMapper, EditorProject project) {
    this.projectMapper = projectMapper;
    this.project = project;
  }
}
