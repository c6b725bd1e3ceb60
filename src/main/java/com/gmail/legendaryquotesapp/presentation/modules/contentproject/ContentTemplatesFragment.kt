/*
 * Shows the user's content templates in a swipe-refreshable list and turns view-model state and
 * one-off effects into dialogs, snackbars, editor navigation and adapter rebuilds. State flows one
 * way: viewModel.state is paired into current and previous snapshots, and renderViewState redraws
 * only the slices that differ, while viewModel.viewState delivers effects to handleViewEffects.
 * User actions come back through the listener interfaces the fragment implements and through hook
 * listeners on the list adapter, each forwarding to a view-model method. Setup is split across
 * lifecycle callbacks: onCreate builds the list helper, onViewCreated wires views and thumbnails,
 * and onActivityCreated creates the navigator and starts the state subscriptions.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.dimension.DimensionUtils.dpToPx
import app.android.utils.PreferenceUtils
import app.android.utils.rx.toFlowable
import app.android.utils.rx.toObservable
import app.base.ui.BaseFragment
import app.base.ui.getViewModel
import app.collection.conditional.TransformKt.transform
import app.collections.changes.ObservableCollection
import app.color.binding.applyThemeColors
import app.dialog.form.DialogCallback
import app.editor.project.EditorProjectFormData
import app.editor.project.aspectratio.CreateProjectDialogController
import app.snackbar.SnackbarHelper
import app.profile.ui.ImageLoadHook
import app.render.Renderer
import app.rx.statechange.asRxStateChanges
import app.theming.DynamicTheme
import app.ui.info.dialog.InformativeDialogController
import ui.project.rename.RenameProjectDialog
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.io.editor.EditorProject
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectDismissListener
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectIdAdapter
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectListener
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectNameAdapter
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectNavigator
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectPathAdapter
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectSnackbarController
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectTagAdapter
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectTypeAdapter
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareDialogController
import com.gmail.legendaryquotesapp.presentation.modules.editor.TemplateViewPortData
import com.gmail.legendaryquotesapp.presentation.modules.editor.TemplateViewPortRequest
import com.gmail.legendaryquotesapp.presentation.modules.editor.TemplatesPreviewView
import com.gmail.legendaryquotesapp.presentation.modules.editor.templates.item.ContentTemplateItemData
import com.gmail.legendaryquotesapp.presentation.modules.editor.templates.item.ContentTemplateItemFactory
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ContentProjectViewModel as ContentTemplatesViewModel
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ProjectsEffect as ContentTemplatesViewEffects

/**
 * Implements several callback interfaces so the controllers built with this can report back. The
 * fragment's own onResult and onDismiss map to createFromFields and hideCreateTemplateDialog,
 * separate from the anonymous callback given to editFieldsDialog.
 */
