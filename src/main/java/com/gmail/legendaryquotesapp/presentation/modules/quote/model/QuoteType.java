/*
 * Three quote classifications: none, by author, or by category.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.model;

public enum  QuoteType {
  NONE,
  AUTHOR,
  CATEGORY
}
