/*
 * Kotlin property reference to the blockedAuthors property of BlockedContentViewState. get reads
 * the collection from a state. getName, getOwner and getSignature supply the metadata Kotlin
 * reflection reports for it, and BlockedAuthorsFragment uses the shared INSTANCE.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedauthors;

import app.blocked.content.BlockedContentViewState;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class BlockedAuthorsProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new BlockedAuthorsProperty();

  /**
   * Casts its argument, so any object that is not a BlockedContentViewState throws
   * ClassCastException.
   */
  @Override
  public Object get(Object state) {
    return ((BlockedContentViewState)state).getBlockedAuthors();
  }

  @Override
  public String getName() {
    return "blockedAuthors";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(BlockedContentViewState.class);
  }

  /**
   * JVM getter name and descriptor that identify the property under reflection.
   */
  @Override
  public String getSignature() {
    return "getBlockedAuthors()Lcom/gmail/legendaryquotesapp/core/collections/ChangesetCollection;";
  }
}
