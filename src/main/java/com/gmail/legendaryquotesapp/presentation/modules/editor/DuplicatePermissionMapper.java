/*
 * Second step of the duplicate permission check: it takes canPerformAction's answer and passes the
 * project on when true. When false, it completes empty, and that completion runs
 * DuplicateUpgradeAction to record a pending duplicate and ask for an upgrade.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

final class DuplicatePermissionMapper implements Function {
  final EditorProject project;
  final DuplicateProjectMapper projectMapper;

  public final Maybe<EditorProject> apply(Boolean isSufficient) {
    return isSufficient.booleanValue() ? Maybe.just(this.project) : Maybe.<EditorProject>empty().doOnComplete(new DuplicateUpgradeAction(this));
  }

  @Override
  public Object apply(Object value) {
    return apply((Boolean) value);
  }

  DuplicatePermissionMapper(DuplicateProjectMapper projectMapper, EditorProject project) {
    this.projectMapper = projectMapper;
    this.project = project;
  }
}
