/*
 * Shows a popup of actions for one quote, given either as a Quote or as an id to load, and turns
 * the user's choices into view-model calls and the resulting effects into dialogs, clipboard
 * copies, snackbars or navigation. A companion show function builds the controller, configures a
 * PopupBuilder with the controller as its dismiss listener, stores the window and source view on
 * the controller, then shows the popup at a position measured from one screen edge. When a
 * lifecycle owner is bound, the controller subscribes to the view model's state and effects and
 * asks it to load the quote. Each state is rendered as a filtered, mapped list of items in a
 * RecyclerView driven by a ModularAdapter.
 */
package com.gmail.legendaryquotesapp.presentation.popup.quote.actions

import activities.ContentActivity
import adapterhooks.ItemClick
import adapterhooks.ItemClickEvent
import addtocollection.AddItemToCollectionModal
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import clipboard.copyToClipboard
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.domain.collections.entities.ResourceCollectionType
import com.gmail.legendaryquotesapp.io.logging.events.EventSource
import com.gmail.legendaryquotesapp.presentation.popup.PopupViewController
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import contexts.getActivity
import contexts.getColorCompat
import contexts.getDrawableCompat
import contexts.getScreenWidth
import customactions.CustomAction
import decorations.SpacingDecoration
import dimens.dp
import dimens.dpFloat
import dislike.DislikeQuoteArgs
import dislike.DislikeQuoteDialog
import filtering.filterWith
import itemmodules.CustomActionModule
import javax.inject.Provider
import navigation.Navigator
import notes.EditNoteModal
import observables.toObservable
import permissions.QuotePermissions
import popups.PopupBuilder
import quoteactions.QuoteActionItems
import quoteactions.QuoteActionType
import quotes.Quote
import recyclers.setupDefaults
import rxextensions.plusAssign
import snackbars.showSnackbar
import toasts.showToast

/**
 * Exactly one of quote and quoteId is expected to be non-null. The two secondary constructors
 * guarantee this, and bindLifecycle throws IllegalArgumentException if both are null.
 */
