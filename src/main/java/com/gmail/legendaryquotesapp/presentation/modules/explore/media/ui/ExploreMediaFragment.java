/*
 * Shows the book section of the explore screen as a two-column staggered grid. It plugs into
 * BaseMediaSectionFragment by supplying the media type, layout, item factory, spacing decoration,
 * layout manager and view model. The view model is fetched from a ViewModelProvider keyed by
 * ExploreMediaViewModel's class. Repeated calls against the same store therefore return the same
 * instance.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.android.dimension.DimensionUtils;
import app.decor.SpacingDecoration;
import app.media.model.MediaType;
import app.util.rect.RectFactoryKt;
import app.base.ui.BaseFragment;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.BaseMediaSectionFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaItemViewHolderFactory;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaListViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreMediaFragment extends BaseMediaSectionFragment {
    /**
     * Stays null until something fills it; clearViewCache allows for that.
     */
    private HashMap viewCache19;

    private final MediaType mediaType = MediaType.BOOK;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache19;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public MediaType getMediaType() {
        return this.mediaType;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the base class has torn the view down, so no lookups outlive
        // the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_explore_section_media, viewGroup, false);
    }

    @Override
    protected MediaItemViewHolderFactory createMediaItemFactory() {
        return new BookMediaViewFactory();
    }

    @Override
    protected List<RecyclerView.ItemDecoration> getItemDecorations() {
        // A single decoration spaces items by 8 dp, converted to pixels for the current screen
        // density before rectOf receives it.
        return CollectionsKt.listOf(new SpacingDecoration(RectFactoryKt.rectOf(DimensionUtils.dpToPx(8))));
    }

    @Override
    public MediaListViewModel createViewModel() {
        androidx.lifecycle.ViewModelStore owner;
        // Falls back to the activity's store when the base fragment provides no store owner
        ViewModel viewModel = new ViewModelProvider((owner = getViewModelStoreOverride()) == null ? requireActivity().getViewModelStore() : owner,
                getViewModelFactory()).get(ExploreMediaViewModel.class);
        // The message is fixed text. The cast relies on ExploreMediaViewModel extending
        // MediaListViewModel.
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
        return (MediaListViewModel) viewModel;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two spans.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
