/*
 * Maps a selected count to how many more are needed to reach five, never going below zero.
 */
package app.category.viewmodel;

import io.reactivex.functions.Function;

final class RemainingCalculator implements Function<Integer, Integer> {

    @Override
    public Integer apply(Integer t) {
        return remainingCount(t);
    }

    public final int remainingCount(Integer it) {
        // 5 - 2 gives 3. With 8 selected, -3 is clamped to 0.
        return Math.max(5 - it, 0);
    }

    public static final RemainingCalculator INSTANCE = new RemainingCalculator();
}
