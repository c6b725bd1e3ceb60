/*
 * Lets a project through only when its own allowed-actions collection contains the action given at
 * construction. ensureAllowedAction uses it, so a project that does not allow the action leaves
 * the Maybe empty.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;

import io.reactivex.functions.Predicate;

final class ActionAllowedFilter implements Predicate<EditorProject> {
  final EditorProjectAction action;

  @Override
  public final boolean test(EditorProject it) {
    return it.getAllowedActions().contains(this.action);
  }

  ActionAllowedFilter(EditorProjectAction action) {
    this.action = action;
  }
}
