/*
 * Maps a view state to whether saving is allowed: true only when loading is over and at least one
 * quote or author has been unblocked.
 */
package app.blocked.content;

import io.reactivex.functions.Function;

final class NonEmptyUnblockedFilter<T, R> implements Function<T, R> {
   public static final NonEmptyUnblockedFilter INSTANCE = new NonEmptyUnblockedFilter<>();

   public final boolean apply(BlockedContentViewState it) {
      return !it.isLoading() && BlockedContentUtilsKt.anyUnblockedContentChanges(it);
   }

   @Override
   public Object apply(Object state) {
      return apply((BlockedContentViewState)state);
   }
}
