/*
 * For a list fragment, returns the stream of its RecyclerView's scroll-past-position signals with
 * a deadline. When there is no RecyclerView, it returns Observable.never(), so a switchMap
 * upstream stays silent instead of completing.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.utils.recyclerview.ScrollDeadlineKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ResumedRecyclerObservable<T, R> implements Function<Fragment, Observable<Boolean>> {
    public static final ResumedRecyclerObservable INSTANCE = new ResumedRecyclerObservable();

    ResumedRecyclerObservable() {
    }

    @Override
    public final Observable<Boolean> apply(Fragment fragment) {
        Observable observable;
        // Throws ClassCastException for a fragment that is not a FavoritesListView; callers filter
        // by that type first.
        FavoritesListView favoritesListView = (FavoritesListView) fragment;
        RecyclerView recyclerView2 = favoritesListView.findRecyclerView();
        if (!(recyclerView2 == null || (observable = ScrollDeadlineKt.scrollPastPositionWithDeadline$default(recyclerView2, 3000L, 0, 0, 6, null)) == null)) {
            return observable;
        }
        Observable never = Observable.never();
        return never;
    }
}
