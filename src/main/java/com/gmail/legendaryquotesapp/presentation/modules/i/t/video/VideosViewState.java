/*
 * Immutable snapshot of the video list screen: loading and refreshing flags, an optional
 * RefreshType error and the media changeset. Instances come from Builder.build(), which copies the
 * current values of the PagedStateBase it extends. Field-by-field equals, hashCode and toString
 * let two snapshots with equal fields be treated as the same.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.video;

import app.media.model.MediaItem;
import app.collections.changes.ObservableCollection;

import com.gmail.legendaryquotesapp.presentation.modules.explore.media.PagedState;

import arrow.core.Option;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideosViewState implements PagedState<MediaItem> {
   private final boolean loading;
   private final boolean refreshing;
   private final Option<PagedState.RefreshType> error;
   private final ObservableCollection<? extends List<MediaItem>> mediaChangeset;

   public VideosViewState(boolean loading, boolean refreshing, Option<? extends PagedState.RefreshType> error, ObservableCollection<? extends List<? extends MediaItem>> mediaChangeset) {
      this.loading = loading;
      this.refreshing = refreshing;
      // The casts only narrow generic wildcards and are unchecked, so they do not inspect the
      // stored objects at runtime.
      this.error = (Option<PagedState.RefreshType>)error;
      this.mediaChangeset = (ObservableCollection<? extends List<MediaItem>>)mediaChangeset;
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
   public Option<PagedState.RefreshType> getError() {
      return this.error;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VideosViewState) {
            VideosViewState state = (VideosViewState)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // error and the changeset compare by value.
            if (this.isLoading() == state.isLoading() && this.isRefreshing() == state.isRefreshing() && Intrinsics.areEqual(this.getError(), state.getError()) && Intrinsics.areEqual(this.getMediaChangeset(), state.getMediaChangeset())) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Each field is folded in with the multiplier 31. For loading true, refreshing false and
      // both references null, the steps are 1*31 = 31, (31+0)*31 = 961 and (961+0)*31 = 29791,
      // giving a result of 29791.
      int loadingHash = this.isLoading() ? 1 : 0;
      int result = loadingHash * 31;
      int refreshingHash = this.isRefreshing() ? 1 : 0;
      result = (result + refreshingHash) * 31;
      Option<PagedState.RefreshType> error = this.getError();
      result = (result + (error != null ? error.hashCode() : 0)) * 31;
      ObservableCollection<? extends List<MediaItem>> mediaChangeset = this.getMediaChangeset();
      return result + (mediaChangeset != null ? mediaChangeset.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "VideosViewState(isLoading=" + this.isLoading() + ", isRefreshing=" + this.isRefreshing() + ", error=" + this.getError() + ", mediaChangeset=" + this.getMediaChangeset() + ")";
   }

   public static final class Builder extends PagedStateBase<MediaItem, VideosViewState> {
      @Override
      public VideosViewState build() {
         // Reads the builder's values at call time, so later changes to the builder do not touch a
         // state that was already built.
         return new VideosViewState(this.isLoading(), this.isRefreshing(), this.getErrorState(), this.getMediaChangeset());
      }
   }
}