class ContentTemplatesFragment : BaseFragment(),
    ProjectListener,
    ProjectDismissListener,
    DialogCallback<EditorProjectFormData>,
    ProjectSnackbarController.ProjectSnackbarCallback,
    ImageLoadHook {

    /**
     * Must be set before onCreate runs, because onCreate hands it to TemplatesPreviewView.
     */
    @Inject
    lateinit var renderEngine: Renderer

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Looked up lazily on first access, which happens in onCreate when the list helper takes
     * viewModel::refreshProjects.
     */
    protected val viewModel: ContentTemplatesViewModel by lazy { getViewModel<ContentTemplatesViewModel>() }

    /**
     * Assigned only in subscribeViewModel; onActivityResult and the editor-opening effects read
     * it, so reaching them before onActivityCreated would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var premiumContentController: ProjectNavigator

    private val shareDialogHelper = CreateProjectDialogController(this)

    private lateinit var templatesListHelper: TemplatesPreviewView

    private val deleteDialogHelper = ProjectSnackbarController(this)

    /**
     * The rename dialog gets its own callback, so its result goes to onProjectConfigurationChange
     * with the edited name and aspect ratio rather than to the fragment's onResult, which creates
     * a project.
     */
    private val editFieldsDialog = RenameProjectDialog(object : DialogCallback<EditorProjectFormData> {
        override fun onResult(fields: EditorProjectFormData) {
            viewModel.onProjectConfigurationChange(fields.name, fields.aspectRatio)
        }

        override fun onDismiss() = viewModel.dismissRenameDialog()
    })

    private val projectShareController = ShareDialogController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribing here, after onViewCreated, means the first render already finds the recycler
        // and refresh views that setupViews prepared.
        subscribeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        // Forwarded together with the view model so the navigator can report the result itself.
        premiumContentController.onActivityResult(viewModel, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list helper gets the view model's refresh method as its refresh action, so swipe
        // refresh goes straight to the view model.
        templatesListHelper = TemplatesPreviewView(renderEngine, viewModel::refreshProjects)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_content_templates, container, false)
    }

    override fun onDestroyView() {
        // The safe calls and as? cast make this a no-op when there is no view, no recycler or an
        // adapter of another type; release runs before super so the view is still reachable.
        view?.findViewById<RecyclerView>(R.id.templates_recycler_view)?.adapter
                .let { it as? ModularAdapter }
                .apply { this?.release() }
        super.onDestroyView()
    }

    /**
     * These one-line overrides bridge dialog and snackbar callbacks to the matching view-model
     * calls; onClose only scrolls the list.
     */
    override fun onUndoDeleteClicked() = viewModel.undoDelete()

    override fun onSnackbarDismissed() = viewModel.hideUndoDelete()

    override fun onDialogAccepted() = viewModel.confirmDelete()

    override fun onDialogDismissed() = viewModel.cycleHint()

    override fun setLoadListener(theme: DynamicTheme) {
        view?.findViewById<SwipeRefreshLayout>(R.id.templates_swipe_refresh)?.applyThemeColors()
    }

    override fun onClose() = scrollToTop()

    override fun onConfirm() = viewModel.onCreateTemplateClicked()

    override fun onNegativeClicked() = viewModel.onShowRenameDialog()

    override fun onDismiss() = viewModel.hideCreateTemplateDialog()

    override fun onResult(fields: EditorProjectFormData) = viewModel.createFromFields(fields)

    private fun subscribeViewModel() {
        premiumContentController = ProjectNavigator(requireActivity())

        // Each emission carries now and previous; previous is null on the first one, which
        // renderViewState treats as a full draw.
        this.viewModel.state.toObservable(viewLifecycleOwner)
                .asRxStateChanges()
                .subscribe { renderViewState(it.now, it.previous) }
                .addTo(disposables)

        this.viewModel.viewState.toObservable(viewLifecycleOwner)
                .subscribe(this::handleViewEffects)
                .addTo(disposables)
    }

    private fun setupViews() {
        val templatesRecycler = requireView().findViewById<RecyclerView>(R.id.templates_recycler_view)

        // The 8 dp value is converted to pixels for the current screen density before reaching
        // setupList.
        templatesListHelper.setupList(templatesRecycler, dpToPx(8))

        // Thumbnails arrive as a separate flowable from the list data, so previews can update
        // without rebuilding the adapter.
        templatesListHelper.observeTemplatesPreview(templatesRecycler,
                this.viewModel.thumbnails.toFlowable(viewLifecycleOwner))
                .addTo(disposables)

        val refreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.templates_swipe_refresh)
        refreshView.applyThemeColors()
        templatesListHelper.bindSwipeRefresh(refreshView)

        projectShareController.attachShareDialog(requireActivity(),
                viewModel::shareProject, viewModel::hideShareDialog)
    }

    private fun handleViewEffects(effect: ContentTemplatesViewEffects) {
        // Only these four effects are handled; any other effect is ignored because the when is a
        // statement.
        when (effect) {
            is ContentTemplatesViewEffects.Idle -> scrollToTop()
            is ContentTemplatesViewEffects.ShowPurchaseScreen -> SnackbarHelper.show(this, effect.product.sku)
            is ContentTemplatesViewEffects.StartTemplateEdit -> this@ContentTemplatesFragment.premiumContentController.openEditor(effect.id, EditorProjectType.CONTENT)
            is ContentTemplatesViewEffects.ScrollToTopAndStartTemplateEdit -> {
                // The scroll is started first and runs animated, so the editor opens while the
                // list is moving back to position 0.
                scrollToTop()
                this@ContentTemplatesFragment.premiumContentController.openEditor(effect.id, EditorProjectType.CONTENT)
            }
        }
    }

    /**
     * Passes the localized copy prefix along with the source name, so the view model builds the
     * duplicate's name.
     */
    private fun copyProject(name: String) = viewModel.duplicateProject(name, getString(R.string.editor_project_copy_name_prefix))

    private fun updateItem(viewPort: TemplateViewPortData) = viewModel.updateViewPort(viewPort.projectId, viewPort.viewPortWidth, viewPort.viewPortHeight)

    private fun onItemClicked(itemClick: ItemClickInfo) {
        val recycler = requireView().findViewById<RecyclerView>(R.id.templates_recycler_view)
        // A holder being removed or awaiting layout reports NO_POSITION, which would make getItem
        // fail, so the click is dropped.
        val position = itemClick.viewHolder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val data = (recycler.adapter as ModularAdapter).getItem(position)
        // Items of any other type are ignored; only template items start a rename.
        if (data is ContentTemplateItemData) {
            viewModel.onRenameProject(data.id)
        }
    }

    private fun renderViewState(state: ProjectsViewState, previousState: ProjectsViewState?) {
        // previousState is null only on the first render
        if(previousState == null) {
            showInformationDialog()
        }
        // The dialog is shown or refreshed on the first render and whenever isLoading flips, not
        // on every state emission.
        if (previousState == null || state.isLoading != previousState.isLoading) {
            shareDialogHelper.showDialog(requireActivity(), state.isLoading)
        }

        // On the first render previousState?.projectsChangeset is null, so the adapter is built;
        // afterwards it is rebuilt only when the changeset differs by equals, keeping scroll
        // position across unrelated state changes.
        if (state.projectsChangeset != previousState?.projectsChangeset) {
            setupAdapter(state.projectsChangeset)
        }

        if (previousState == null || state.isEmpty != previousState.isEmpty) {
            // isEmpty drives this call with the delete dialog texts; it runs on the first render
            // and on each flip of isEmpty.
            deleteDialogHelper.showDialog(requireActivity(), state.isEmpty,
                    R.string.dialog_delete_editor_content_project_title,
                    R.string.dialog_delete_editor_content_project_message,
                    R.string.dialog_delete_editor_project_button_positive,
                    R.string.dialog_delete_editor_project_button_negative)
        }

        if (previousState == null || state.isDeleting != previousState.isDeleting) {
            // The snackbar is anchored to the recycler and its undo action returns through
            // onUndoDeleteClicked.
            deleteDialogHelper.showSnackbar(state.isDeleting,
                    requireView().findViewById<RecyclerView>(R.id.templates_recycler_view),
                    R.string.widget_template_undo_delete_snackbar_message,
                    R.string.widget_template_undo_delete_snackbar_action)
        }

        // Compared as a whole, so a change to any field, for example a new title while visible,
        // calls show again with the new values.
        if (state.duplicateDialogState != previousState?.duplicateDialogState) {
            if (state.duplicateDialogState.isVisible) {
                editFieldsDialog.show(requireActivity(),
                        state.duplicateDialogState.title,
                        state.duplicateDialogState.isLocked,
                        state.duplicateDialogState.isPremium,
                        state.duplicateDialogState.aspectRatio)
            } else {
                editFieldsDialog.dismissDialog()
            }
        }

        // On the first render previousState?.refreshState is null, so the initial refresh state is
        // always applied.
        if (state.refreshState != previousState?.refreshState) {
            val refreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.templates_swipe_refresh)
            val errorView = requireView().findViewById<View>(R.id.error_snackbar_anchor)

            templatesListHelper.showRefreshState(refreshView, errorView, state.refreshState)
        }

        // Called on every render with both states, so the share controller does its own change
        // check; previous is null on the first render.
        projectShareController.render(state.shareProjectState, previousState?.shareProjectState)
    }

    private fun scrollToTop() {
        // Safe calls make this a no-op when the view or recycler is gone, as can happen when an
        // effect or dialog callback arrives late.
        view?.findViewById<RecyclerView>(R.id.templates_recycler_view)?.smoothScrollToPosition(0)
    }

    private fun setupAdapter(projects: ObservableCollection<out List<EditorProject>>) {
        // Maps each project to item data, keeping the id, name, aspect ratio and allowed actions
        // that the item factory and click handling read.
        val templates = transform(projects) { project ->
            ContentTemplateItemData(
                    project.id,
                    project.name,
                    project.aspectRatio,
                    project.allowedActions)
        }

        val adapterConfig = ModularAdapter.configure { with(it) {
            // The unchecked cast narrows the transformed collection's type so the binder can diff
            // template items.
            setDiffSource(CollectionChangesBinder(templates as ObservableCollection<List<ContentTemplateItemData>>))
            configureItemModules { with(it) {
                addItemModule(ContentTemplateItemFactory(), ContentTemplateItemData::class.java)
            } }
            configureHookListeners { with(it) {
                // Each hook event class is a key, so one listener per class; item callbacks reach
                // the fragment only through these entries, for example a ProjectIdAdapter event
                // carrying an id calls deleteTemplate with it.
                hookListeners[ItemClickModularAdapter::class.java as Class<out HookEvent<Any>>] = { this@ContentTemplatesFragment.onItemClicked(it as ItemClickInfo) }
                hookListeners[TemplateViewPortRequest::class.java as Class<out HookEvent<Any>>] = { this@ContentTemplatesFragment.updateItem(it as TemplateViewPortData) }
                hookListeners[ProjectIdAdapter::class.java as Class<out HookEvent<Any>>] = { viewModel.deleteTemplate(it as String) }
                hookListeners[ProjectNameAdapter::class.java as Class<out HookEvent<Any>>] = { this@ContentTemplatesFragment.copyProject(it as String) }
                hookListeners[ProjectPathAdapter::class.java as Class<out HookEvent<Any>>] = { viewModel.onEditClicked(it as String) }
                hookListeners[ProjectTagAdapter::class.java as Class<out HookEvent<Any>>] = { viewModel.onProjectSelected(it as String) }
                hookListeners[ProjectTypeAdapter::class.java as Class<out HookEvent<Any>>] = { viewModel.renameProject(it as String) }
            } }
            // Stable ids come from the id's Int hash widened to Long, so values stay within Int
            // range, and negative hashes stay negative.
            setStableIdsFunction { item -> (item as ContentTemplateItemData).id.hashCode().toLong() }
        } }

        // A new ModularAdapter replaces the old one here and the old one is released; onDestroyView
        // releases the adapter attached at that moment.
        val recycler = requireView().findViewById<RecyclerView>(R.id.templates_recycler_view)
        val oldAdapter = recycler.adapter as? ModularAdapter
        recycler.adapter = ModularAdapter(adapterConfig)
        // The old adapter is released only after the new one is attached, so the recycler never
        // shows a released adapter.
        oldAdapter?.release()
    }

    // Shows the content editor explanation until the user confirms it once
    private fun showInformationDialog() {
        // A missing key reads as false, so the dialog appears on each first render until onConfirm
        // stores true.
        if (!sharedPreferences.getBoolean("home.customization.editor.content.message.is_seen", false)) {
            val MyClickListener = object: InformativeDialogController.InformativeDialogCallback {
                // Confirming both starts template creation and marks the message as seen; the flag
                // is written only here.
                override fun onConfirm() {
                    viewModel.onCreateTemplateClicked()
                    PreferenceUtils.set(sharedPreferences,
                            "home.customization.editor.content.message.is_seen", true)
                }

                // A user dismissal cancels creation and leaves the flag unset, so the dialog
                // returns on the next first render.
                override fun onDismissFromUser() {
                    viewModel.cancelCreateTemplate()
                }

            }
            val informativeDialog = InformativeDialogController(MyClickListener,R.string.editor_content_information_title,R.string.editor_content_information_msg,R.string.dialog_informative_button_positive_default_text,0,true)
            // The window fills the screen, which it dims, and the dialog's card sits at its middle, as the app's other dialogs.
            informativeDialog.show(requireActivity(),1f,1f)

        }
    }
}
