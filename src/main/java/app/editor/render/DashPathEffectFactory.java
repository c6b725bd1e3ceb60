/*
 * One-argument Kotlin lambda, shared through INSTANCE, that turns a dash gap passed as any Number
 * into a DashPathEffect.
 */
package app.editor.render;

import android.graphics.DashPathEffect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DashPathEffectFactory extends Lambda<DashPathEffect> implements Function1<Object, DashPathEffect> {

  public static final DashPathEffectFactory INSTANCE = new DashPathEffectFactory();

  public final DashPathEffect createDashEffect(float dashGap) {
    // The on and off intervals are equal, with phase 0, so a gap of 8 gives 8px dashes separated
    // by 8px spaces.
    return new DashPathEffect(new float[]{dashGap, dashGap}, 0);
  }

  @Override
  public DashPathEffect invoke(Object o) {
    return createDashEffect(((Number) o).floatValue());
  }

  DashPathEffectFactory() {
    super(1);
  }
}
