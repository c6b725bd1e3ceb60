/*
 * Lambda that stores each watermark flag from BillingStatusFilter in the builder, with its
 * INSTANCE registered by SourcesConfigurator. A null flag fails the check before reaching
 * setShowWatermark.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

final class SetShowWatermark extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final SetShowWatermark INSTANCE = new SetShowWatermark();

  public final void invoke(EditorViewState.Builder $receiver, Boolean it) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
    $receiver.setShowWatermark(it);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (Boolean) o1);
    return kotlin.Unit.INSTANCE;
  }


  SetShowWatermark() {
    super(2);
  }
}
