package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.RealmResults;

import g.b.Option;

import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Intrinsics;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Function reference to firstOption, used by observeProject to reduce a result list to an Option.
 */
final class FirstOptionFunction extends FunctionReference implements Function1 {

  public static final FirstOptionFunction INSTANCE = new FirstOptionFunction();

  @Override
  public Object invoke(Object results) {
    return toFirstOption((RealmResults) results);
  }

  public final Option<EditorProjectRealm> toFirstOption(RealmResults<EditorProjectRealm> p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    // The result is empty when the list is empty, and holds the first element otherwise.
    return g.b.j.d.a.b.firstOption(p1);
  }

  FirstOptionFunction() {
    super(1);
  }

  @Override
  public String getName() {
    return "firstOption";
  }

  @Override
  public KDeclarationContainer getOwner() {
    // getName, getOwner and getSignature describe the reference for Kotlin reflection and do not
    // change what invoke returns.
    return Reflection.getOrCreateKotlinPackage(g.b.j.d.a.b.class, "app_release");
  }

  @Override
  public String getSignature() {
    return "firstOption(Ljava/util/List;)Larrow/core/Option;";
  }
}
