/*
 * Property handle that reads a Quote's id as a String, the argument type
 * QuoteFavoriteReference.invoke takes.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quote.model.Quote;

final class QuoteIdProperty extends kotlin.jvm.internal.PropertyReference1 {
  public static final kotlin.reflect.KProperty1 INSTANCE = new QuoteIdProperty();

  @Override
  public Object get(Object obj) {
    // The cast is unchecked, so a non-Quote argument throws ClassCastException.
    return ((Quote) obj).getId();
  }

  @Override
  public String getName() {
    return "id";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Quote.class);
  }

  @Override
  public String getSignature() {
    return "getId()Ljava/lang/String;";
  }
}
