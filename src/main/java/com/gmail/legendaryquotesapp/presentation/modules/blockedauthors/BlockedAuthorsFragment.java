/*
 * Shows the blocked authors as a checkable list by filling in the hooks of
 * BlockedContentListFragment for Author items. The parent reads the author collection from each
 * BlockedContentViewState through blockedAuthorsSource. transformChangesetItem turns each author
 * into a row, using the blocked author ids in the view model's current state. Checkbox changes go
 * back to the view model through onCheckedChange.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedauthors;

import com.gmail.legendaryquotesapp.R;
import app.collections.changes.ObservableCollection;
import app.author.Author;
import com.gmail.legendaryquotesapp.presentation.modules.blockedcontent.BlockedContentItemData;
import com.gmail.legendaryquotesapp.presentation.modules.blockedcontent.BlockedContentListFragment;
import app.blocked.content.BlockedContentViewState;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

public final class BlockedAuthorsFragment extends BlockedContentListFragment<Author> {
  /**
   * Property reference that getChangesetSource hands to the parent, so it can pull the author
   * collection out of each BlockedContentViewState.
   */
  private final KProperty1<BlockedContentViewState, ObservableCollection<? extends List<Author>>> blockedAuthorsSource;
  private HashMap itemCache;

  public BlockedAuthorsFragment() {
    this.blockedAuthorsSource = (KProperty1)BlockedAuthorsProperty.INSTANCE;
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
    return R.string.activity_profile_section_other_blocked_empty_authors;
  }

  @Override
  protected KProperty1<BlockedContentViewState, ObservableCollection<? extends List<Author>>> getChangesetSource() {
    return this.blockedAuthorsSource;
  }

  /**
   * Forwards the row id and new checked value unchanged; the view model decides what that means
   * for the author.
   */
  @Override
  protected void onCheckedChange(String itemId, boolean isChecked) {
    Intrinsics.checkParameterIsNotNull(itemId, "itemId");
    this.getViewModel().toggleAuthorBlocked(itemId, isChecked);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Reads the view state as it is at call time, not a later one. With no state or no id set,
   * blocked stays false. The third argument is the negation of membership: an author whose id is
   * in the set gets false, and every other author gets true, as does any author while the state is
   * null.
   */
  @Override
  protected BlockedContentItemData transformChangesetItem(Author item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    String id = item.getId();
    String name = item.getName();
    BlockedContentViewState state = (BlockedContentViewState)(this.getViewModel().getViewState().getValue());
    boolean fallback = false;
    boolean blocked = fallback;
    if (state != null) {
      Set blockedIds = state.getBlockedAuthorIds();
      blocked = fallback;
      if (blockedIds != null) {
        blocked = blockedIds.contains(item.getId());
      }
    }

    return new BlockedContentItemData(id, name, blocked ^ true);
  }
}
