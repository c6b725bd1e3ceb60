/*
 * Maps a selection count to whether it reaches five: 4 gives false and 5 gives true. The count is
 * unboxed, so it must not be null.
 */
package app.category.viewmodel;

import io.reactivex.functions.Function;

final class EnoughSelectedFilter implements Function<Integer, Boolean> {
    @Override
    public Boolean apply(Integer t) {
        return isAtLeastFive(t);
    }

    public final boolean isAtLeastFive(Integer it) {
        return it >= 5;
    }

    public static final EnoughSelectedFilter INSTANCE = new EnoughSelectedFilter();
}
