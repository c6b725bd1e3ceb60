/*
 * Shows a searchable list of ObleLia items in a RecyclerView and opens an item's full view with a
 * shared-element transition when it is selected. Search terms from tab selection go to
 * DalviVelViewModel, whose view-state changes rebuild the list adapter and whose tipsEvents
 * trigger navigation. Adapter hooks route three things back to the fragment: image loading, item
 * clicks and the no-results toggle. Setup runs in onViewCreated: the list is configured before the
 * view model is observed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.gone
import app.binding.recyclerview.withLinearLayout
import app.android.dimension.dp
import app.android.ViewAnimationsKt
import app.decor.SpacingDecoration
import app.decor.VerticalSpacing
import app.rx.statechange.asRxStateChanges
import h.d.a.m.image.ImageLoader
import app.oblelia.model.ObleLia
import app.navigation.AppNavigator
import app.android.utils.rx.toObservable
import app.base.ui.BaseFragment
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesListView
import com.gmail.legendaryquotesapp.presentation.modules.oblelia.LoadObleLiaImageHook
import com.gmail.legendaryquotesapp.presentation.modules.oblelia.LoadObleLiaImageHookData
import com.gmail.legendaryquotesapp.presentation.modules.oblelia.ObleLiaItemDelegate
import com.gmail.legendaryquotesapp.presentation.modules.oblelia.ObleLiaViewHolder
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.BindingViewHolder
import com.gmail.maxim.glukhov16.scalableadapter.BooleanModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DalviVelFragment : BaseFragment(), FavoritesListView {

    /**
     * Lazy, so viewModelFactory is read on first use rather than at construction; the view model
     * is scoped to this fragment.
     */
    private val viewModel: DalviVelViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(DalviVelViewModel::class.java) }

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        val root = inflater.inflate(R.layout.fragment_weekly_tips, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        // The view lifecycle owner exists only from here on, so the view model is observed here.
        observeViewModel()
    }

    /**
     * Returns null whenever the fragment has no view, for example before onCreateView or after
     * onDestroyView.
     */
    override fun findRecyclerView() = view?.findViewById<RecyclerView?>(R.id.weekly_tips_list)

    override fun selectTab(searchTerm: String) {
        // The view model then emits a new view state, which reaches updateAdapter through
        // observeViewModel.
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
    }

    private fun observeViewModel() {
        // asRxStateChanges pairs each state with the one before it, so updateAdapter can skip
        // unchanged lists.
        viewModel.viewState.toObservable(viewLifecycleOwner).asRxStateChanges()
                .subscribe { updateAdapter(it.now, it.previous) }
                .addTo(disposables)
        viewModel.tipsEvents.toObservable(viewLifecycleOwner)
                .subscribe(this::handleViewEffects)
                .addTo(disposables)
    }

    private fun handleViewEffects(event: DalviVelEvent) {
        when (event) {
            is DalviVelEvent.OpenObleLiaFullView -> {
                // Finds the on-screen holder at the event's position so its views can serve as the
                // shared elements of the transition.
                val holder =
                    requireView().findViewById<RecyclerView>(R.id.weekly_tips_list)!!
                        .findViewHolderForAdapterPosition(event.position) as BindingViewHolder
                val transitionPair = (holder.viewBinder as ObleLiaViewHolder).transitionPair
                // The holder's transition pair is passed with the event's id to open the full
                // view.
                AppNavigator.openObleLia(this, 0, listOf(0), listOf(transitionPair.first!! to transitionPair.second!!), event.id)
            }
        }
    }

    private fun setUpRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.weekly_tips_list)!!.run {
            // Runs once per view creation, so the spacing decoration is added once; adding it in
            // updateAdapter would stack a decoration on every rebuild.
            withLinearLayout()
            addItemDecoration(SpacingDecoration(8.dp, 4.dp, 8.dp, 4.dp).apply {
                addRule(VerticalSpacing(8.dp, 8.dp))
            })
        }
    }

    private fun loadTipImage(data: LoadObleLiaImageHookData) {
        imageLoader.loadInto(data.target, data.source, null, null, null, null, true)
    }

    private fun setSelectedItem(itemInfo: ItemClickInfo) {
        // Click flow: the position goes to the view model, which later answers on tipsEvents with
        // OpenObleLiaFullView carrying the position used in handleViewEffects.
        viewModel.selectTip(itemInfo.viewHolder.adapterPosition)
    }

    private fun updateAdapter(
            current: DalviVelViewState,
            previous: DalviVelViewState?,
    ) {
        // On the first emission previous is null, so a non-null list never equals null and the
        // adapter is built; later states with an equal list return early.
        if (current.dalviVelList == previous?.dalviVelList) return
        // Each changed list gets a fresh ModularAdapter instead of an update to the existing one.
        requireView().findViewById<RecyclerView>(R.id.weekly_tips_list)!!.adapter = ModularAdapter(ModularAdapter.configure {
            it.configureItemModules {
                it.itemModules.add(ObleLia::class.java to ObleLiaItemDelegate())
            }
            // Routes adapter hook events back to the fragment
            it.configureHookListeners {
                // The casts are needed because the map is keyed by Class<out HookEvent<Any>>, and
                // each listener casts its payload back to the type that hook delivers.
                it.hookListeners[LoadObleLiaImageHook::class.java as Class<out HookEvent<Any>>] = { loadTipImage(it as LoadObleLiaImageHookData) }
                it.hookListeners[ItemClickModularAdapter::class.java as Class<out HookEvent<Any>>] = { setSelectedItem(it as ItemClickInfo) }
                it.hookListeners[BooleanModularAdapter::class.java as Class<out HookEvent<Any>>] = { setNoResultsVisible(it as Boolean) }
            }
            // The adapter's diff source wraps the list from the current state.
            it.setDiffSource(CollectionChangesBinder(current.dalviVelList))
        })
    }

    private fun setNoResultsVisible(visible: Boolean) {
        if (visible) {
            ViewAnimationsKt.fadeIn(requireView().findViewById<TextView>(R.id.no_results_text_view))
        } else {
            // Hiding also sets alpha to 0, so the view is left fully transparent when it is next
            // shown.
            requireView().findViewById<TextView>(R.id.no_results_text_view)!!.gone()
            requireView().findViewById<TextView>(R.id.no_results_text_view)!!.alpha = 0f
        }
    }
}
