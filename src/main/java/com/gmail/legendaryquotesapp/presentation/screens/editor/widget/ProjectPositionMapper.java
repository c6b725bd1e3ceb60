/*
 * Zip function that always builds an OpenPreviewScreen action from the project id, the viewport
 * point's x and y, and the stored background coordinates as they are, nulls included.
 * onPreviewRequested uses it; turning edit mode on uses the conditional
 * MissingBackgroundPositionMapper instead.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.graphics.PointF;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

final class ProjectPositionMapper<T1, T2, R> implements BiFunction<EditorProject, PointF, WidgetEditorAction.OpenPreviewScreen> {
  public static final ProjectPositionMapper INSTANCE = new ProjectPositionMapper<>();

  @Override
  public final WidgetEditorAction.OpenPreviewScreen apply(EditorProject project, PointF viewPort) {
    Intrinsics.checkParameterIsNotNull(project, "project");
    Intrinsics.checkParameterIsNotNull(viewPort, "viewPort");
    return new WidgetEditorAction.OpenPreviewScreen(project.getId(), viewPort.x, viewPort.y, project.getEditModeBackgroundX(), project.getEditModeBackgroundY());
  }
}
