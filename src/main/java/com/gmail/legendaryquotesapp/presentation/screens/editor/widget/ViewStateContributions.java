/*
 * Source registration block for the view state builder. It registers the project flow with
 * ProjectViewStateContributor and the Boolean flow with WatermarkViewStateContributor, so each
 * emission updates its own part of the state; the view model passes it to configureSources.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import app.export.res.contrib.ContributorRegistry;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewStateContributions extends Lambda implements Function1 {
  final Flowable $projectFlow;
  /**
   * Carries the view model's hasUnpurchasedProducts flow, so a true value shows the watermark.
   */
  final Flowable $requiresWatermarkFlow;

  public final void configure(ContributorRegistry<WidgetEditorViewState, WidgetEditorViewState.Builder> $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.contributeFromSingle($projectFlow, ProjectViewStateContributor.INSTANCE);
    Flowable requiresWatermark = $requiresWatermarkFlow;
    Intrinsics.checkExpressionValueIsNotNull(requiresWatermark, "(requiresWatermark)");
    $receiver.contributeFromSingle(requiresWatermark, WatermarkViewStateContributor.INSTANCE);
  }

  @Override
  public Object invoke(Object registry) {
    configure((ContributorRegistry) registry);
    return Unit.INSTANCE;
  }

  ViewStateContributions(Flowable projectFlow, Flowable requiresWatermarkFlow) {
    super(1);
    this.$projectFlow = projectFlow;
    this.$requiresWatermarkFlow = requiresWatermarkFlow;
  }
}
