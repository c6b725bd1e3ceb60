/*
 * Pairs the sorted element ids from sortElementIds with a DuplicatedProjectContext holding the
 * source project's name, type and aspect ratio. The next duplication step then has both without
 * reading the project again.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

final class DuplicateInfoMapper implements Function {
  final EditorProject project;

  public final Pair<List<String>, DuplicatedProjectContext> apply(List<String> duplicatedElementIds) {
    return TuplesKt.to(duplicatedElementIds, new DuplicatedProjectContext(this.project.getName(), this.project.getType(), this.project.getAspectRatio()));
  }

  @Override
  public Object apply(Object value) {
    return apply((List) value);
  }

  DuplicateInfoMapper(EditorProject project) {
    this.project = project;
  }
}
