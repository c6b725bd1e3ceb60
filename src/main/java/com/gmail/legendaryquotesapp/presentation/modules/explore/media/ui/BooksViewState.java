package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import java.util.List;

import app.collections.changes.ObservableCollection;
import app.media.model.MediaItem;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.PagedState;
import g.b.f_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the book list state; equality covers all four fields so identical states
 * compare equal.
 */
public final class BooksViewState implements PagedState<MediaItem> {
    private final boolean loading;
    private final boolean refreshing;
    private final f_2<RefreshType> error;
    private final ObservableCollection<? extends List<MediaItem>> mediaChangeset;

    public BooksViewState(boolean loading, boolean refreshing, f_2<? extends RefreshType> error,
            ObservableCollection<? extends List<? extends MediaItem>> mediaChangeset) {
        // Both references are required; null error or changeset throws here.
        Intrinsics.h(error, "error");
        Intrinsics.h(mediaChangeset, "mediaChangeset");
        this.loading = loading;
        this.refreshing = refreshing;
        this.error = (f_2<RefreshType>) error;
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
    public f_2<RefreshType> getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooksViewState) {
                BooksViewState booksViewState = (BooksViewState) obj;
                // Error and changeset use null-safe equals, so only value-equal states are treated
                // as the same.
                if (isLoading() == booksViewState.isLoading() && isRefreshing() == booksViewState.isRefreshing() && Intrinsics.c(getError(), booksViewState.getError()) && Intrinsics.c(getMediaChangeset(), booksViewState.getMediaChangeset())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same four fields used by equals.
        int result = (isLoading() ? 1 : 0) * 31;
        result = (result + (isRefreshing() ? 1 : 0)) * 31;
        f_2<RefreshType> error = getError();
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        ObservableCollection<? extends List<MediaItem>> mediaChangeset = getMediaChangeset();
        return result + (mediaChangeset != null ? mediaChangeset.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BooksViewState(isLoading=" + isLoading() + ", isRefreshing=" + isRefreshing() + ", error=" + getError() + ", mediaChangeset=" + getMediaChangeset() + ")";
    }

    /**
     * Builder that copies the current flags, error and changeset into a new BooksViewState.
     */
    public static final class BooksViewStateBuilder extends PagedStateBase<MediaItem, BooksViewState> {
        @Override
        public BooksViewState build() {
            // Throws if no changeset was set, because getMediaChangeset() refuses to return null.
            return new BooksViewState(isLoading(), isRefreshing(), getErrorState(), getMediaChangeset());
        }
    }
}
