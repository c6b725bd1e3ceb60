/*
 * A Kotlin function reference to Arrow's firstOption, usable as a Function1 over Realm query
 * results of editor projects. invoke casts its argument to RealmResults and returns the first
 * project wrapped in an Option, or an empty Option when there are no results.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.RealmResults;

import arrow.core.Option;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FirstProjectOptionFunction extends FunctionReference implements Function1 {

  public static final FirstProjectOptionFunction INSTANCE = new FirstProjectOptionFunction();

  @Override
  public Object invoke(Object results) {
    return toFirstOption((RealmResults) results);
  }

  public final Option<EditorProjectRealm> toFirstOption(RealmResults<EditorProjectRealm> p1) {
    // A null argument throws here, the same check a Kotlin non-null parameter gets.
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    return arrow.core.extensions.list.foldable.ListKFoldableKt.firstOption(p1);
  }

  FirstProjectOptionFunction() {
    // Arity 1: the reference takes exactly one argument.
    super(1);
  }

  /**
   * The name, owner and signature only describe the referenced function to Kotlin reflection and
   * reference equality. invoke does not use them.
   */
  @Override
  public String getName() {
    return "firstOption";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(arrow.core.extensions.list.foldable.ListKFoldableKt.class, "app_release");
  }

  @Override
  public String getSignature() {
    return "firstOption(Ljava/util/List;)Larrow/core/Option;";
  }
}
