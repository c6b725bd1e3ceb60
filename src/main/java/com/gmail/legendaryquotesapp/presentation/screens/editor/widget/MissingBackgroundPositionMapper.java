/*
 * Zip function that turns a project and the current viewport point into an optional
 * OpenPreviewScreen action. onEditModeToggled posts the action only when it is Some, after a short
 * delay.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.graphics.PointF;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

final class MissingBackgroundPositionMapper<T1, T2, R> implements BiFunction<EditorProject, PointF, Option<? extends WidgetEditorAction.OpenPreviewScreen>> {
  public static final MissingBackgroundPositionMapper INSTANCE = new MissingBackgroundPositionMapper<>();

  @Override
  public final Option<WidgetEditorAction.OpenPreviewScreen> apply(EditorProject project, PointF viewPort) {
    Intrinsics.checkParameterIsNotNull(project, "project");
    Intrinsics.checkParameterIsNotNull(viewPort, "viewPort");
    // A missing coordinate counts as negative; the preview opens only when both are.
    Integer editModeBackgroundX = project.getEditModeBackgroundX();
    boolean missingPosition = false;
    // For example, X null and Y -1 both count as negative and yield Some. X 0 stops at this check
    // and gives None even when Y is missing.
    if ((editModeBackgroundX != null ? Intrinsics.compare(editModeBackgroundX.intValue(), 0) : -1) < 0) {
      Integer editModeBackgroundY = project.getEditModeBackgroundY();
      if ((editModeBackgroundY != null ? Intrinsics.compare(editModeBackgroundY.intValue(), 0) : -1) < 0) {
        missingPosition = true;
      }
    }

    if (missingPosition) {
      // The action carries the stored coordinates as they are, so here they are null or negative.
      return new Some<>(
          new WidgetEditorAction.OpenPreviewScreen(project.getId(), viewPort.x, viewPort.y, project.getEditModeBackgroundX(), project.getEditModeBackgroundY())
      );
    } else {
      return (Option) None.INSTANCE;
    }
  }
}
