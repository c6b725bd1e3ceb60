/*
 * Kotlin function reference to Option.isDefined, used as a predicate through Function1.
 */
package app.media.model;

import arrow.core.Option;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class IsDefinedFunction extends FunctionReference implements Function1 {
  public static final IsDefinedFunction INSTANCE = new IsDefinedFunction();

  IsDefinedFunction() {
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    // The result is boxed here, so callers through Function1 receive a Boolean.
    return invoke((Option<String>) p1);
  }

  public final boolean invoke(Option<String> p1) {
    return p1.isDefined();
  }

  /**
   * Name, owner and signature describe the referenced member to Kotlin reflection; the signature
   * ends in Z, the JVM type code for boolean.
   */
  @Override
  public final String getName() {
    return "isDefined";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(Option.class);
  }

  @Override
  public final String getSignature() {
    return "isDefined()Z";
  }
}
