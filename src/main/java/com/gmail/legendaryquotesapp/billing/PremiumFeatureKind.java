/*
 * Premium-gated app actions, each mapped to its own rationale message string.
 */
package com.gmail.legendaryquotesapp.billing;

public enum PremiumFeatureKind {
  ADD_DISCOVERED_QUOTE_TO_FAVORITES,
  ADD_QUOTE_NOTE,
  PIN_QUOTE,
  COPY_QUOTE_TEXT_TO_CLIPBOARD,
  WIDGET_TEMPLATES_EDITOR
}
