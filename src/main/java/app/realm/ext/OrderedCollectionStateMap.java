/*
 * Builds a lookup table from each OrderedCollectionChangeSet.State ordinal to a fixed case number,
 * so code can switch on a small int instead of the enum constant.
 */
package app.realm.ext;

import io.realm.OrderedCollectionChangeSet;

/**
 * Maps each {@link OrderedCollectionChangeSet.State} ordinal to its switch case index.
 */
public final class OrderedCollectionStateMap {

    /**
     * Sized to the number of states; any state not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$io$realm$OrderedCollectionChangeSet$State = new int[OrderedCollectionChangeSet.State.values().length];

    static {
        // For example, if INITIAL has ordinal 0, slot 0 holds 1.
        $SwitchMap$io$realm$OrderedCollectionChangeSet$State[OrderedCollectionChangeSet.State.INITIAL.ordinal()] = 1;
        $SwitchMap$io$realm$OrderedCollectionChangeSet$State[OrderedCollectionChangeSet.State.UPDATE.ordinal()] = 2;
        $SwitchMap$io$realm$OrderedCollectionChangeSet$State[OrderedCollectionChangeSet.State.ERROR.ordinal()] = 3;
    }

}
