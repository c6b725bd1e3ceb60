package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state; the disabled ids are tab ids built from module names.
 */
public final class FavoritesViewState {
  private final List<String> disabledTabIds;
  private final boolean loading;
  private final int selectedTab;

  public FavoritesViewState(int selectedTab, boolean loading, List<String> disabledTabIds) {
    Intrinsics.checkParameterIsNotNull(disabledTabIds, "disabledTabIds");
    this.selectedTab = selectedTab;
    this.loading = loading;
    this.disabledTabIds = disabledTabIds;
  }

  public final List<String> getDisabledTabIds() {
    return this.disabledTabIds;
  }

  public final int getSelectedTab() {
    return this.selectedTab;
  }

  public final boolean isLoading() {
    return this.loading;
  }

  public static final class Builder implements ViewStateBuilder<FavoritesViewState> {
    /**
     * Starts empty, so every tab is enabled until the config value arrives.
     */
    private List<String> disabledTabIds = CollectionsKt.emptyList();
    private boolean loading;
    private int selectedTab;

    /**
     * Until the sources emit, the defaults are tab 0, not loading and no disabled tabs.
     */
    @Override
    public FavoritesViewState build() {
      return new FavoritesViewState(this.selectedTab, this.loading, this.disabledTabIds);
    }

    public final void setDisabledTabIds(List<String> disabledTabIds) {
      Intrinsics.checkParameterIsNotNull(disabledTabIds, "<set-?>");
      this.disabledTabIds = disabledTabIds;
    }

    public final void setLoading(boolean loading) {
      this.loading = loading;
    }

    public final void setSelectedTab(int selectedTab) {
      this.selectedTab = selectedTab;
    }
  }
}
