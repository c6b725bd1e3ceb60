/*
 * Describes a paged list screen's state as loading and refreshing flags, an optional error naming
 * the kind of load that failed, and an observable collection of item lists. PagedStateBase is a
 * mutable builder that holds the same four values. A concrete subclass sets those values, and its
 * build method copies them into an immutable state object. The changeset has no default, so it
 * must be set before it is read or built.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import java.util.List;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import arrow.core.None;
import arrow.core.Option;
import kotlin.jvm.internal.Intrinsics;

public interface PagedState<T> {
    boolean isLoading();

    boolean isRefreshing();

    ObservableCollection<? extends List<T>> getMediaChangeset();

    Option<RefreshType> getError();

    /**
     * Mutable counterpart of PagedState, used as a ViewStateBuilder; loading and refreshing start
     * false and the changeset starts unset.
     */
    abstract class PagedStateBase<T, S extends PagedState<T>> implements ViewStateBuilder<S> {
        private boolean loading;
        private boolean refreshing;

        /**
         * Starts as None.INSTANCE, so a fresh builder carries that error value until setErrorState
         * replaces it.
         */
        private Option<? extends RefreshType> errorState = None.INSTANCE;
        public ObservableCollection<? extends List<? extends T>> mediaChangeset;

        public final boolean isLoading() {
            return loading;
        }

        public final boolean isRefreshing() {
            return refreshing;
        }

        public final Option<RefreshType> getErrorState() {
            // The unchecked cast only drops the wildcard from the stored type; the value is
            // returned as is.
            return (Option<RefreshType>) errorState;
        }

        /**
         * Throws Kotlin's uninitialized-property exception instead of returning null when
         * setMediaChangeset was never called; the trailing throw null is never reached.
         */
        public final ObservableCollection<? extends List<T>> getMediaChangeset() {
            ObservableCollection observableCollection = this.mediaChangeset;
            if (observableCollection != null) {
                return observableCollection;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mediaChangeset");
            throw null;
        }

        public final void setLoading(boolean loading) {
            this.loading = loading;
        }

        public final void setRefreshing(boolean refreshing) {
            this.refreshing = refreshing;
        }

        public final void setErrorState(Option<? extends RefreshType> errorState) {
            // Null is rejected with a Kotlin null-check exception, so an absent error has to be
            // expressed as None.
            Intrinsics.checkParameterIsNotNull(errorState, "<set-?>");
            this.errorState = errorState;
        }

        public final void setMediaChangeset(ObservableCollection<? extends List<? extends T>> mediaChangeset) {
            Intrinsics.checkParameterIsNotNull(mediaChangeset, "<set-?>");
            this.mediaChangeset = mediaChangeset;
        }
    }

    /**
     * Tells which kind of load an error belongs to: a full refresh or fetching a further page.
     */
    enum RefreshType {
        REFRESH,
        PAGINATION
    }
}
