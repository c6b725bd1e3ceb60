/*
 * Function reference to Kotlin's toList. The view model uses it to turn each emitted id list into
 * a new list before distinctUntilChanged compares it with the previous one. getName, getOwner and
 * getSignature describe the target for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

final class ListCopier extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  public static final ListCopier INSTANCE = new ListCopier();

  @Override
  public Object invoke(Object o) {
    return invoke((List) o);
  }

  public final List<String> invoke(List<String> p1) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    return kotlin.collections.CollectionsKt.toList(p1);
  }


  ListCopier() {
    super(1);
  }


  @Override
  public final String getName() {
    return "toList";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(kotlin.collections.CollectionsKt.class, "app_release");
  }


  @Override
  public final String getSignature() {
    return "toList(Ljava/lang/Iterable;)Ljava/util/List;";
  }
}
