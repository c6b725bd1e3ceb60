/*
 * A fragment that lists a project's editor elements and, once one is selected, swaps that list for
 * a bottom menu of the element type's tools and a child fragment for the active tool. State from
 * ElementsViewModel comes in through observeEditorState, which hands each new and previous state
 * pair to onStateChanged. That method rebuilds the adapter, runs the open or close transition and
 * opens the active tool, each only for the parts that changed. Adapter hooks send clicks, drags,
 * visibility toggles, deletes and view sizes back to the view model, and preview bitmaps are
 * rendered on a background thread and pushed into the adapter. onAttach must fill editToolsByType
 * before any tool lookup runs.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.application.di.EditorElementProvidersComponent
import com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters.EditorToolsModule
import app.collections.changes.ObservableCollection
import com.gmail.legendaryquotesapp.core.collections.operators.mapItems
import app.cache.LoadingCache
import app.decor.SpacingDecoration
import app.rx.statechange.StateChangesKt
import app.android.dimension.dp
import app.android.getDrawableCompat
import app.android.ViewAnimationsKt
import app.binding.recyclerview.RecyclerViewExtensionsKt
import com.gmail.legendaryquotesapp.core.extensions.collections.requireNonNull
import app.rx.RxKt
import com.gmail.legendaryquotesapp.io.editor.EditorElement
import com.gmail.legendaryquotesapp.io.editor.EditorElementType
import com.gmail.legendaryquotesapp.presentation.Screen
import app.base.ui.BaseFragment
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementDragStartHook
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementDragStartHookData
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementItemData
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementItemViewFactory
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementPreviewData
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementPreviewHook
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementDeleteHook
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementDeleteHookData
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementViewPortHook
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementViewPortHookData
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementVisibilityToggleHook
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementVisibilityToggleHookData
import app.render.RenderElement
import app.render.ElementRenderer
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity
import app.android.utils.rx.LiveDataRx
import app.view.extensions.ViewVisibilityKt
import app.util.OptionUtilsKt
import app.util.booleans.BooleanSuppliers.alwaysTrue
import com.gmail.legendaryquotesapp.toolkit.geometry.square
import app.ui.rx.throttleClicks
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.DragStateEvent
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.preDraws
import arrow.core.toOption
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_editor.view.*
import androidx.lifecycle.ViewModelProvider

class EditorFragment : BaseFragment(), Screen, ElementsPreviewHolder {
  @Inject
  lateinit var editorToolsProvider: Provider<EditorElementProvidersComponent.Builder>
  /**
   * Holds, for each element type, that type's tools keyed by an Int. It is filled in onAttach from
   * a freshly built component; lookups by order go through toolsByElementType.
   */
  private lateinit var editToolsByType: Map<EditorElementType, Map<Int, EditorToolData>>
  /**
   * Created on first access and scoped to this fragment through ViewModelProvider, so it lives as
   * long as the fragment and not just its view.
   */
  val viewModel: ElementsViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ElementsViewModel::class.java)
  }
  /**
   * Renderers are looked up by each element's exact runtime class in observeEditorState, so a
   * subclass needs its own entry.
   */
  @Inject
  lateinit var unitRenderers: Map<Class<out RenderElement>, ElementRenderer<*>>
  // Tools of an element type, looked up by their order
  private val toolsByElementType = LoadingCache<EditorElementType, LoadingCache<Int, EditorToolData>>(
    { elementType ->
      LoadingCache { order ->
        editToolsByType.requireNonNull(elementType).values.first { it.order == order }
      }
    }
  )

  /**
   * Placed into editor_horizontal_menu by setupViews. It takes the back press when no tool is
   * active and nothing is selected.
   */
  @Inject
  lateinit var editorAddElementMenu: EditorAddMenuFragment
  /**
   * Created and attached in setupViews; dispatchStartDrag uses it to begin a drag from a hook.
   */
  private lateinit var editorElementDragTouchHelper: ItemTouchHelper
  /**
   * Stays zero until observeEditorState reads the resource. It serves as both duration and start
   * delay, so with 200 the fade-outs run from 0 to 200 ms and the fade-ins from 200 to 400 ms.
   */
  private var elementChangeDuration = 0L

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Subscribing here uses viewLifecycleOwner and the list view, and both exist by this point in
    // the lifecycle.
    observeEditorState()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fails with IllegalArgumentException on any other host. observeEditorState's unchecked cast
    // of requireContext() relies on this check.
    require(context is ProjectProviderHost) { "Expected to attach to ProjectProviderHost" }
    // A new component is built on every attach, so the tool map always matches this attachment.
    editToolsByType = editorToolsProvider.get()
      .addModule(EditorToolsModule())
      .build()
      .editorElementProviders
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_editor, container, false)
  }

  override fun onDestroyView() {
    (view?.elements_recycler_view?.adapter as? ModularAdapter)?.release()
    super.onDestroyView()
  }

  override fun onBackPressed(): Boolean {
    // The back press goes to the open tool fragment first, then to the add menu when nothing is
    // active, and otherwise the view model handles it and the press is consumed. If state has no
    // value, both checks are false, so the view model gets the press.
    if ((childFragmentManager.findFragmentById(R.id.active_tool_frame) as? Screen)?.onBackPressed() == true) return true
    // Nothing is selected: the add element menu handles back
    if (viewModel.state.value?.activeToolId == -1 && viewModel.state.value?.selectedElement == null) {
      return editorAddElementMenu.onBackPressed()
    }
    viewModel.onBackPressed()
    return true
  }

  override fun tutorialTarget(): Maybe<Target> {
    // Emits only when the first state value has no active tool (-1). It waits for the list's first
    // layout and takes the item at position 0. It then waits for a pre-draw so that view has
    // measured sizes, and builds a spotlight target shaped to those sizes. It completes empty when
    // a tool is active or no item view exists.
    return LiveDataRx.toObservable(viewModel.state, viewLifecycleOwner)
      .map { it.activeToolId }
      .firstElement()
      .filter { it == -1 }
      .flatMap {
        requireView().elements_recycler_view.globalLayouts()
          .firstElement()
          .map {
            // findViewHolderForAdapterPosition gives null when position 0 is not laid out.
            // toOption turns that into None, and filterSomeMaybe drops it.
            requireView().elements_recycler_view.findViewHolderForAdapterPosition(0)?.itemView.toOption()
          }
      }
      .let(OptionUtilsKt::filterSomeMaybe)
      .flatMap { view ->
        view.preDraws(alwaysTrue())
          .firstElement()
          .map { view }
      }
      .map { view ->
        Target.Builder()
          .setAnchor(view)
          .setOverlay(
            layoutInflater.inflate(
              R.layout.editor_fragment_first_element_tutorial_overlay,
              FrameLayout(requireContext())
            )
          )
          .setShape(RoundedRectangle(view.measuredHeight.toFloat(), view.measuredWidth.toFloat(), 0f))
          .build()
      }
  }

  override fun showAddElementMenu() {
    editorAddElementMenu.requestAddElement()
  }

  private fun setupViews() {
    // Setup add element menu
    childFragmentManager.beginTransaction()
      .replace(R.id.editor_horizontal_menu, editorAddElementMenu)
      .commit()

    // Setup elements list
    RecyclerViewExtensionsKt.withLinearLayout(requireView().elements_recycler_view)
    requireView().elements_recycler_view.addItemDecoration(SpacingDecoration(4.dp().square))
    editorElementDragTouchHelper = ElementReorderCallback(viewModel::swapElements, IntArray(2) { -1 })
    // The helper handles swipe and drag gestures on the list; reorders reach the view model
    // through swapElements.
    editorElementDragTouchHelper.attachToRecyclerView(requireView().elements_recycler_view)
    requireView().element_tools_menu.setOnNavigationItemSelectedListener { menuItem ->
      // The tools share one scroll view: another tool opens at its top, not at the last one's scroll.
      requireView().active_tool_scroll_view.scrollTo(0, 0)
      // Returning true makes the bottom navigation show the tapped item as selected.
      viewModel.selectTool(menuItem.itemId); true
    }
    // Watermark
    RxKt.subscribeActionConsumer(requireView().water_mark_lock_button.clicks()
      .throttleClicks(), viewModel::initBillingState)
      .addTo(disposables)
    // Close tool
    RxKt.subscribeActionConsumer(requireView().close_active_tool_button.clicks()
      .throttleClicks(), viewModel::clearAllElements)
      .addTo(disposables)
  }

  /**
   * Only ShowBilling is handled; it opens the subscription screen for the effect's product sku.
   */
  private fun handleEffects(effect: EditorEffect) {
    when (effect) {
      is EditorEffect.ShowBilling -> startActivity(
        BillingSubscriptionActivity.createIntent(requireContext(), effect.billingProduct.sku)
      )
    }
  }

  private fun dispatchStartDrag(data: ElementDragStartHookData) {
    // -1 is RecyclerView's no-position value, so there is no row to drag. A null view holder, for
    // a row not laid out, also skips the drag.
    if (data.position == -1) return
    requireView().elements_recycler_view
      .findViewHolderForAdapterPosition(data.position)
      ?.let(editorElementDragTouchHelper::startDrag)
  }

  private fun dispatchLockToggle(data: ElementVisibilityToggleHookData) {
    // Sends the opposite of the row's current hidden flag, so each tap flips it.
    viewModel.setElementHidden(data.id, !data.isHidden)
  }

  /**
   * Takes drag state events from the adapter; the as? cast does nothing when the fragment is
   * detached.
   */
  private fun setHostBarVisibility(visible: Boolean) {
    (context as? ProjectProviderHost)?.setHostBarVisibility(visible)
  }

  private fun dispatchSelect(data: ItemClickInfo) {
    val element = (requireView().elements_recycler_view.adapter as ModularAdapter).getItem(data.viewHolder.adapterPosition)
    when (element) {
      is ElementItemData -> {
        // Changes the clicked element's order, then activates the tool whose order is 0 for its
        // type. The lookup's first throws when no tool has order 0.
        viewModel.changeElementOrder(element.id)
        viewModel.setActiveToolId(toolsByElementType[element.type][0].id)
      }
    }
  }

  private fun onViewSizeChange(data: ElementViewPortHookData) {
    val w = data.target.measuredWidth.toFloat()
    val h = data.target.measuredHeight.toFloat()
    // Measured sizes stay 0 before layout, so only a real, positive viewport is sent to the view
    // model.
    if (w > 0 && h > 0) {
      viewModel.setPointerPosition(w, h)
    }
  }

  private fun dispatchDelete(data: ElementDeleteHookData) {
    viewModel.deleteElement(data.id)
  }

  /**
   * On the first emission previous is null, so each comparison against previous?.x is true unless
   * the new value is null too. The list, tools and watermark then all start from the full state.
   */
  private fun onStateChanged(state: EditorViewState, previous: EditorViewState?) {
    // Any changeset that differs by equality rebuilds the whole adapter through renderElements.
    val renderElements = state.elementsChangeset != previous?.elementsChangeset
    if (renderElements) {
      renderElements(state.elementsChangeset)
    }
    val updateTools = state.selectedElement != previous?.selectedElement
    if (updateTools) {
      updateToolsTransition(state.selectedElement, previous?.selectedElement, state.activeProjectId, state.showWatermark)
    }
    if (state.selectedElement != previous?.selectedElement) {
      (context as? ProjectProviderHost)?.reset()
    }

    if (state.activeToolId != -1) {
      // The tool is reopened on the first state, on a new tool id, when nothing was selected
      // before, or when the selection changed. Switching from element A to element B with the same
      // tool id still reopens the tool for B. run skips this when nothing is selected.
      if (previous == null || state.activeToolId != previous.activeToolId || previous.selectedElement == null || updateTools) {
        state.selectedElement?.run { openActiveTool(state.activeToolId, this, state.activeProjectId) }
      }
    }

    if (previous == null || state.showWatermark != previous.showWatermark) {
      // The lock button is gone when showWatermark is false; this runs only on the first state or
      // when the flag changes.
      ViewVisibilityKt.goneIf(requireView().water_mark_lock_button, !state.showWatermark)
    }
  }

  /**
   * Closing fades out the tool views, then fades the list and watermark back in one duration later
   * and slides the menu down. Opening points the tool at the element, rebuilds the menu for a new
   * element and, coming from the list, reverses the close animations.
   */
  private fun updateToolsTransition(element: EditorElement?, previousElement: EditorElement?, projectId: String, showWatermark: Boolean) {
    if (element == null) {
      // Close
      // Dismiss dismiss button and active tool
      requireView().let { arrayOf(it.close_active_tool_button, it.close_active_tool_label, it.active_tool_scroll_view) }.forEach {
        ViewAnimationsKt.fadeOut(it, true).setDuration(elementChangeDuration).start()
      }
      // Bring layers back to screen
      requireView().let {
        // A hidden watermark gives null here, and filterNotNull drops it so that button is not
        // faded in.
        arrayOf(it.elements_recycler_view, if (showWatermark) it.water_mark_lock_button else null)
      }.filterNotNull().forEach {
        ViewAnimationsKt.fadeIn(it).setDuration(elementChangeDuration).setStartDelay(elementChangeDuration).start()
      }
      // Hide bottom layer
      if (requireView().element_tools_menu.measuredHeight == 0) {
        // A menu that is not laid out has height 0, so its translation is reset at once instead of
        // animating by zero.
        requireView().element_tools_menu.translationY = 0f
      } else {
        requireView().element_tools_menu.animate()
          .translationYBy(requireView().element_tools_menu.measuredHeight.toFloat())
          .setDuration(elementChangeDuration)
          .start()
      }
    } else {
      // Open
      if (isAdded) {
        (childFragmentManager.findFragmentById(R.id.active_tool_frame) as? EditorBaseFragment)?.selectElement(projectId, element.id)
      }
      // Bring active tool back to screen
      ViewAnimationsKt.fadeIn(requireView().active_tool_scroll_view)
        .setStartDelay(elementChangeDuration)
        .setDuration(elementChangeDuration)
        .start()

      // Rebuild the tools menu for another element
      if (element.id != previousElement?.id) {
        requireView().element_tools_menu.menu.clear()
        // The loop index is looked up as a tool order, so a type's orders must be exactly 0 until
        // size. With three tools they must be 0, 1 and 2, or first throws. getItem takes a
        // position, and the menu sorts items by order, so the order also serves as the item's
        // index.
        for (index in 0 until editToolsByType.requireNonNull(element.type).size) {
          val tool = toolsByElementType[element.type][index]
          requireView().element_tools_menu.menu.add(0, tool.id, tool.order, tool.titleResource)
          requireView().element_tools_menu.menu.getItem(tool.order)
            .setIcon(requireContext().getDrawableCompat(tool.iconResource))
        }
        // The same type keeps the current active tool, falling back to order 0 when state has no
        // value. A new type always starts at its order-0 tool; for example, text to text keeps the
        // text tool in use, while text to image picks the image's first tool.
        val targetToolId = if (element.type != previousElement?.type) {
          toolsByElementType[element.type][0].id
        } else {
          viewModel.state.value?.activeToolId ?: toolsByElementType[element.type][0].id
        }
        viewModel.setActiveToolId(targetToolId)
        requireView().element_tools_menu.selectedItemId = targetToolId
      }

      // A null previous element means the editor is coming from the list rather than moving
      // between elements.
      if (previousElement == null) {
        requireView().let {
          arrayOf(it.close_active_tool_button, it.close_active_tool_label, it.active_tool_scroll_view)
        }.forEach {
          ViewAnimationsKt.fadeIn(it)
            .setDuration(elementChangeDuration)
            .setStartDelay(elementChangeDuration)
            .start()
        }
        // Hide layers
        requireView().let {
          // The watermark fades out only if it is shown, matching the close branch.
          arrayOf(it.elements_recycler_view, if (showWatermark) it.water_mark_lock_button else null)
        }.filterNotNull().forEach {
          ViewAnimationsKt.fadeOut(it, true)
            .setDuration(elementChangeDuration)
            .start()
        }
        requireView().element_tools_menu.measuredHeight.let { height ->
          if (height == 0) {
            // Not laid out yet (the screen made again with an element selected): it moves up by its set height.
            requireView().element_tools_menu.translationY = -requireView().element_tools_menu.layoutParams.height.toFloat()
          } else {
            // Slides the menu up by its measured height after the fade-outs, mirroring
            // translationYBy in the close branch.
            requireView().element_tools_menu.animate()
              .translationYBy(-height.toFloat())
              .setStartDelay(elementChangeDuration)
              .setDuration(elementChangeDuration)
              .start()
          }
        }
      }
    }
  }

  private fun openActiveTool(activeToolIndex: Int, element: EditorElement, projectId: String) {
    // Child fragment transactions need the fragment attached, so an unattached fragment opens
    // nothing.
    if (isAdded) {
      val elementId = element.id
      val editorElementTool = toolsByElementType[element.type]
      // Picks the tool whose id matches the state, else the type's order-0 tool. The tool for an
      // id from another type would not be found, so that case falls back.
      val tool = editorElementTool.values.firstOrNull { it.id == activeToolIndex } ?: editorElementTool[0]
      // module.get() yields the tool's fragment, and the cast throws if it is not an
      // EditorBaseFragment.
      val fragment = tool.module.get() as EditorBaseFragment
      // The commit callback reaches the fragment only through this weak reference, so it does
      // nothing if the fragment is gone.
      val ref = WeakReference(fragment)
      childFragmentManager.beginTransaction()
        .replace(R.id.active_tool_frame, fragment)
        .runOnCommit {
          ref.get()?.selectElement(projectId, elementId)
        }
        .commit()
    }
  }

  private fun renderElements(changeSet: ObservableCollection<out List<EditorElement>>) {
    // Each element becomes a row holding only id, type and hidden flag; previews arrive later
    // through ElementPreviewHook.
    val items = changeSet.mapItems { element ->
      ElementItemData(element.id, element.type, element.isHidden)
    }
    val config = ModularAdapter.configure {
      // The adapter takes its diffs from the mapped changes rather than computing them itself.
      it.setDiffSource(CollectionChangesBinder(items))
      it.configureItemModules {
        it.addItemModule(ElementItemViewFactory(), ElementItemData::class.java)
      }
      it.configureHookListeners {
        // Storing untyped handlers lets each lambda cast its own payload. A hook that sends any
        // other type makes that cast throw.
        @Suppress("UNCHECKED_CAST") val handlers = it.hookListeners as MutableMap<Class<*>, (Any) -> Unit>
        handlers[ItemClickModularAdapter::class.java] = { dispatchSelect(it as ItemClickInfo) }
        handlers[DragStateEvent::class.java] = { setHostBarVisibility(it as Boolean) }
        handlers[ElementViewPortHook::class.java] = { onViewSizeChange(it as ElementViewPortHookData) }
        handlers[ElementDragStartHook::class.java] = { dispatchStartDrag(it as ElementDragStartHookData) }
        handlers[ElementVisibilityToggleHook::class.java] = {
          dispatchLockToggle(it as ElementVisibilityToggleHookData)
        }
        handlers[ElementDeleteHook::class.java] = { dispatchDelete(it as ElementDeleteHookData) }
      }
      // Stable ids come from the element id's hashCode, and any other item type gets -1.
      it.setStableIdsFunction { item -> if (item is ElementItemData) item.id.hashCode().toLong() else -1L }
    }
    requireView().elements_recycler_view.adapter = ModularAdapter(config)
  }

  private fun observeEditorState() {
    // Pairs each state with the one before it, so onStateChanged can act only on what changed.
    StateChangesKt.asRxStateChanges(LiveDataRx.toObservable(viewModel.state, viewLifecycleOwner), false)
      .subscribe { onStateChanged(it.now, it.previous) }
      .addTo(disposables)
    // The unchecked cast relies on the ProjectProviderHost check in onAttach.
    viewModel.selectProject((requireContext() as ProjectProviderHost).activeProjectId)
    // Rendering runs on a new thread, and concatMap keeps batches and elements in order. Each
    // bitmap is drawn at the batch's viewport size and handed to the adapter on the main thread,
    // keyed by element id.
    LiveDataRx.toFlowable(viewModel.elementsPreview, viewLifecycleOwner)
      .observeOn(io.reactivex.schedulers.Schedulers.newThread())
      .concatMap { renderData ->
        Flowable.fromIterable(renderData.elements).map { element ->
          @Suppress("UNCHECKED_CAST")
          val renderer = unitRenderers.requireNonNull(element.javaClass) as ElementRenderer<RenderElement>
          // Previews always show the whole image
          val target = if (element is RenderElement.Image) {
            // copy keeps every other property of the image and changes only its scale type.
            element.copy(scaleType = ImageScaleType.FIT_CENTER)
          } else {
            element
          }
          element.id to renderer.renderBitmap(target, renderData.viewPortWidth, renderData.viewPortHeight)
        }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { render ->
        (requireView().elements_recycler_view.adapter as ModularAdapter)
          .addItemModule(ElementPreviewHook::class.java, ElementPreviewData(render.first, render.second))
      }
      .addTo(disposables)
    // Resource integer in milliseconds, used by updateToolsTransition for every fade and slide.
    elementChangeDuration = requireContext().resources.getInteger(R.integer.editor_element_change_duration).toLong()

    // One-off view model events such as billing go to handleEffects, bound to the view's
    // lifecycle.
    LiveDataRx.toObservable(viewModel.events, viewLifecycleOwner)
      .subscribe(::handleEffects)
      .addTo(disposables)
  }
}
