/*
 * Kotlin function reference to the CornerPathEffect constructor, used as a one-argument loader
 * that turns a corner radius into a new effect. invoke unboxes any Number to float. The name,
 * owner and signature overrides describe the referenced constructor for Kotlin reflection.
 */
package app.editor.render;

import android.graphics.CornerPathEffect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CornerPathEffectFactory extends FunctionReference implements
    Function1 {

  public static final CornerPathEffectFactory INSTANCE = new CornerPathEffectFactory();

  @Override
  public CornerPathEffect invoke(Object p1) {
    return createCornerEffect(((Number) p1).floatValue());
  }

  public final CornerPathEffect createCornerEffect(float cornerRadius) {
    return new CornerPathEffect(cornerRadius);
  }

  CornerPathEffectFactory() {
    // Arity 1: the function takes one argument.
    super(1);
  }

  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(CornerPathEffect.class);
  }

  @Override
  public final String getSignature() {
    return "<init>(F)V";
  }
}
