/*
 * Function that turns a project's nullable aspect ratio into an Option, None when it is null.
 * ProjectAspectRatioOptionMapper passes it to flatMap, and the shared INSTANCE carries no state.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import arrow.core.Option;
import arrow.core.OptionKt;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProjectAspectRatioMapper extends Lambda<Option<? extends Float>> implements Function1<EditorProject, Option<? extends Float>> {
  public static final ProjectAspectRatioMapper INSTANCE = new ProjectAspectRatioMapper();

  @Override
  public final Option<Float> invoke(EditorProject it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return OptionKt.toOption(it.getAspectRatio());
  }

  ProjectAspectRatioMapper() {
    super(1);
  }
}
