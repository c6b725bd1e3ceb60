/*
 * Writes the watermark flag onto the view state builder. ViewStateContributions pairs it with the
 * hasUnpurchasedProducts flow, so the flag is true while neither membership SKU is purchased.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WatermarkViewStateContributor extends Lambda implements Function2 {
  public static final WatermarkViewStateContributor INSTANCE = new WatermarkViewStateContributor();

  public final void update(WidgetEditorViewState.Builder $receiver, Boolean it) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // A null flag throws here rather than reaching the builder.
    Intrinsics.checkExpressionValueIsNotNull(it, "it");
    $receiver.setShowWatermark(it);
  }

  @Override
  public Object invoke(Object builder, Object requiresWatermark) {
    update((WidgetEditorViewState.Builder) builder, (Boolean) requiresWatermark);
    return Unit.INSTANCE;
  }

  WatermarkViewStateContributor() {
    super(2);
  }
}
