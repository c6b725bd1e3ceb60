package com.gmail.legendaryquotesapp.services.messaging.dispatch.profile;

import g.b.Option;
import g.b.OptionKt;

import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Function reference to toOption: a non-null token becomes Some, null becomes None. Shared through
 * INSTANCE.
 */
final class TokenToOptionMapper extends FunctionReference
  implements Function1<String, Option<? extends String>> {

 public static final TokenToOptionMapper INSTANCE = new TokenToOptionMapper();

 @Override
 public final Option<String> f(String p1) {
  return OptionKt.f(p1);
 }

 @Override
 public final String getName() {
  return "toOption";
 }

 @Override
 public final KDeclarationContainer n() {
  return Reflection.d(OptionKt.class, "app_release");
 }

 @Override
 public final String p() {
  return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
 }

 TokenToOptionMapper() {
  super(1);
 }
}
