/*
 * Wraps a stored search as a list item: the id and search term of the HistoricSearchResult are
 * copied once at construction and returned as the item's id and text. The item has type NONE, is
 * always selectable and never reports itself as selected.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.history;

import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteType;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class HistoricSearchItem implements QuoteItem {

  private final String searchId;
  private final String searchTerm;

  private final Observable<Boolean> selected;
  private final boolean enabled;
  private final QuoteType type;

  private Object payload;

  public HistoricSearchItem(HistoricSearchResult historicSearchResult) {
    // Rejects a null result with an exception before any field is read.
    Intrinsics.checkParameterIsNotNull(historicSearchResult, "historicSearchResult");
    this.searchId = historicSearchResult.getId();
    this.searchTerm = historicSearchResult.getSearchTerm();
    // just(false) emits false once and completes, so subscribers of isSelected see a single
    // unselected state.
    Observable<Boolean> observable = io.reactivex.Observable.just(false);
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(false)");
    this.selected = observable;
    this.enabled = true;
    this.type = QuoteType.NONE;
  }

  @Override public Object getPayload() {
    return this.payload;
  }

  /**
   * Returns enabled, which the constructor fixes at true.
   */
  @Override public boolean isSelectable() {
    return this.enabled;
  }

  @Override public String getId() {
    return searchId;
  }

  @Override public String getText() {
    return searchTerm;
  }

  @Override public QuoteType getType() {
    return type;
  }

  @Override public io.reactivex.Observable<Boolean> isSelected() {
    return selected;
  }
}
