/*
 * Zero-argument function reference to Kotlin's emptyList that yields an empty id list. The view
 * model passes it to mapOrElse beside ElementIdsReference, and getName, getOwner and getSignature
 * describe it for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import java.util.List;

final class EmptyProjectIdsSupplier extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
  public static final EmptyProjectIdsSupplier INSTANCE = new EmptyProjectIdsSupplier();

  public final List<String> invoke() {
    return kotlin.collections.CollectionsKt.emptyList();
  }


  EmptyProjectIdsSupplier() {
    super(0);
  }


  @Override
  public final String getName() {
    return "emptyList";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(kotlin.collections.CollectionsKt.class, "app_release");
  }


  @Override
  public final String getSignature() {
    return "emptyList()Ljava/util/List;";
  }
}
