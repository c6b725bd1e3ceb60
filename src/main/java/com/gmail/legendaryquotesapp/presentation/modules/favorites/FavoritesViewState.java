/*
 * Immutable snapshot of the favorites screen: the selected tab index, the scroll flag and the
 * disabled tab ids. The nested Builder is the mutable side: contributors set its fields one at a
 * time, and build copies them into a new snapshot. The builder can be reused, and each build
 * reflects the latest values written.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesViewState {
  /**
   * Tab ids are enum names such as WEEKLY_TIPS, as DisabledTabsMapper produces them.
   */
  private final List<String> disabledTabIds;
  private final boolean scrolledPastThreshold;
  private final int selectedTab;

  public FavoritesViewState(int selectedTab, boolean scrolledPastThreshold, List<String> disabledTabIds) {
    // Null lists are refused, and the Builder starts from an empty list, so build never passes
    // null.
    Intrinsics.checkParameterIsNotNull(disabledTabIds, "disabledTabIds");
    this.selectedTab = selectedTab;
    this.scrolledPastThreshold = scrolledPastThreshold;
    this.disabledTabIds = disabledTabIds;
  }

  public final List<String> getDisabledTabIds() {
    return this.disabledTabIds;
  }

  public final int getSelectedTab() {
    return this.selectedTab;
  }

  public final boolean isScrolledPastThreshold() {
    return this.scrolledPastThreshold;
  }

  public static final class Builder implements ViewStateBuilder<FavoritesViewState> {
    /**
     * The list is stored by reference, so each built state shares the list object last passed to
     * setDisabledTabIds.
     */
    private List<String> disabledTabIds = CollectionsKt.emptyList();
    private boolean scrolledPastThreshold;
    private int selectedTab;

    /**
     * Until the sources emit, the defaults are tab 0, not scrolled past the threshold and no disabled tabs.
     */
    @Override
    public FavoritesViewState build() {
      return new FavoritesViewState(this.selectedTab, this.scrolledPastThreshold, this.disabledTabIds);
    }

    public final void setDisabledTabIds(List<String> disabledTabIds) {
      Intrinsics.checkParameterIsNotNull(disabledTabIds, "<set-?>");
      this.disabledTabIds = disabledTabIds;
    }

    public final void setScrolledPastThreshold(boolean scrolledPastThreshold) {
      this.scrolledPastThreshold = scrolledPastThreshold;
    }

    public final void setSelectedTab(int selectedTab) {
      this.selectedTab = selectedTab;
    }
  }
}