internal class QuoteActionsPopupController(
    private val quote: Quote?,
    private val quoteId: String?,
    private val actionTypes: List<QuoteActionType>,
    viewModelProvider: () -> QuoteActionsViewModel,
    private val editNoteModalProvider: Provider<EditNoteModal>,
    private val addItemToCollectionModalProvider: Provider<AddItemToCollectionModal>,
    private val dislikeQuoteDialogProvider: Provider<DislikeQuoteDialog>,
    private val eventSource: EventSource,
    private val customActions: List<CustomAction>
) : PopupViewController<QuoteActionsViewModel>(viewModelProvider) {
    /**
     * Set by the companion show functions right after the popup is built. A Dismiss effect reads
     * it, so an effect arriving before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * The view the popup was opened from. PinChanged snackbars are anchored on it rather than on
     * the popup's own RecyclerView.
     */
    lateinit var popupSourceView: View

    /**
     * Used when the caller already holds the quote; bindLifecycle then passes it straight to
     * loadQuote.
     */
    constructor(
        quote: Quote,
        actionTypes: List<QuoteActionType>,
        viewModelProvider: () -> QuoteActionsViewModel,
        editNoteModalProvider: Provider<EditNoteModal>,
        addItemToCollectionModalProvider: Provider<AddItemToCollectionModal>,
        dislikeQuoteDialogProvider: Provider<DislikeQuoteDialog>,
        eventSource: EventSource,
        customActions: List<CustomAction>
    ) : this(
        quote, null, actionTypes, viewModelProvider, editNoteModalProvider,
        addItemToCollectionModalProvider, dislikeQuoteDialogProvider, eventSource, customActions
    )

    /**
     * Used when only the id is known; bindLifecycle then calls loadQuoteById with it.
     */
    constructor(
        quoteId: String,
        actionTypes: List<QuoteActionType>,
        viewModelProvider: () -> QuoteActionsViewModel,
        editNoteModalProvider: Provider<EditNoteModal>,
        addItemToCollectionModalProvider: Provider<AddItemToCollectionModal>,
        dislikeQuoteDialogProvider: Provider<DislikeQuoteDialog>,
        eventSource: EventSource,
        customActions: List<CustomAction>
    ) : this(
        null, quoteId, actionTypes, viewModelProvider, editNoteModalProvider,
        addItemToCollectionModalProvider, dislikeQuoteDialogProvider, eventSource, customActions
    )

    /**
     * The popup content is a bare RecyclerView. onViewCreated, renderState and handleItemAction
     * all cast view back to RecyclerView and depend on this.
     */
    override fun createView(context: Context, container: ViewGroup?): View = RecyclerView(context)
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        val recycler = view as RecyclerView
        recycler.setupDefaults()
        recycler.addItemDecoration(SpacingDecoration(16.dp, 16.dp))
        recycler.adapter = ModularAdapter {
            hooks {
                // Every item click reported by the adapter's hooks is routed to handleItemAction,
                // which looks the clicked item up again in the adapter.
                handlers.put(ItemClick::class.java) { item ->
                    handleItemAction(item as ItemClickEvent)
                }
            }
            modules {
                // Only CustomAction gets a module registered, matching handleItemAction, which
                // accepts only CustomAction items.
                entries.add(CustomAction::class.java to CustomActionModule())
            }
        }
    }

    override fun bindLifecycle(owner: LifecycleOwner?) {
        super.bindLifecycle(owner)
        // Subscriptions are tied to the given owner. With a null owner nothing is observed, but
        // the load below still runs.
        owner?.let {
            disposables += viewModel.viewState
                .toObservable(it)
                .subscribe(::renderState)

            disposables += viewModel.viewEffects
                .toObservable(it)
                .subscribe(::handleViewEffects)
        }

        // When quote is null, a missing quoteId fails here before the view model is asked for
        // anything. Both branches pass eventSource through unchanged.
        if (quote != null) {
            viewModel.loadQuote(quote, eventSource)
        } else {
            viewModel.loadQuoteById(quoteId ?: throw IllegalArgumentException("Expected either quote or quoteId to be provided."), eventSource)
        }
    }

    /**
     * Runs because createPopupConfigurator sets this controller as the popup's dismissListener.
     */
    override fun onDismiss() {
        disposables.f()
    }

    private fun renderState(state: QuoteActionsViewState) {
        /*
         * Keeps the action types allowed by the current state, maps them to adapter items
         * and appends the custom actions
         */
        val recycler = view as RecyclerView
        // Relies on the ModularAdapter installed in onViewCreated; calling this before the view
        // exists would fail the casts.
        val adapter = recycler.adapter as ModularAdapter

        // The order of actionTypes is kept. For example, a read-only state keeps only COPY, CYCLE
        // and PIN, while a writable but already disliked quote loses only DISLIKE.
        val actions = actionTypes
            .filterWith { type ->
                when (type) {
                    // Both when expressions are used as values, so Kotlin requires them to be
                    // exhaustive. A new QuoteActionType will not compile until it has a branch in
                    // each.
                    QuoteActionType.DISLIKE -> !state.isDisliked && !state.isReadOnly
                    QuoteActionType.NOTE_MODIFICATION,
                    QuoteActionType.INFO,
                    QuoteActionType.ADD_TO_COLLECTION -> !state.isReadOnly

                    QuoteActionType.COPY,
                    QuoteActionType.CYCLE,
                    QuoteActionType.PIN -> true
                }
            }.map { type ->
                when (type) {
                    // hasNote only chooses the item's label variant. Both variants call
                    // onModifyNoteClicked and receive whether the NOTE permission is present.
                    QuoteActionType.NOTE_MODIFICATION -> if (state.hasNote) {
                        QuoteActionItems.editNote(state.permissions.contains(QuotePermissions.NOTE), viewModel::onModifyNoteClicked)
                    } else {
                        QuoteActionItems.addNote(state.permissions.contains(QuotePermissions.NOTE), viewModel::onModifyNoteClicked)
                    }

                    QuoteActionType.DISLIKE -> QuoteActionItems.dislike(viewModel::onDislikeQuoteClicked)
                    // Pin and unpin both just show the pin dialog. Only the pin item is given the
                    // PIN permission check.
                    QuoteActionType.PIN -> if (state.isPinned) {
                        QuoteActionItems.unpin { viewModel.setPinDialogVisible(true) }
                    } else {
                        QuoteActionItems.pin(state.permissions.contains(QuotePermissions.PIN)) { viewModel.setPinDialogVisible(true) }
                    }

                    QuoteActionType.INFO -> QuoteActionItems.info(viewModel::onQuoteInfoClicked)
                    QuoteActionType.CYCLE -> QuoteActionItems.cycle(viewModel::onQuoteCycleClicked)
                    // Copy is never filtered out, even in read-only mode, but its item receives
                    // whether the COPY permission is present.
                    QuoteActionType.COPY -> QuoteActionItems.copy(state.permissions.contains(QuotePermissions.COPY), viewModel::onCopyQuoteTextClicked)
                    QuoteActionType.ADD_TO_COLLECTION -> QuoteActionItems.addToCollection(viewModel::onAddToCollectionClicked)
                }
            }.plus(customActions.map { action ->
                action.copy(onClick = {
                    viewModel.onCustomActionClicked()
                    action.onClick()
                })
            })

        // The whole list is resubmitted on every state, with the custom actions appended last.
        // Each custom action is replaced by a copy whose onClick first calls onCustomActionClicked
        // and then the caller's original handler.
        adapter.submitItems(actions)
    }

    private fun handleItemAction(event: ItemClickEvent) {
        val adapter = (view as RecyclerView).adapter as ModularAdapter
        // The clicked item is looked up from the adapter's current items using the event's holder,
        // so it reflects the most recently submitted list.
        val item = adapter.getItemAt(event.holder.j())

        // Any item that is not a CustomAction throws IllegalStateException.
        when (item) {
            is CustomAction -> item.onClick()
            else -> throw IllegalStateException("Unsupported Item Type")
        }
    }

    private fun handleViewEffects(effect: QuoteActionsViewEffects) {
        when (effect) {
            is QuoteActionsViewEffects.EditNote -> {
                // A fresh modal is taken from the provider for each effect and shown through the
                // host activity by the showEditNote extension below.
                editNoteModalProvider.get().apply {
                    showEditNote(EditNoteModal.createArgs(effect.quoteId, null))
                }
            }

            is QuoteActionsViewEffects.AddToCollection -> {
                val sheet = addItemToCollectionModalProvider.get()
                // The collection sheet is given the QUOTE collection type and the quote id, and is
                // shown through the same showEditNote path as the note modal.
                sheet.showEditNote(AddItemToCollectionModal.createArgs(ResourceCollectionType.QUOTE, effect.quoteId))
            }

            QuoteActionsViewEffects.Dismiss -> {
                // This needs popupWindow to have been assigned by a companion show function.
                popupWindow.dismiss()
                disposables.f()
            }

            is QuoteActionsViewEffects.CopyQuoteText -> {
                // The clipboard label is a string formatted with the author's name, and the copied
                // content is the quote text. A toast then confirms the copy.
                copyToClipboard(
                    view.context,
                    view.resources.getString(R.string.misc_quote_text_clipboard_label, effect.authorName),
                    effect.text
                )
                showToast(view.context, R.string.misc_added_to_clipboard_message)
            }

            is QuoteActionsViewEffects.PinChanged -> {
                // When isPinned is true, the snackbar shows the "set" message with the pinned
                // action label. When it is false, it shows the "cleared" message with action 0.
                val message = if (effect.isPinned) {
                    R.string.collections_items_list_quote_pinned_message_set
                } else {
                    R.string.collections_items_list_quote_pinned_message_cleared
                }
                val action = if (effect.isPinned) {
                    R.string.collections_items_list_quote_pinned_action
                } else 0
                view.context.getActivity().let { activity ->
                    val padding = (activity as? ContentActivity)?.currentInsets()?.run {
                        intArrayOf(left, top, right, bottom)
                    }
                    // The trailing callback calls setPinDialogVisible(false), reversing the true
                    // set by the pin and unpin items in renderState.
                    popupSourceView.showSnackbar(message = message, action = action, insets = padding) {
                        viewModel.setPinDialogVisible(false)
                    }
                }
            }

            is QuoteActionsViewEffects.DislikeQuote -> {
                // The args are set on the dialog before it is shown through the host activity.
                dislikeQuoteDialogProvider.get().apply {
                    setArgs(DislikeQuoteArgs(effect.quoteId))
                    showItemActions()
                }
            }

            is QuoteActionsViewEffects.ShareQuote -> {
                // Sharing needs an activity. If the context resolves to none, this throws
                // IllegalArgumentException instead of silently doing nothing.
                view.context.getActivity()?.let {
                    Navigator.shareQuote(it, effect.quote)
                } ?: throw IllegalArgumentException("Quote actions popup must be shown within activity or fragment context.")
            }

            is QuoteActionsViewEffects.OpenLink -> {
                // Same activity requirement and exception as sharing.
                view.context.getActivity()?.let {
                    Navigator.openLink(it, effect.url, effect.title, effect.text, emptyArray(), true)
                } ?: throw IllegalArgumentException("Quote actions popup must be shown within activity or fragment context.")
            }
        }
    }

    // Walks up the context wrappers until the hosting activity is found.
    private fun withHostActivity(block: (ContentActivity) -> Unit) {
        // Example: a ContextWrapper around a ContentActivity is not an activity on the first pass,
        // so the loop moves to baseContext and finds the ContentActivity on the second pass. A
        // context that is neither a ContentActivity nor a ContextWrapper ends the loop.
        var context: Context? = view.context
        while (context != null) {
            if (context is ContentActivity) {
                // The return skips the throw below. The throw is reached only when no
                // ContentActivity was found.
                block(context);return
            } else if (context is ContextWrapper) {
                context = context.baseContext
            } else {
                break
            }
        }

        throw IllegalArgumentException("Quote actions popup must be shown within activity or fragment context.")
    }

    /**
     * Inside the lambda, this is still the receiving DialogFragment, which is handed to the host
     * activity together with args. args defaults to null.
     */
    private fun DialogFragment.showItemActions(args: Bundle? = null) {
        withHostActivity { it.showItemActions(this, args) }
    }

    /**
     * Used by both EditNoteModal and AddItemToCollectionModal effects, each delegating to the host
     * activity's showEditNote.
     */
    private fun DialogFragment.showEditNote(args: Bundle?) {
        withHostActivity { it.showEditNote(this, args) }
    }

    companion object {
        /**
         * Shows the popup for a quote known only by id; the view model will load it through
         * loadQuoteById.
         */
        fun showForQuoteId(
            onView: View,
            x: Int,
            y: Int,
            quoteId: String,
            actionTypes: List<QuoteActionType>,
            viewModelProvider: () -> QuoteActionsViewModel,
            editNoteModalProvider: Provider<EditNoteModal>,
            addItemToCollectionModalProvider: Provider<AddItemToCollectionModal>,
            dislikeQuoteDialogProvider: Provider<DislikeQuoteDialog>,
            eventSource: EventSource,
            gravity: Int = Gravity.END,
            customActions: List<CustomAction> = emptyList()
        ) {
            val controller = QuoteActionsPopupController(
                quoteId, actionTypes, viewModelProvider, editNoteModalProvider,
                addItemToCollectionModalProvider, dislikeQuoteDialogProvider, eventSource, customActions
            )
            // The window and source view are stored on the controller inside also, before
            // showPopupAt runs. This way they are in place before the popup is shown.
            PopupBuilder.build(
                onView,
                createPopupConfigurator(onView.context, controller, gravity)
            ).also {
                controller.popupWindow = it.window
                controller.popupSourceView = onView
            }.showPopupAt(onView.context, x, y, gravity)
        }

        /**
         * Same flow as showForQuoteId, but with a Quote the view model receives directly through
         * loadQuote.
         */
        fun showForQuote(
            onView: View,
            x: Int,
            y: Int,
            quote: Quote,
            actionTypes: List<QuoteActionType>,
            viewModelProvider: () -> QuoteActionsViewModel,
            editNoteModalProvider: Provider<EditNoteModal>,
            addItemToCollectionModalProvider: Provider<AddItemToCollectionModal>,
            dislikeQuoteDialogProvider: Provider<DislikeQuoteDialog>,
            eventSource: EventSource,
            gravity: Int = Gravity.END,
            customActions: List<CustomAction> = emptyList()
        ) {
            val controller = QuoteActionsPopupController(
                quote, actionTypes, viewModelProvider, editNoteModalProvider,
                addItemToCollectionModalProvider, dislikeQuoteDialogProvider, eventSource, customActions
            )
            PopupBuilder.build(
                onView,
                createPopupConfigurator(onView.context, controller, gravity)
            ).also {
                controller.popupWindow = it.window
                controller.popupSourceView = onView
            }.showPopupAt(onView.context, x, y, gravity)
        }

        /**
         * The popup is focusable and outside-touchable. Registering the controller as
         * dismissListener is what routes dismissal to onDismiss.
         */
        private fun createPopupConfigurator(context: Context, controller: QuoteActionsPopupController, gravity: Int): PopupBuilder.() -> Unit {
            return {
                setSize(ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT)
                focusable = true
                outsideTouchable = true
                dismissListener = controller
                elevation = 8f.dpFloat
                val drawable = context.getDrawableCompat(
                    when (gravity) {
                        // Gravity.END selects the right-gravity background; any other gravity,
                        // such as Gravity.START, selects the left one.
                        Gravity.END -> R.drawable.popup_window_background_gravity_right
                        else -> R.drawable.popup_window_background_gravity_left
                    }
                )
                // The background drawable is tinted with the primary dark color before being
                // assigned.
                drawable.setTint(context.getColorCompat(R.color.color_primary_dark))
                background = drawable
                animationStyle = R.style.AppTheme_DialogAppearanceAnimation_Fade
            }
        }

        private fun PopupBuilder.PopupHandle.showPopupAt(context: Context, x: Int, y: Int, gravity: Int) {
            // requireNotNull throws IllegalArgumentException if the context has no activity.
            val activity = requireNotNull(context.getActivity())
            val width = getScreenWidth(activity)
            // For END, x is converted to a distance from the right edge. For example, a screen
            // width of 1080 and x of 900 gives 180 with END|TOP, while START keeps 900. The owner
            // is null when the activity is not a LifecycleOwner.
            show(
                if (gravity == Gravity.END) width - x else x,
                y,
                gravity or Gravity.TOP,
                owner = activity as? LifecycleOwner
            )
        }
    }
}
