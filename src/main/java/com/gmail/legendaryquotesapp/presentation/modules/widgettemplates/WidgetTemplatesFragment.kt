/*
 * Fragment that lists the user's widget templates and turns view model output into screen changes.
 * Each state from the view model is paired with the state before it, and only the fields that
 * changed are redrawn: the adapter, the create, delete, rename and share dialogs, the undo
 * snackbar and the refresh indicator. One-off effects come through a separate stream and open the
 * editor, scroll the list or show the purchase dialog. Item actions and dialog callbacks are
 * passed back to view model methods. Lifecycle order matters because the list helper, the
 * navigator and the shared state stream are created in separate callbacks.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.io.editor.EditorProject
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType
import com.gmail.legendaryquotesapp.presentation.modules.editor.TemplatesPreviewView as CollectionChangesBinder
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectDismissListener
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectListener
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectNavigator
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectSnackbarController
import com.gmail.legendaryquotesapp.presentation.modules.editor.ShareDialogController
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectNameAdapter as TemplateCopyHook
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectIdAdapter as TemplateDeleteHook
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectTagAdapter as TemplateDeployHook
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectPathAdapter as TemplateEditHook
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectTypeAdapter as TemplateRenameHook
import com.gmail.legendaryquotesapp.presentation.modules.editor.TemplateViewPortData
import com.gmail.legendaryquotesapp.presentation.modules.editor.TemplateViewPortRequest
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.item.WidgetTemplateItemData
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.item.WidgetTemplateItemFactory
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder as ChangesetDataSource
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter as ItemClickHook
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.*
import com.jakewharton.rx.replayingShare
import app.collections.changes.ObservableCollection
import com.gmail.legendaryquotesapp.core.collections.operators.mapItems as map
import app.rx.statechange.asStateChanges
import app.android.utils.rx.toFlowable
import app.android.utils.setBoolean
import app.profile.ui.ImageLoadHook as BackPressHandler
import app.base.ui.BaseFragment
import app.base.ui.getViewModel
import presentation.billing.DetailedBillingRequiredDialog
import app.dialog.form.DialogCallback as FormDialogCallback
import app.ui.info.dialog.InformativeDialogController
import app.ui.project.dialog.CreateProjectDialogController
import app.editor.project.EditorProjectFormData as CreateProjectFormData
import ui.project.rename.RenameProjectDialog
import app.render.Renderer
import app.color.binding.applyThemeColors
import javax.inject.Inject
import javax.inject.Provider
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplateViewModel as WidgetTemplatesViewModel
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.StartEvent as WidgetTemplatesViewEffects

class WidgetTemplatesFragment : BaseFragment(), ProjectListener, ProjectDismissListener,
    FormDialogCallback<CreateProjectFormData>, ProjectSnackbarController.ProjectSnackbarCallback, BackPressHandler {

    /**
     * Holds the flag that records whether the widget information dialog was confirmed.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * A Provider gives a new dialog instance for each purchase effect, so no dialog object is
     * reused between showings.
     */
    @Inject
    lateinit var detailedBillingRequiredDialog: Provider<DetailedBillingRequiredDialog>

    @Inject
    lateinit var renderEngine: Renderer

    /**
     * Assigned in observeViewModel and read by the item flowables built in setUpTemplatesAdapter;
     * that method only runs from this stream's own subscription, so the field is set by then.
     */
    private lateinit var viewState: io.reactivex.Flowable<WidgetTemplatesViewState>
    /**
     * Resolved on first access; the bound reference viewModel::refreshProjects in onCreate already
     * forces it there.
     */
    protected val viewModel: WidgetTemplatesViewModel by lazy {
        getViewModel<WidgetTemplatesViewModel>()
    }
    /**
     * Null when the host context does not implement StartRouter, in which case router calls are
     * skipped and deploy-mode selection is off.
     */
    private var startRouter: StartRouter? = null

    /**
     * Created in observeViewModel, so it is only usable once the view is created; editor-opening
     * effects and activity results depend on it.
     */
    private lateinit var premiumContentController: ProjectNavigator
    private lateinit var templatesListHelper: CollectionChangesBinder
    /**
     * Receives this fragment as its form callback, so the create-template form reports through
     * onResult and onDismiss below.
     */
    private val shareDialogHelper = CreateProjectDialogController(this)
    private val shareDialog = ShareDialogController()
    /**
     * Drives both the delete confirmation dialog and the undo snackbar, reporting back through the
     * snackbar callback methods of this fragment.
     */
    private val deleteUndoHelper = ProjectSnackbarController(this)
    /**
     * The duplicate/rename form has its own callback so its result goes to
     * onProjectConfigurationChange rather than to the fragment's create handler.
     */
    private val renameProjectDialog = RenameProjectDialog(
        object : FormDialogCallback<CreateProjectFormData> {

            override fun onResult(fields: CreateProjectFormData) {
                viewModel.onProjectConfigurationChange(fields.name, fields.aspectRatio)
            }

            override fun onDismiss() {
                viewModel.dismissRenameDialog()
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that is not a StartRouter leaves the field null instead of
        // failing.
        startRouter = context as? StartRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before any view exists; the list setup in onViewCreated and the subscriptions in
        // onActivityCreated both use it, and onCreate runs before both.
        templatesListHelper = CollectionChangesBinder(
            renderEngine,
            viewModel::refreshProjects
        )
    }

    /**
     * Subscriptions start here, after onViewCreated, so requireView and viewLifecycleOwner are
     * available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTemplatesList()
    }

    /**
     * Binds the recycler view and swipe refresh to the list helper, then colors the refresh
     * spinner from the current theme.
     */
    private fun setUpTemplatesList() {
        templatesListHelper.setupList(requireView().findViewById(R.id.templates_recycler_view))
        templatesListHelper.bindSwipeRefresh(requireView().findViewById(R.id.templates_swipe_refresh))
        requireView().findViewById<SwipeRefreshLayout>(R.id.templates_swipe_refresh)
            .applyThemeColors()
    }

    private fun observeViewModel() {
        premiumContentController = ProjectNavigator(requireActivity())

        // The shared flowable replays its latest state to late subscribers, so each item's
        // selection flowable gets the current selected id as soon as it subscribes.
        viewState = viewModel.state.toFlowable(viewLifecycleOwner).replayingShare()
        viewState
            .asStateChanges()
            .subscribe { renderViewState(it.previous, it.now) }
            .let(disposables::add)

        // Effects are consumed once through this stream and never stored in the rendered state.
        viewModel.viewEffects
            .toFlowable(viewLifecycleOwner)
            .subscribe(this::handleViewEffects)
            .let(disposables::add)

        // Thumbnail updates for the list are bound to the recycler view for as long as the view
        // lifecycle lasts.
        templatesListHelper.observeTemplatesPreview(
            requireView().findViewById(R.id.templates_recycler_view),
            viewModel.thumbnails.toFlowable(viewLifecycleOwner)
        ).let(disposables::add)

        // Share results go to shareProject and closing goes to hideShareDialog; showing is driven
        // later by render.
        shareDialog.attachShareDialog(
            requireActivity(),
            viewModel::shareProject,
            viewModel::hideShareDialog
        )
    }

    private fun handleViewEffects(effect: WidgetTemplatesViewEffects) {
        when (effect) {
            is WidgetTemplatesViewEffects.StartTemplateEdit ->
                premiumContentController.openEditor(effect.id, EditorProjectType.WIDGET_TEMPLATE)
            is WidgetTemplatesViewEffects.NoOpEvent -> scrollToTop()
            is WidgetTemplatesViewEffects.ScrollToTopAndStartTemplateEdit -> {
                scrollToTop()
                premiumContentController.openEditor(effect.id, EditorProjectType.WIDGET_TEMPLATE)
            }
            is WidgetTemplatesViewEffects.ShowPurchaseScreen -> {
                // The dialog is given the widget-template rationale text and the SKU of the
                // product carried by the effect.
                val dialog = detailedBillingRequiredDialog.get().apply {
                    arguments = DetailedBillingRequiredDialog.createArgs(
                        this@WidgetTemplatesFragment.getString(
                            R.string.premium_feature_rationale_message_widget_templates
                        ),
                        effect.product.sku
                    )
                    // Purchased SKUs are reported back to the view model, which decides what to
                    // unlock.
                    setSelectionCallback(viewModel::onPurchasedSkus)
                }
                showDialog(dialog, null, "fragment.base.fm.dialog")
            }
        }
    }

    /**
     * previous is null on the first render, so every guarded block below runs once to set the
     * initial UI, then only when its own field differs.
     */
    private fun renderViewState(previous: WidgetTemplatesViewState?, now: WidgetTemplatesViewState) {
        // The first rendered state offers the widget information dialog
        if (previous == null) showInformationDialog()

        // On the first render this comparison is against null, so the adapter is always built
        // then; after that it is rebuilt only for a new changeset object or value.
        if (now.projectsChangeset != previous?.projectsChangeset)
            setUpTemplatesAdapter(now.projectsChangeset)
        // The create dialog is shown or hidden to match the flag, including closing it on the
        // first render when the flag is false.
        if (previous == null || now.showNewTemplateDialog != previous.showNewTemplateDialog) {
            shareDialogHelper.show(
                requireActivity(),
                now.showNewTemplateDialog
            )
        }
        if (previous == null || now.showDeleteTemplateDialog != previous.showDeleteTemplateDialog) {
            deleteUndoHelper.showDialog(
                requireActivity(), now.showDeleteTemplateDialog,
                R.string.dialog_delete_editor_project_title,
                when {
                    // When the template is connected to a widget, the message warns about that
                    // instead of the plain delete text.
                    now.showConnectedWidgetDeleteWarning -> R.string.dialog_delete_editor_project_message_connected_widget_warning
                    else -> R.string.dialog_delete_editor_project_message
                },
                R.string.dialog_delete_editor_project_button_positive,
                R.string.dialog_delete_editor_project_button_negative
            )
        }
        // The snackbar is anchored to the recycler view and toggled to match showUndoDelete.
        if (previous == null || now.showUndoDelete != previous.showUndoDelete) {
            deleteUndoHelper.showSnackbar(
                now.showUndoDelete,
                requireView().findViewById(R.id.templates_recycler_view),
                R.string.widget_template_undo_delete_snackbar_message,
                R.string.widget_template_undo_delete_snackbar_action
            )
        }
        // Any change to the duplicate dialog state shows the dialog with the new title, lock,
        // premium flag and aspect ratio, or closes it when isVisible is false.
        if (now.duplicateDialogState != previous?.duplicateDialogState) {
            if (now.duplicateDialogState.isVisible)
                renameProjectDialog.show(
                    requireActivity(),
                    now.duplicateDialogState.title, now.duplicateDialogState.isLocked, now.duplicateDialogState.isPremium,
                    now.duplicateDialogState.aspectRatio
                )
            else renameProjectDialog.dismissDialog()
        }

        // Refresh state is shown on the swipe refresh, with errors anchored to
        // error_snackbar_anchor.
        if (now.refreshState != previous?.refreshState) {
            templatesListHelper.showRefreshState(
                requireView().findViewById(R.id.templates_swipe_refresh),
                requireView().findViewById(R.id.error_snackbar_anchor),
                now.refreshState
            )
        }

        // The share controller receives both states on every render and does its own comparison.
        shareDialog.render(now.shareProjectState, previous?.shareProjectState)
    }

    private fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.templates_recycler_view)
            ?.smoothScrollToPosition(0)
    }

    /**
     * Maps each project to item data and builds a new adapter around it, so the list follows the
     * given changeset.
     */
    private fun setUpTemplatesAdapter(templatesChangeSet: ObservableCollection<out List<EditorProject>>) {
        // map keeps the changeset observable, so item data follows later project changes without a
        // rebuild.
        val templates = templatesChangeSet.map { project ->
            val id = project.id
            WidgetTemplateItemData(
                id, project.name,
                // In widget deploy mode each item follows whether it is the selected project
                if ((context as? StartRouter)?.startDestination ==
                    StartDestination.WIDGET_DEPLOY
                ) {
                    viewState.map { it.selectedProjectId == id }
                } else io.reactivex.Flowable.just(false),
                project.allowedActions
            )
        }
        // Each hook type from the item views is routed to a view model call or a local helper; the
        // payload is cast to the type that hook carries.
        val configuration = ConfigurationBuilder().apply {
            source(ChangesetDataSource(templates))
            itemModules {
                modules.add(WidgetTemplateItemData::class.java to WidgetTemplateItemFactory())
            }
            hookListeners {
                // A plain item click opens that template.
                listeners[ItemClickHook::class.java] = { highlightAdapterItem(it as ItemClickInfo) }
                // The item reports its viewport size, which startProjectShare forwards to
                // updateViewPort.
                listeners[TemplateViewPortRequest::class.java] = { startProjectShare(it as TemplateViewPortData) }
                listeners[TemplateEditHook::class.java] = { viewModel.editProject(it as String) }
                listeners[TemplateCopyHook::class.java] = { copyProject(it as String) }
                listeners[TemplateDeleteHook::class.java] = { viewModel.confirmDeleteProject(it as String) }
                listeners[TemplateRenameHook::class.java] = { viewModel.renameProject(it as String) }
                listeners[TemplateDeployHook::class.java] = { viewModel.onProjectSelected(it as String) }
            }
            // Stable ids come from the hash of the project id string, so an item keeps its id
            // across changesets.
            itemIds { item ->
                (item as WidgetTemplateItemData).id.hashCode().toLong()
            }
        }.build()
        val recyclerView: RecyclerView = requireView().findViewById(R.id.templates_recycler_view)
        // The adapter it replaces is released, as onDestroyView releases the last one.
        val oldAdapter = recyclerView.adapter as? ModularAdapter
        recyclerView.adapter = ModularAdapter(configuration)
        oldAdapter?.release()
    }

    /**
     * Looks up the clicked item by its current adapter position, tells the view model to open it
     * and asks the router to open the template editor.
     */
    private fun highlightAdapterItem(clickInfo: ItemClickInfo) {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.templates_recycler_view)
        val adapter: ModularAdapter = recyclerView.adapter as ModularAdapter
        val position = clickInfo.viewHolder.adapterPosition
        // NO_POSITION means the holder is no longer tied to a row, for example during a pending
        // layout, so the click is dropped.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.getItem(position)
        if (item is WidgetTemplateItemData) {
            viewModel.openProject(item.id)
            // Skipped when the host is not a StartRouter; the view model call above still runs.
            startRouter?.openTemplateEditor(item.id)
        }
    }

    /**
     * Forwards the reported viewport width and height for the given project to the view model.
     */
    private fun startProjectShare(viewPort: TemplateViewPortData) {
        viewModel.updateViewPort(
            viewPort.projectId,
            viewPort.viewPortWidth,
            viewPort.viewPortHeight
        )
    }

    /**
     * The localized copy prefix is passed along so the view model can name the duplicate.
     */
    private fun copyProject(projectId: String) {
        val projectPrefix = getString(R.string.editor_project_copy_name_prefix)
        viewModel.duplicateProject(projectId, projectPrefix)
    }

    /**
     * Accepting the delete dialog confirms the deletion that was asked for through
     * confirmDeleteProject.
     */
    override fun onDialogAccepted() {
        viewModel.confirmDelete()
    }

    /**
     * Cancelling and dismissing both call cycleHint, so either way of leaving the dialog has the
     * same effect on the view model.
     */
    fun onDeleteCancelled() {
        viewModel.cycleHint()
    }

    override fun onDialogDismissed() {
        viewModel.cycleHint()
    }

    /**
     * Undo from the snackbar reverts the last deletion through the view model.
     */
    override fun onUndoDeleteClicked() {
        viewModel.undoDelete()
    }

    /**
     * Confirm from the snackbar callback starts template creation.
     */
    override fun onConfirm() {
        viewModel.onCreateTemplateClicked()
    }

    /**
     * The theme argument is not read; the spinner colors are reapplied, and nothing happens when
     * there is no view.
     */
    override fun setLoadListener(theme: app.theming.DynamicTheme) {
        view?.findViewById<SwipeRefreshLayout>(R.id.templates_swipe_refresh)?.applyThemeColors()
    }

    /**
     * Releases the adapter currently attached to the list; when there is no view or the adapter is
     * of another type, nothing is released.
     */
    override fun onDestroyView() {
        (view?.findViewById<RecyclerView>(R.id.templates_recycler_view)
            ?.adapter as? ModularAdapter)?.release()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_widget_templates, container, false)
    }

    /**
     * Closing the create form clears its flag in the view model so the next render does not show
     * it again.
     */
    override fun onDismiss() {
        viewModel.hideCreateTemplateDialog()
    }

    /**
     * The filled-in create form is handed to the view model to create the template.
     */
    override fun onResult(fields: CreateProjectFormData) {
        viewModel.createFromFields(fields)
    }

    /**
     * Results are passed to the navigator together with the view model so it can act on returns
     * from screens it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        premiumContentController.onActivityResult(
            viewModel,
            requestCode,
            resultCode,
            data
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, passing the host's start destination, or null when the host is not
        // a StartRouter.
        viewModel.setHostType((context as? StartRouter)?.startDestination)
    }

    /**
     * Closing from the host only scrolls the list to the top.
     */
    override fun onClose() {
        scrollToTop()
    }

    /**
     * When the undo snackbar goes away, the list scrolls to the top and the undo flag is cleared
     * so the next render does not show it again.
     */
    override fun onSnackbarDismissed() {
        scrollToTop()
        viewModel.hideUndoDelete()
    }

    /**
     * Called only on the first render of a view, and shows the dialog unless the stored flag says
     * it was confirmed.
     */
    private fun showInformationDialog() {
        val keyWidgetMessageIsSeenKey = "home.customization.editor.widget.message.is_seen"

        val isSeen = sharedPreferences.getBoolean(
            keyWidgetMessageIsSeenKey,
            false
        )
        // The flag defaults to false, so a fresh install shows the dialog.
        if (!isSeen) {
            val helper = InformativeDialogController(
                object : InformativeDialogController.InformativeDialogCallback {
                    override fun onConfirm() {
                        viewModel.onCreateTemplateClicked()
                        // Only confirming sets the flag, and it also starts template creation.
                        sharedPreferences.setBoolean(
                            keyWidgetMessageIsSeenKey,
                            true
                        )
                    }

                    // Dismissing leaves the flag unset, so the dialog is offered again on the next
                    // first render, and the view model cancels creation.
                    override fun onDismissFromUser() {
                        viewModel.cancelCreateTemplate()
                    }
                },
                R.string.editor_widget_information_title,
                R.string.editor_widget_information_msg,
                R.string.dialog_informative_button_positive_default_text, R.string.dialog_informative_button_negative_default_text, true
            )
            // The window fills the screen, which it dims, and the dialog's card sits at its middle, as the app's other dialogs.
            helper.show(requireActivity(), 1f, 1f)
        }
    }
}
