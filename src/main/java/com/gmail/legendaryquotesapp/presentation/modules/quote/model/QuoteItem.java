package com.gmail.legendaryquotesapp.presentation.modules.quote.model;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Selectable quote entry whose selection state arrives as a stream, not as a fixed flag.
 */
public interface QuoteItem {
  @NotNull
  String getText();

  Observable<Boolean> isSelected();

  @NotNull
  String getId();

  @NotNull
  QuoteType getType();

  boolean isSelectable();

  @NotNull
  Object getPayload();
}
