/*
 * Declares what an explore screen offers. It has callbacks for user actions such as opening a
 * quote, picking a search suggestion, clicking a section, scrolling and app bar movement. It has
 * commands that change search and scroll-up state. It also has RxJava Observables for reading
 * scroll-up visibility, the search query, the selected suggestions and the section lists.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;

import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;

public interface ExploreContract {
    void openQuote(String uri);
    void onSearchResultSuggestionSelected(QuoteItem quote);
    void onScrollUpClick();
    void onSectionClicked(String id);
    void onSearchQuery(String query);
    void onSearchSubmit(String query);
    void onVisibleRangeChanged(int first, int last);
    void onAppBarOffsetChanged(int offset);
    void reset();
    void searchQuotes(String query);
    void setSearchActive(boolean active);
    void setScrollUpVisible(boolean visible);
    Observable<Boolean> observeScrollUpVisibility();
    Observable<String> observeSearchQuery();
    Observable<Collection<QuoteItem>> observeSelectedSearchSuggestions();
    Observable<List<ObservableCollection<? extends List<QuoteItem>>>> observeSections();
    List<Integer> getTabPositions();
}
