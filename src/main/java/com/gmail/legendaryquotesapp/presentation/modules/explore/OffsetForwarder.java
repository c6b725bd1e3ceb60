/*
 * Consumer for app bar offset changes that hands each offset, in list order, to every tab in the
 * list; an empty list makes each call a no-op.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import java.util.List;

final class OffsetForwarder<T> implements io.reactivex.functions.Consumer<Integer> {
    final List<? extends ExploreContract> scrollListeningTabs;

    OffsetForwarder(List<? extends ExploreContract> scrollListeningTabs) {
        this.scrollListeningTabs = scrollListeningTabs;
    }

    @Override
    public final void accept(Integer offset) {
        for (ExploreContract offsetListening : this.scrollListeningTabs) {
            offsetListening.onAppBarOffsetChanged(offset.intValue());
        }
    }
}
