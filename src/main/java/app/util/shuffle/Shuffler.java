package app.util.shuffle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Puts items in a random order; the daily quotes are drawn through it.
 */
public final class Shuffler {
    private final Random random = new Random();

    /** Returns a shuffled copy; the given collection is left as it is. */
    public <T> List<T> shuffle(Collection<? extends T> items) {
        List<T> shuffled = new ArrayList<>(items);
        Collections.shuffle(shuffled, random);
        return shuffled;
    }
}
