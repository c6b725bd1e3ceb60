/*
 * Kotlin property reference to quotesByCategoryChangeset on QuoteInfoPage's category-quotes page.
 * get casts its receiver to that page type, so passing any other page or object throws
 * ClassCastException.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoPage;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class QuotesByCategoryChangesetReference extends PropertyReference1 {
  /**
   * Single shared instance; the class has no fields, so callers can reuse it.
   */
  public static final KProperty1 instance = new QuotesByCategoryChangesetReference();

  @Override
  public Object get(Object receiver) {
    return ((QuoteInfoPage.CategoryQuotesPage) receiver).getQuotesByCategoryChangeset();
  }

  @Override
  public String getName() {
    return "quotesByCategoryChangeset";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(QuoteInfoPage.CategoryQuotesPage.class);
  }

  @Override
  public String getSignature() {
    // Getter signature, which shows the property holds a ChangesetCollection.
    return "getQuotesByCategoryChangeset()Lcom/gmail/legendaryquotesapp/core/collections/ChangesetCollection;";
  }
}
