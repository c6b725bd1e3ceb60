/*
 * Holds an immutable snapshot of the quote screen's state: an observable collection of page lists,
 * a stream of wallpaper URIs and two flags. The nested Builder implements ViewStateBuilder;
 * callers fill it through setters, then build() copies its current values into a new state object.
 * pages has no default and must be set before build(), while the wallpaper stream defaults to an
 * empty Observable and both flags default to false. Equality compares the collection and stream
 * objects with their own equals, plus both flags.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import android.net.Uri;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteInfoViewState {
    private final ObservableCollection<List<QuoteInfoPage>> pages;
    private final Observable<Uri> activeWallpaperUri;
    private final boolean isRefreshingContent;
    private final boolean isScreenFullyLoaded;

    public final ObservableCollection<List<QuoteInfoPage>> getPages() {
        return this.pages;
    }

    public final Observable<Uri> getActiveWallpaperUri() {
        return this.activeWallpaperUri;
    }

    public final boolean isRefreshingContent() {
        return this.isRefreshingContent;
    }

    public final boolean isScreenFullyLoaded() {
        return this.isScreenFullyLoaded;
    }

    public QuoteInfoViewState(ObservableCollection<List<QuoteInfoPage>> pages, Observable<Uri> activeWallpaperUri, final boolean isRefreshingContent, final boolean isScreenFullyLoaded) {
        super();
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(activeWallpaperUri, "activeWallpaperUri");
        this.pages = pages;
        this.activeWallpaperUri = activeWallpaperUri;
        this.isRefreshingContent = isRefreshingContent;
        this.isScreenFullyLoaded = isScreenFullyLoaded;
    }

    @Override
    public String toString() {
        return "QuoteInfoViewState(pages=" + this.pages + ", activeWallpaperUri=" + this.activeWallpaperUri + ", isRefreshingContent=" + this.isRefreshingContent + ", isScreenFullyLoaded=" + this.isScreenFullyLoaded + ')';
    }

    @Override
    public int hashCode() {
        final int result = this.pages != null ? this.pages.hashCode() : 0;
        final int result2 = result * 31 + (this.activeWallpaperUri != null ? this.activeWallpaperUri.hashCode() : 0);
        final int result3 = result2 * 31 + (this.isRefreshingContent ? 1 : 0);
        return result3 * 31 + (this.isScreenFullyLoaded ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof QuoteInfoViewState))
            return false;
        QuoteInfoViewState that = (QuoteInfoViewState)other;
        if(!Intrinsics.areEqual(this.pages, that.pages))
            return false;
        if(!Intrinsics.areEqual(this.activeWallpaperUri, that.activeWallpaperUri))
            return false;
        if(this.isRefreshingContent != that.isRefreshingContent)
            return false;
        return this.isScreenFullyLoaded == that.isScreenFullyLoaded;
    }

    public static final class Builder implements ViewStateBuilder<QuoteInfoViewState> {
        /**
         * Public and without an initializer, so it stays null until setPages runs or code writes
         * the field directly; build() checks for that.
         */
        public ObservableCollection<List<QuoteInfoPage>> pages;
        private Observable<Uri> activeWallpaperUri;
        private boolean isRefreshingContent;
        private boolean isScreenFullyLoaded;

        public final void setPages(ObservableCollection<List<QuoteInfoPage>> observableCollection) {
            // The message names the parameter "<set-?>", so a null here fails with that name
            // rather than "pages".
            Intrinsics.checkNotNullParameter(observableCollection, "<set-?>");
            pages = observableCollection;
        }

        public final void setActiveWallpaperUri(Observable<Uri> activeWallpaperUri) {
            // Not null-checked: a null stored here fails only later, when build() passes it to the
            // state constructor, which rejects it.
            this.activeWallpaperUri = activeWallpaperUri;
        }

        public final void setRefreshingContent(final boolean isRefreshingContent) {
            this.isRefreshingContent = isRefreshingContent;
        }

        public final void setScreenFullyLoaded(final boolean isScreenFullyLoaded) {
            this.isScreenFullyLoaded = isScreenFullyLoaded;
        }

        public Builder() {
            super();
            // Defaults to an empty Observable, so a state built without a wallpaper stream
            // completes at once without emitting any URI.
            this.activeWallpaperUri = Observable.empty();
        }

        @Override
        public QuoteInfoViewState build() {
            final ObservableCollection<List<QuoteInfoPage>> observableCollection = this.pages;
            if(observableCollection == null) {
                // pages must be set before building
                Intrinsics.throwUninitializedPropertyAccessException("pages");
                // Never reached, because the call above always throws; it only ends the branch for
                // the compiler.
                throw null;
            }
            // Each call creates a new state from the builder's current values; the builder keeps
            // those values, so repeated calls return equal states until a setter changes
            // something.
            return new QuoteInfoViewState(
                    observableCollection,
                    this.activeWallpaperUri,
                    this.isRefreshingContent,
                    this.isScreenFullyLoaded);
        }
    }
}
