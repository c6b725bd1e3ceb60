package com.gmail.legendaryquotesapp.presentation.modules.dalvivel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.core.common.android.view.binding.gone
import app.lib.core.common.android.view.binding.recyclerview.withLinearLayout
import app.lib.core.common.android.view.dimension.dp
import app.lib.core.common.android.view.fadeIn
import app.decor.SpacingDecoration
import app.decor.VerticalSpacing
import app.lib.core.common.toolkit.state.asStateChanges
import h.d.a.m.image.ImageLoader
import app.oblelia.model.ObleLia
import app.navigation.AppNavigator as TipNavigator
import app.lib.core.platform.lifecycle.reactive.livedata.toObservable
import app.base.ui.BaseFragment
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesListView
import com.gmail.legendaryquotesapp.presentation.modules.oblelia.LoadObleLiaImageHook
import com.gmail.legendaryquotesapp.presentation.modules.oblelia.LoadObleLiaImageHookData
import com.gmail.legendaryquotesapp.presentation.modules.oblelia.ObleLiaItemDelegate
import com.gmail.legendaryquotesapp.presentation.modules.weeklytips.items.WeeklyTipItemViewBinder
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.EmptyStateHook
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickHook
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ModularViewHolder
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DalviVelFragment : BaseFragment(), FavoritesListView {

    override val viewModel: DalviVelViewModel by lazy(::getViewModel)

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_weekly_tips, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    override fun getRecyclerView() = view?.findViewById<RecyclerView?>(R.id.weekly_tips_list)

    override fun selectTab(searchTerm: String) {
        // A selected tab's text is passed on as the search term, so the tab titles below double as
        // search suggestions.
        viewModel.updateSearchTerm(searchTerm)
    }

    override fun getTabTitles(context: Context): List<String> {
        return context.resources.getStringArray(R.array.weekly_tips_suggestions).toList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.viewState.toObservable(viewLifecycleOwner).asStateChanges()
                .subscribe { updateAdapter(it.now, it.previous) }
                .addTo(disposables)
        viewModel.viewEffects.toObservable(viewLifecycleOwner)
                .subscribe(this::handleViewEffects)
                .addTo(disposables)
    }

    private fun handleViewEffects(event: ObleLiaViewEffects) {
        when (event) {
            is ObleLiaViewEffects.OpenObleLiaFullView -> {
                // The view holder is looked up by the position carried in the effect; the cast
                // expects the row at that position to be bound and shown by a ModularViewHolder.
                val holder =
                    requireView().findViewById<RecyclerView>(R.id.weekly_tips_list)
                        .findViewHolderForAdapterPosition(event.position) as ModularViewHolder
                // The shared-element pair comes from the bound row, so the full view can animate
                // from the tapped item's views.
                val transitionPair = (holder.binder as WeeklyTipItemViewBinder).transitionPair
                TipNavigator.navigate(this, 0, listOf(0), listOf(transitionPair), event.id)
            }
        }
    }

    private fun setUpRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.weekly_tips_list).run {
            withLinearLayout()
            // Item spacing is given in dp so it scales with screen density.
            addItemDecoration(SpacingDecoration(8.dp, 4.dp, 8.dp, 4.dp).apply {
                addRule(VerticalSpacing(8.dp))
            })
        }
    }

    private fun loadTipImage(data: LoadObleLiaImageHookData) {
        imageLoader.loadInto(data.source, data.target)
    }

    private fun setSelectedItem(itemInfo: ItemClickInfo) {
        // Only the adapter position is sent; the view model resolves which tip it refers to.
        viewModel.selectTip(itemInfo.viewHolder.adapterPosition)
    }

    private fun updateAdapter(
            current: DalviVelViewState,
            previous: DalviVelViewState?,
    ) {
        // Skips rebuilding the adapter when the tip list is unchanged, so a state change that only
        // touches other fields (such as the search term) keeps the current adapter and scroll
        // position. On the first emission previous is null, so the list is always bound.
        if (current.loadedDalviVel == previous?.loadedDalviVel) return
        // A new adapter is created for every changed list rather than updating the old one, so any
        // state kept in the previous adapter is dropped.
        requireView().findViewById<RecyclerView>(R.id.weekly_tips_list).adapter = ModularAdapter(ModularAdapter.config {
            configureItemModules {
                modules.add(ObleLia::class.java to ObleLiaItemDelegate())
            }
            // Routes adapter hook events back to the fragment
            configureHookListeners {
                hooks[LoadObleLiaImageHook::class.java] = { loadTipImage(it as LoadObleLiaImageHookData) }
                hooks[ItemClickHook::class.java] = { setSelectedItem(it as ItemClickInfo) }
                // The empty-state hook drives the no-results text, which is shown when the adapter
                // reports no items.
                hooks[EmptyStateHook::class.java] = { setNoResultsVisible(it as Boolean) }
            }
            // The adapter's contents come from the loaded tips of the current state, not from the
            // earlier one.
            setDiffSource(CollectionChangesBinder(current.loadedDalviVel))
        })
    }

    private fun setNoResultsVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<TextView>(R.id.no_results_text_view).fadeIn()
        } else {
            requireView().findViewById<TextView>(R.id.no_results_text_view).gone()
            // Alpha is reset to zero after hiding so the next fadeIn starts from fully
            // transparent.
            requireView().findViewById<TextView>(R.id.no_results_text_view).alpha = 0f
        }
    }
}
