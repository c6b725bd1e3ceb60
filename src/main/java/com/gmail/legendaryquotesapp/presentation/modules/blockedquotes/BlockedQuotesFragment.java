/*
 * Shows the blocked quotes as a checkable list by filling in the hooks of
 * BlockedContentListFragment for Quote items. The parent reads the quote collection from each
 * BlockedContentViewState through blockedQuotesSource. transformChangesetItem turns each quote
 * into a row, labelled with its text and using the blocked quote ids in the view model's current
 * state. Checkbox changes go back to the view model through onCheckedChange.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedquotes;

import com.gmail.legendaryquotesapp.R;
import app.collections.changes.ObservableCollection;
import app.quote.model.Quote;
import com.gmail.legendaryquotesapp.presentation.modules.blockedcontent.BlockedContentItemData;
import com.gmail.legendaryquotesapp.presentation.modules.blockedcontent.BlockedContentListFragment;
import app.blocked.content.BlockedContentViewState;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

public final class BlockedQuotesFragment extends BlockedContentListFragment<Quote> {
  /**
   * Property reference that getChangesetSource hands to the parent, so it can pull the quote
   * collection out of each BlockedContentViewState.
   */
  private final KProperty1<BlockedContentViewState, ObservableCollection<? extends List<Quote>>> blockedQuotesSource;
  private HashMap itemCache;

  public BlockedQuotesFragment() {
    this.blockedQuotesSource = (KProperty1)BlockedQuotesProperty.INSTANCE;
  }

  /**
   * Clears the cache only when it has been created; onDestroyView calls this after the parent's
   * teardown.
   */
  @Override
  public void clearViewCache() {
    HashMap cache = this.itemCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  protected int getEmptyMessageRes() {
    return R.string.activity_profile_section_other_blocked_empty_quotes;
  }

  @Override
  protected KProperty1<BlockedContentViewState, ObservableCollection<? extends List<Quote>>> getChangesetSource() {
    return this.blockedQuotesSource;
  }

  /**
   * Forwards the row id and new checked value unchanged; the view model decides what that means
   * for the quote.
   */
  @Override
  protected void onCheckedChange(String itemId, boolean isChecked) {
    Intrinsics.checkParameterIsNotNull(itemId, "itemId");
    this.getViewModel().toggleQuoteBlocked(itemId, isChecked);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Reads the view state as it is at call time. With no state or no id set, blocked stays false.
   * The third argument is the negation of membership: a quote whose id is in the set gets false,
   * and every other quote gets true, as does any quote while the state is null.
   */
  @Override
  protected BlockedContentItemData transformChangesetItem(Quote item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    String id = item.getId();
    String text = item.getText();
    BlockedContentViewState state = (BlockedContentViewState)(this.getViewModel().getViewState().getValue());
    boolean fallback = false;
    boolean blocked = fallback;
    if (state != null) {
      Set blockedIds = state.getBlockedQuoteIds();
      blocked = fallback;
      if (blockedIds != null) {
        blocked = blockedIds.contains(item.getId());
      }
    }

    return new BlockedContentItemData(id, text, blocked ^ true);
  }
}
