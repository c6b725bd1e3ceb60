/*
 * Callable that returns the same list it was built with, so that a fixed id list can start a
 * Single.
 */
package com.gmail.legendaryquotesapp.services.update.widget;

import java.util.ArrayList;
import java.util.concurrent.Callable;

final class IdListCallable implements Callable<ArrayList<Integer>> {
    final ArrayList<Integer> list;

    IdListCallable(ArrayList<Integer> userObjs) {
        this.list = userObjs;
    }

    public final ArrayList<Integer> call() {
        return list;
    }
}
