/*
 * Hosts a tab strip and a ViewPager2 whose pages are customization modules, taken from an injected
 * component and sorted by their order. Tab selections go to the view model, and its state changes
 * select the matching tab again. The floating add button and its label are shown only while the
 * settled page's fragment is a ProjectListener, and a click calls onConfirm on that fragment.
 * onCreate must fill orderedModules before the view is set up, because the tabs, the pager
 * controller and fragmentsCache all read it by position.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.android.utils.rx.toObservable
import app.base.ui.BaseFragment
import app.base.ui.getViewModel
import app.binding.selectTab
import app.cache.LoadingCache
import app.profile.ui.ImageLoadHook
import app.rx.statechange.asRxStateChanges
import app.ui.rx.throttleClicks
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.application.di.PresentationModulesComponent
import com.gmail.legendaryquotesapp.application.di.injection.fragments.templates.TemplatesModule
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData
import com.gmail.legendaryquotesapp.presentation.modules.ModulePagerController
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectDismissListener
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_customization_v2.view.*
import app.theming.DynamicTheme as ImageLoadListener

class CustomizationFragment: BaseFragment(), ImageLoadHook {

    /**
     * Stays true until handleTabPageSelected first runs; while true, onTabSelected updates the
     * button itself, so the first tab selection sets the button state without waiting for a scroll
     * to settle.
     */
    private var isFirstLoad: Boolean = true

    val viewModel: CustomizationViewModel by lazy(::getViewModel)

    @Inject
    lateinit var customizationModulesProvider: Provider<PresentationModulesComponent.Builder>

    /**
     * Set once in onCreate; list index equals tab and page position, so the sort order decides
     * which module each tab shows.
     */
    private lateinit var orderedModules: List<ModuleData>

    /**
     * Each tab position maps to one fragment, created on first lookup from orderedModules at that
     * index and reused afterwards, so positions must match the sorted module order.
     * A page the pager restored (under its tag "f" + position, the screen made again) is the one shown, so that one is taken.
     */
    private val fragmentsCache = LoadingCache<Int, Fragment> { childFragmentManager.findFragmentByTag("f$it") ?: orderedModules[it].module().get() as Fragment }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TemplatesModule is added before build, and sortedBy is stable: modules with orders 2, 0,
        // 1 land at positions 2, 0, 1, and equal orders keep the component's order.
        orderedModules = customizationModulesProvider.get()
                .addModule(TemplatesModule())
                .build()
                .getPresentationModules()
                .sortedBy { it.order() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_customization_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAndTabs()
    }

    /**
     * Only fragments already in fragmentsCache receive the listener; a page created by a later
     * lookup does not get it from this call.
     */
    override fun setLoadListener(listener: ImageLoadListener) {
        fragmentsCache.values.forEach {
            (it as? ImageLoadHook)?.setLoadListener(listener)
        }
    }

    private fun observeViewModel() {
        // The state stream is tied to viewLifecycleOwner and turned into previous/now pairs, so
        // each change can be compared with the one before it.
        disposables.add(viewModel.state
                .toObservable(viewLifecycleOwner)
                .asRxStateChanges()
                .subscribe {
                    handleSelectionChange(it.previous, it.now)
                })
    }

    private fun setupViewPagerAndTabs() {

        requireView().customization_view_pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

            // The button stays hidden while the pager scrolls and is updated once it settles
            override fun onPageScrollStateChanged(state: Int) {
                // The button and label are refreshed only once scrolling stops, for the page the
                // pager ended on.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    handleTabPageSelected(requireView().customization_view_pager.currentItem)
                } else {
                    (requireView().add_customization_in_context_button as FloatingActionButton).hide()
                    requireView().findViewById<View>(R.id.add_customization_in_context_label).visibility = View.GONE
                }
            }

        })

        requireView().customization_tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The view model gets both the position and that module's id, and its state then
                // comes back through handleSelectionChange.
                viewModel.selectTab(tab.position, orderedModules[tab.position].id())
                if (isFirstLoad) handleTabPageSelected(requireView().customization_view_pager.currentItem)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the current tab again asks its page to close through ProjectDismissListener;
            // the lookup creates the fragment if it is not cached yet.
            override fun onTabReselected(tab: TabLayout.Tab) { (fragmentsCache[tab.position] as? ProjectDismissListener)?.onClose() }
        })

        ModulePagerController(requireView().customization_tabs, requireView().customization_view_pager, orderedModules, fragmentsCache, null).attachFragment(this)

        // Clicks are throttled and go to the current page's fragment only if it is a
        // ProjectListener; the subscription is held in disposables.
        requireView().add_customization_in_context_button.clicks()
                .throttleClicks()
                .subscribe {
                    (fragmentsCache[requireView().customization_view_pager.currentItem] as? ProjectListener)
                            ?.onConfirm()
                }
                .addTo(disposables)

    }

    private fun handleSelectionChange(previous: CustomizationViewState?, current: CustomizationViewState) {

        val position = current.selectedTabPosition

        // The first emission has no previous, so it always selects its tab; later ones select only
        // on a changed position, e.g. previous 1, now 1 does nothing, which keeps a tab tap from
        // selecting the same tab again.
        if (previous == null || position != previous.selectedTabPosition) {
            requireView().customization_tabs.selectTab(current.selectedTabPosition)
        }
    }

    private fun handleTabPageSelected(position: Int) {
        // This lookup creates and caches the page's fragment if it is missing, so the check works
        // before the page was ever shown.
        if (fragmentsCache[position] is ProjectListener) {
            (requireView().add_customization_in_context_button as FloatingActionButton).show()
            requireView().findViewById<View>(R.id.add_customization_in_context_label).visibility = View.VISIBLE
        } else {
            (requireView().add_customization_in_context_button as FloatingActionButton).hide()
            requireView().findViewById<View>(R.id.add_customization_in_context_label).visibility = View.GONE
        }
        isFirstLoad = false
    }

}
