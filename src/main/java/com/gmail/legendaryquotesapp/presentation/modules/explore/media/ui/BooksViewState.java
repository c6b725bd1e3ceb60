/*
 * Immutable snapshot of the book list screen: loading and refreshing flags, an optional error kind
 * and the observable changeset of media items. BooksViewStateBuilder creates it from the mutable
 * PagedStateBase fields. Snapshots are compared by value, so two snapshots built from equal fields
 * are equal and hash alike.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import java.util.List;

import app.collections.changes.ObservableCollection;
import app.media.model.MediaItem;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.PagedState;
import arrow.core.Option;
import kotlin.jvm.internal.Intrinsics;

public final class BooksViewState implements PagedState<MediaItem> {
    private final boolean loading;
    private final boolean refreshing;
    private final Option<RefreshType> error;
    private final ObservableCollection<? extends List<MediaItem>> mediaChangeset;

    public BooksViewState(boolean loading, boolean refreshing, Option<? extends RefreshType> error,
            ObservableCollection<? extends List<? extends MediaItem>> mediaChangeset) {
        // Both reference arguments are rejected when null; the booleans need no check.
        Intrinsics.checkParameterIsNotNull(error, "error");
        Intrinsics.checkParameterIsNotNull(mediaChangeset, "mediaChangeset");
        this.loading = loading;
        this.refreshing = refreshing;
        // Unchecked casts drop the wildcard types so the stored fields match the interface
        // getters.
        this.error = (Option<RefreshType>) error;
        this.mediaChangeset = (ObservableCollection) mediaChangeset;
    }

    @Override
    public boolean isRefreshing() {
        return this.refreshing;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public ObservableCollection<? extends List<MediaItem>> getMediaChangeset() {
        return this.mediaChangeset;
    }

    @Override
    public Option<RefreshType> getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooksViewState) {
                BooksViewState booksViewState = (BooksViewState) obj;
                // Value equality over all four fields. The error and the changeset use
                // Intrinsics.areEqual, which handles null and otherwise defers to their own
                // equals.
                if (isLoading() == booksViewState.isLoading() && isRefreshing() == booksViewState.isRefreshing() && Intrinsics.areEqual(getError(), booksViewState.getError()) && Intrinsics.areEqual(getMediaChangeset(), booksViewState.getMediaChangeset())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses a 31 multiplier over the same fields in the same order as equals. For
        // example, loading true and refreshing false give 1*31 = 31, then (31+0)*31 = 961, before
        // the error hash is added and multiplied again.
        int result = (isLoading() ? 1 : 0) * 31;
        result = (result + (isRefreshing() ? 1 : 0)) * 31;
        Option<RefreshType> error = getError();
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        ObservableCollection<? extends List<MediaItem>> mediaChangeset = getMediaChangeset();
        return result + (mediaChangeset != null ? mediaChangeset.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BooksViewState(isLoading=" + isLoading() + ", isRefreshing=" + isRefreshing() + ", error=" + getError() + ", mediaChangeset=" + getMediaChangeset() + ")";
    }

    public static final class BooksViewStateBuilder extends PagedStateBase<MediaItem, BooksViewState> {
        @Override
        public BooksViewState build() {
            // getMediaChangeset throws if setMediaChangeset was never called, so build fails
            // rather than produce a state without items.
            return new BooksViewState(isLoading(), isRefreshing(), getErrorState(), getMediaChangeset());
        }
    }
}
