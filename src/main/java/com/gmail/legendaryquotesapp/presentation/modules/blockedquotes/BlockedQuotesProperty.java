/*
 * Kotlin property reference to the blockedQuotes property of BlockedContentViewState. get reads
 * the collection from a state. getName, getOwner and getSignature supply the metadata Kotlin
 * reflection reports for it, and BlockedQuotesFragment uses the shared INSTANCE.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedquotes;

import app.blocked.content.BlockedContentViewState;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class BlockedQuotesProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new BlockedQuotesProperty();

  /**
   * Casts its argument, so any object that is not a BlockedContentViewState throws
   * ClassCastException.
   */
  @Override
  public Object get(Object state) {
    return ((BlockedContentViewState)state).getBlockedQuotes();
  }

  @Override
  public String getName() {
    return "blockedQuotes";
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
    return "getBlockedQuotes()Lcom/gmail/legendaryquotesapp/core/collections/ChangesetCollection;";
  }
}
