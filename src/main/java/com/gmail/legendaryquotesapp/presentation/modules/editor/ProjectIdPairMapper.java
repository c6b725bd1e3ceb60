/*
 * Pairs the new project id returned by duplicateProject with a copy of the source context whose
 * name is replaced by the prefixed copy name.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;

final class ProjectIdPairMapper implements Function {
  final DuplicatedProjectContext context;
  final String projectName;

  public final Pair<String, DuplicatedProjectContext> apply(String newProjectId) {
    // copy$default with mask 6 sets the bits for type and aspect ratio, so both keep the original
    // context's values and the null arguments are ignored; only the name changes.
    return TuplesKt.to(newProjectId, DuplicatedProjectContext.copy$default(this.context, this.projectName, (EditorProjectType) null, (Float) null, 6, (Object) null));
  }

  @Override
  public Object apply(Object value) {
    return apply((String) value);
  }

  ProjectIdPairMapper(DuplicatedProjectContext context, String projectName) {
    this.context = context;
    this.projectName = projectName;
  }
}
