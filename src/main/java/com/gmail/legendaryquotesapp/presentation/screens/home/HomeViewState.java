/*
 * An immutable value holding the home screen's selected page, with equality based on that page. It
 * comes with a mutable builder that the state store fills from contributors before each build. The
 * builder starts at QUOTE_CONTENT, so a build with no page set yields the content page.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the home screen.
 */
public final class HomeViewState {
  private final HomeScreenPage selectedPage;

  public HomeViewState(HomeScreenPage selectedPage) {
    Intrinsics.checkParameterIsNotNull(selectedPage, "selectedPage");
    this.selectedPage = selectedPage;
  }

  public final HomeScreenPage getSelectedPage() {
    return selectedPage;
  }

  @Override
  public boolean equals(Object obj) {
    // Two separately built states are equal exactly when their pages are equal.
    if (this != obj) {
      if (obj instanceof HomeViewState) {
        HomeViewState other = (HomeViewState) obj;
        if (Intrinsics.areEqual(this.selectedPage, other.selectedPage)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    HomeScreenPage page = this.selectedPage;
    // The null branch returns 0, although the constructor never lets the page be null.
    return page != null ? page.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "HomeViewState(selectedPage=" + this.selectedPage + ")";
  }

  public static final class HomeViewStateBuilder implements ViewStateBuilder<HomeViewState> {
    private HomeScreenPage selectedPage;

    public HomeViewStateBuilder() {
      this.selectedPage = HomeScreenPage.QUOTE_CONTENT;
    }

    @Override
    public HomeViewState build() {
      return new HomeViewState(this.selectedPage);
    }

    public final void setSelectedPage(HomeScreenPage selectedPage) {
      // Null is rejected here, so every built state has a page.
      Intrinsics.checkParameterIsNotNull(selectedPage, "<set-?>");
      this.selectedPage = selectedPage;
    }
  }
}
