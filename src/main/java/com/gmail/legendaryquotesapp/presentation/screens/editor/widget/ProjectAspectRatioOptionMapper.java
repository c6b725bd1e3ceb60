/*
 * Rx mapper from an optional project to its optional aspect ratio. flatMap yields None both when
 * the project is None and when its ratio is null, so onViewPortMoved treats the two cases alike.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import arrow.core.Option;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ProjectAspectRatioOptionMapper<T, R> implements Function {
  public static final ProjectAspectRatioOptionMapper INSTANCE = new ProjectAspectRatioOptionMapper<>();

  public final Option<Float> apply(Option<? extends EditorProject> projectOption) {
    Intrinsics.checkParameterIsNotNull(projectOption, "projectOption");
    return projectOption.flatMap(ProjectAspectRatioMapper.INSTANCE);
  }

  @Override
  public Object apply(Object projectOption) {
    return this.apply((Option) projectOption);
  }
}
