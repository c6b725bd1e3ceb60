/*
 * Copies one project's fields onto the widget editor view state builder. ViewStateContributions
 * registers it for the project stream, so each project emission refreshes the name, background
 * visibility and position, aspect ratio and id. The view model's rationale and watermark flags
 * come from other contributors.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProjectViewStateContributor extends Lambda implements Function2 {
  public static final ProjectViewStateContributor INSTANCE = new ProjectViewStateContributor();

  public final void update(WidgetEditorViewState.Builder $receiver, EditorProject it) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    $receiver.setProjectName(it.getName());
    $receiver.setShouldShowBackground(it.isEditModeShowBackground());
    // The home preview is offered only for WIDGET_TEMPLATE projects, and the empty-project
    // background flag is its exact opposite. A CONTENT project, for example, gives false and true.
    $receiver.setShowHomePreview(it.getType() == EditorProjectType.WIDGET_TEMPLATE);
    $receiver.setPreviewRelativeX(it.getEditModeBackgroundX());
    $receiver.setPreviewRelativeY(it.getEditModeBackgroundY());
    $receiver.setAspectRatio(it.getAspectRatio());
    $receiver.setBackgroundEnabledForEmptyProject(it.getType() != EditorProjectType.WIDGET_TEMPLATE);
    $receiver.setProjectId(it.getId());
  }

  @Override
  public Object invoke(Object builder, Object project) {
    update((WidgetEditorViewState.Builder) builder, (EditorProject) project);
    return Unit.INSTANCE;
  }

  ProjectViewStateContributor() {
    super(2);
  }
}
