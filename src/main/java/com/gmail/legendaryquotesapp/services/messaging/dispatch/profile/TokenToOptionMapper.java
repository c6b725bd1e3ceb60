/*
 * Kotlin function reference to Arrow's toOption, used as a singleton through INSTANCE. It turns
 * the fetched token string into an Option: Some for a value and None for null.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import arrow.core.Option;
import arrow.core.OptionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class TokenToOptionMapper extends FunctionReference
  implements Function1 {

 public static final TokenToOptionMapper INSTANCE = new TokenToOptionMapper();

 @Override
 public final Object invoke(Object p1) {
  // The untyped invoke casts its argument to String and delegates, so a non-string argument throws
  // ClassCastException.
  return invoke((String) p1);
 }

 public final Option<String> invoke(String p1) {
  return OptionKt.toOption(p1);
 }

 /**
  * The name, owner and signature describe the referenced function for Kotlin reflection and do not
  * change what invoke returns.
  */
 @Override
 public final String getName() {
  return "toOption";
 }

 @Override
 public final KDeclarationContainer getOwner() {
  return Reflection.getOrCreateKotlinPackage(OptionKt.class, "app_release");
 }

 @Override
 public final String getSignature() {
  return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
 }

 TokenToOptionMapper() {
  super(1);
 }
}
