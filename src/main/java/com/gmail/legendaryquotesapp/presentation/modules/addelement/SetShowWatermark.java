package com.gmail.legendaryquotesapp.presentation.modules.addelement;

/**
 * Copies the watermark flag into the builder; null is rejected.
 */
final class SetShowWatermark extends p.g0.d.q_2 implements p.g0.c.p_2 {
  public static final SetShowWatermark INSTANCE = new SetShowWatermark();

  public final void invoke(EditorViewState.Builder $receiver, Boolean it) {
    p.g0.d.p_2.h($receiver, "$receiver");
    p.g0.d.p_2.d(it, "it");
    $receiver.setShowWatermark(it);
  }

  @Override
  public Object i(Object o, Object o1) {
    invoke((EditorViewState.Builder) o, (Boolean) o1);
    return p.z.a;
  }


  SetShowWatermark() {
    super(2);
  }
}
