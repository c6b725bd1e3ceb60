/*
 * Popup that lists the selected search suggestions and lets the user reorder them by dragging a
 * handle. attachLifecycle gets the view model, maps its view state to the selected suggestions,
 * skips repeats and pushes each new collection into the adapter. attachView builds that adapter,
 * the list layout, the spacing and the drag helper. A touch on a row's handle dispatches the
 * position hook; SelectedPositionListener turns it into selectItem and a manual drag, and each
 * move is written to the view model. The adapter exists only after attachView, so the view must be
 * attached before the view state emits.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreViewModel;
import com.gmail.legendaryquotesapp.presentation.popup.PopupViewController;
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.gmail.maxim.glukhov16.scalableadapter.diff.ListDiffer;

import app.ResourceIds;
import app.android.dimension.DimensionUtils;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.decor.SpacingDecoration;
import app.decor.VerticalSpacing;
import app.android.utils.rx.LiveDataRx;

import java.util.Collection;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Displays the search suggestions selected for search and lets them be reordered by dragging.
 */
public final class SelectedSearchResultsPopupViewController extends PopupViewController<ExploreViewModel> {

    private ModularAdapter adapter;
    /**
     * Drags are allowed only up and down, and the swipe directions are 0, so swiping is off.
     */
    private final ItemTouchHelper dragHelper = new ItemTouchHelper(
            new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                // Moves the dragged suggestion to the target position in the view model
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                        RecyclerView.ViewHolder target) {
                    // Only the view model is changed here, not the adapter; returning true tells
                    // ItemTouchHelper the move was accepted.
                    getViewModel().moveSuggestion(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

                // Long-press dragging is off, so a drag starts only through startDrag in
                // selectItem.
                @Override
                public boolean isLongPressDragEnabled() {
                    return false;
                }
            });

    public SelectedSearchResultsPopupViewController(Function0<ExploreViewModel> viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(
                R.layout.popup_window_explore_quotes_search_results_sort,
                parent,
                false);
    }

    @Override
    public void attachLifecycle(LifecycleOwner lifecycle) {
        // The super call creates the view model that getViewModel reads below. With a null owner
        // the view model is still created, but nothing subscribes.
        super.attachLifecycle(lifecycle);
        if (lifecycle != null) {
            Observable viewState = LiveDataRx.toObservable(getViewModel().getViewState(), lifecycle);
            // Each state is reduced to its selected suggestions, and distinctUntilChanged drops
            // any collection equal to the previous one, so other state changes do not reset the
            // list.
            Disposable disposable = viewState
                    .map(new LambdaFunction(SelectedSearchSuggestionProperty.INSTANCE))
                    .distinctUntilChanged()
                    .subscribe(new LambdaConsumer(selected -> {
                        onSearchSuggestionsChanged((Collection<? extends QuoteItem>) selected);
                        return Unit.INSTANCE;
                    }));
            // Adding the subscription to the shared composite lets onDestroy clear it.
            DisposableKt.addTo(disposable, getDisposables());
        }
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);

        // The adapter gets the QuoteItem module, routes the position hook to selectItem through
        // SelectedPositionListener, and diffs by id and text.
        adapter = new ModularAdapter(ModularAdapter.configure(configuration -> {
            ConfigurationBuilder builder = (ConfigurationBuilder) configuration;
            builder.configureItemModules(SearchResultsBindingConfig.INSTANCE);
            builder.configureHookListeners(hooks -> {
                ((HookListenersBuilder) hooks).getHookListeners()
                        .put((Class) SearchResultPositionHook.class, new SelectedPositionListener(this));
                return Unit.INSTANCE;
            });
            builder.setDiffer(ListDiffer.create(new SearchResultsDiffCallback()));
            return Unit.INSTANCE;
        }));

        RecyclerView selectedSearchResults = (RecyclerView) view.findViewById(ResourceIds.selected_search_results);
        RecyclerViewExtensionsKt.withLinearLayout(selectedSearchResults);

        SpacingDecoration decoration = new SpacingDecoration(0, DimensionUtils.dp(2), 0, DimensionUtils.dp(2), 5, null);
        decoration.addRule(new VerticalSpacing(DimensionUtils.dp(4), 0, 2, null));
        selectedSearchResults.addItemDecoration(decoration);

        selectedSearchResults.setAdapter(adapter);

        // Binding the helper to this RecyclerView lets selectItem start drags on its view holders.
        dragHelper.attachToRecyclerView(selectedSearchResults);
    }

    final void selectItem(int position) {
        // -1 matches RecyclerView.NO_POSITION, so such a position is ignored.
        if (position == -1) {
            return;
        }
        RecyclerView.ViewHolder item =
                ((RecyclerView) getView().findViewById(ResourceIds.selected_search_results)).findViewHolderForAdapterPosition(position);
        // The holder is null when that position is not laid out, and then no drag starts.
        if (item != null) {
            dragHelper.startDrag(item);
        }
    }

    private void onSearchSuggestionsChanged(Collection<? extends QuoteItem> selected) {
        // The collection is copied into a new list before it goes to the adapter, whose differ
        // works out the row updates.
        adapter.setItems(CollectionsKt.toList(selected));
    }
}
