/*
 * Decides whether anything has been unblocked: the result is true when either the unblocked quotes
 * list or the unblocked authors list is non-empty.
 */
package app.blocked.content;

public final class BlockedContentUtilsKt {
   public static final boolean anyUnblockedContentChanges(BlockedContentViewState state) {
      return hasNonEmptyLists(state);
   }

   private static final boolean hasNonEmptyLists(BlockedContentViewState state) {
      return !state.getUnblockedQuotes().isEmpty() || !state.getUnblockedAuthors().isEmpty();
   }
}
