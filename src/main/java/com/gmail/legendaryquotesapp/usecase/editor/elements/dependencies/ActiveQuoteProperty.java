/*
 * Reflective property handle that reads the active quote Option from an ActiveQuotesInfo, usable
 * as a Kotlin one-argument property or function value.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quote.feed.ActiveQuotesInfo;

final class ActiveQuoteProperty extends kotlin.jvm.internal.PropertyReference1 {
  /**
   * One shared instance is enough because the handle keeps no state of its own.
   */
  public static final kotlin.reflect.KProperty1 INSTANCE = new ActiveQuoteProperty();

  @Override
  public Object get(Object obj) {
    // The cast is unchecked, so any argument other than an ActiveQuotesInfo throws
    // ClassCastException.
    return ((ActiveQuotesInfo) obj).getActiveQuote();
  }

  @Override
  public String getName() {
    return "activeQuote";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActiveQuotesInfo.class);
  }

  @Override
  public String getSignature() {
    return "getActiveQuote()Larrow/core/Option;";
  }
}
