package com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.media.model.MediaType;
import app.base.ui.BaseFragment;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.BaseMediaSectionFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaListViewModel;

import java.util.HashMap;

/**
 * Section fragment for podcast items; the media type is fixed to PODCAST at construction and never
 * changes.
 */
public final class PodcastsFragment extends BaseMediaSectionFragment {
   private final MediaType mediaType;
   // view lookup cache, cleared when the view is destroyed
   private HashMap cache;

   public PodcastsFragment() {
      this.mediaType = MediaType.PODCAST;
   }

   @Override
   public MediaType getMediaType() {
      return this.mediaType;
   }

   @Override
   public MediaListViewModel createViewModel() {
      ViewModelStore viewModelStore;
      // Falls back to the activity's store when the base class yields no view model store, so a provider always
      // has a store to scope the view model to.
      if ((viewModelStore = getViewModelStoreOverride()) == null) {
         viewModelStore = this.requireActivity().getViewModelStore();
      }

      // The provider returns the same PodcastsViewModel for the same store, so its state stream is
      // built once and survives view recreation.
      PodcastsViewModel viewModel = new ViewModelProvider(viewModelStore, this.getViewModelFactory()).get(PodcastsViewModel.class);
      return viewModel;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is not attached here; attachToRoot false leaves that to the fragment manager.
      return inflater.inflate(R.layout.fragment_explore_section_media, container, false);
   }

   @Override
   public void clearViewCache() {
      // The cache may never have been created, so a null field is skipped rather than cleared.
      HashMap cache = this.cache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      // The base teardown runs first, then cached view lookups are dropped so no stale views
      // outlive this view.
      super.onDestroyView();
      this.clearViewCache();
   }
}
