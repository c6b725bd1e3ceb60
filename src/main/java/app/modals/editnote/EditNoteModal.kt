/*
 * A modal screen that edits a note: it loads the note named by its arguments, turns the view
 * model's LiveData state into one replayed Flowable, and redraws only the fields that differ from
 * the previous state. Body edits reach the view model after 250 ms with no further typing, and so
 * do title edits. One-shot effects from the view model close the modal, open a delete confirmation
 * or start a subscription purchase. viewState is assigned first in onActivityCreated, and the
 * toolbar stream methods read it.
 */
package app.modals.editnote

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.android.getColorCompat
import app.android.utils.PreferenceUtils
import app.android.utils.setTextWithClickableParts
import app.android.utils.rx.LiveDataRx
import app.android.utils.rx.toObservable
import app.binding.hideSoftKeyboard
import app.modals.notedelete.NoteDeleteConfirmationDialog
import app.navigation.AppNavigator
import app.rx.statechange.StateChangesKt
import app.ui.snackbar.showSnackbarWithAction
import app.view.extensions.ViewVisibilityKt
import app.view.extensions.CursorColorKt
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.application.navigation.Router
import app.base.ui.BaseActivity
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage
import com.gmail.legendaryquotesapp.ui.modal.ButtonItem
import com.gmail.legendaryquotesapp.ui.modal.ModalBaseFragment
import com.jakewharton.rx.replayingShare
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.modal_edit_note.*
import kotlinx.android.synthetic.main.modal_edit_note.view.*
import timber.log.Timber

class EditNoteModal : ModalBaseFragment<EditNoteViewModel>() {

    /**
     * Returns null when the argument is absent, which is what createBundle stores for a null
     * pageName. It also returns null, after logging, when valueOf rejects a name that matches no
     * HomeScreenPage constant.
     */
    private val pageSource: HomeScreenPage?
        get() {
            val pageName = arguments?.getString("extras.arg.page.source") ?: return null
            return try {
                HomeScreenPage.valueOf(pageName)
            } catch (t: Throwable) {
                Timber.e(t)
                null
            }
        }

    /**
     * requireNotNull throws IllegalArgumentException("Missing noteId") when the argument is
     * absent. A bundle from createBundle always carries it.
     */
    private val noteId: String
        get() = requireNotNull(arguments?.getString("extras.arg.note.id")) {
            "Missing noteId"
        }

    @Inject
    lateinit var deleteConfirmationDialogProvider: Provider<NoteDeleteConfirmationDialog>

    // Looked up in the modal's store on each use: the injected modal is shown again, each opening with a new store, which the
    // delete confirmation shares.
    override val viewModel: EditNoteViewModel get() = viewModelProvider()

    /**
     * Emits a single false. It is handed out as the destructive-close stream.
     */
    private val LoadingFlow: Flowable<Boolean> = Flowable.just(false)

    private val shouldShowToolbar: Boolean = true
    override val layoutResId = R.layout.modal_edit_note

    /**
     * Nothing shown assigns this after construction, so isSaveEnabled reports false.
     */
    private var isDismissible: Boolean = false

    /**
     * Reading this before onActivityCreated assigns it throws
     * UninitializedPropertyAccessException. getToolbarButtons and getTitleEditEnabledStream both
     * map it.
     */
    private lateinit var viewState: Flowable<EditNoteViewState>

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Opened hides the keyboard and then closes the modal. It navigates first only when the source
     * page is QUOTE_CONTENT, so a null or other page just closes. Dismissed builds a fresh dialog
     * from the provider each time. MembershipShown passes the effect's sku to billing.
     */
    private fun handleViewEffects(effect: EditNoteViewEffects) {
        when (effect) {
            EditNoteViewEffects.Opened.INSTANCE -> {
                val view = requireView()
                view.hideSoftKeyboard()

                pageSource?.let { pageSource ->
                    if (pageSource == HomeScreenPage.QUOTE_CONTENT) {
                        Router.navigate(NavigationTarget)
                    }
                }

                closeFragment()
            }
            EditNoteViewEffects.Dismissed.INSTANCE -> (requireActivity() as BaseActivity).showDialog(
                deleteConfirmationDialogProvider.get().apply {
                    onChanged(this@EditNoteModal)
                }, null, null
            )
            is EditNoteViewEffects.MembershipShown -> AppNavigator.startBillingSubscription(requireActivity(), effect.sku)
        }
    }

    /**
     * previous is null on the first emission, so every comparison below differs and each field is
     * applied once.
     */
    private fun renderViewState(now: EditNoteViewState, previous: EditNoteViewState?) {
        now.noteText?.let {
            // The text is filled only while the previous state had none. For example, when
            // previous is "a" and now is "ab", nothing is set. This keeps later states from
            // overwriting what the user is typing and from firing textChanges back into
            // updateContent.
            if (previous?.noteText == null) {
                modal_note_content_edit_text.apply {
                    setText(it)
                }
            }
        }

        now.noteUpdatedAt?.let {
            if (now.noteUpdatedAt != previous?.noteUpdatedAt) {
                modal_note_edit_time.apply {
                    // A new formatter is built in the default locale on each change of the
                    // timestamp.
                    text = SimpleDateFormat("dd MMMM yyyy, HH:mm a", Locale.getDefault()).format(it)
                }
            }
        }

        if (now.isModifiable != previous?.isModifiable) {
            modal_note_content_input_layout.apply {
                isEnabled = now.isModifiable
            }
        }

        if (now.warning != previous?.warning) {
            showWarningBanner(now.warning)
        }

        if (now.maxContentLength != previous?.maxContentLength) {
            modal_note_content_input_layout.apply {
                counterMaxLength = now.maxContentLength
            }
        }
    }

    /**
     * For NONE the old text is left in place, because the banner is hidden by goneIf below.
     */
    private fun showWarningBanner(warning: EditNoteWarning) {
        when (warning) {
            EditNoteWarning.NONE -> { /* no-op */
            }
            EditNoteWarning.TITLE_TOO_LONG -> requireView().warning_banner.apply {
                setText(R.string.modal_edit_note_banner_warning_title_too_long)
            }
            EditNoteWarning.CONTENT_TOO_LONG -> requireView().warning_banner.apply {
                setText(R.string.modal_edit_note_banner_warning_content_too_long)
            }
            EditNoteWarning.INSUFFICIENT_MEMBERSHIP -> requireView().warning_banner.apply {
                // The action label is inserted into the message, and the same label is then made
                // the clickable part. Tapping it calls onPurchaseClick.
                val text = getString(
                    R.string.modal_edit_note_banner_warning_membership_required,
                    getString(R.string.modal_edit_note_membership_required_banner_action)
                )

                setTextWithClickableParts(
                    text,
                    requireContext().getColorCompat(R.color.color_bright_contrast),
                    { viewModel.onPurchaseClick() },
                    getString(R.string.modal_edit_note_membership_required_banner_action)
                )
            }
        }

        ViewVisibilityKt.goneIf(warning_banner, warning == EditNoteWarning.NONE)
    }

    /**
     * Tells the view model to stop, and always reports the press as handled.
     */
    override fun handleBackPressed(): Boolean = true.also {
        viewModel?.onStop()
    }

    override fun bindViews(view: View) {
        // The base binds the toolbar's close button, whose tap reaches isBackBlocked below.
        super.bindViews(view)
        // skipInitialValue drops the text that is current at subscription time. Debouncing on the
        // main thread sends only the last value after a 250 ms pause: typing "abc" quickly yields
        // one updateContent("abc").
        view.modal_note_content_edit_text.apply {
            textChanges()
                .skipInitialValue()
                .debounce(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(viewModel::updateContent)
                .addTo(disposables)
        }

        titleChanges
            .skipInitialValue()
            .debounce(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(viewModel::updateTitle)
            .addTo(disposables)

        view.modal_note_content_input_layout.apply {
            requestFocus()
        }

        view.modal_note_content_edit_text.apply {
            CursorColorKt.setCursorColorCompat(
                this, view.context.getColorCompat(R.color.color_accent), true
            )
        }

        // The snackbar appears on every opening until the user taps its action, which stores the
        // flag as true. Letting it time out keeps it coming back.
        if (sharedPreferences.getBoolean("note.edit.message.auto_save.shown", false).not()) {
            view.showSnackbarWithAction(
                anchor = null,
                message = R.string.modal_edit_note_action_bar_auto_save_message,
                length = com.google.android.material.snackbar.Snackbar.LENGTH_LONG,
                actionMessage = R.string.modal_edit_note_action_bar_auto_save_action,
                onAction = {
                    PreferenceUtils.set(
                        sharedPreferences,
                        "note.edit.message.auto_save.shown",
                        true
                    )
                }
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // replayingShare lets the renderer and the toolbar maps share one LiveData subscription. A
        // late subscriber also gets the latest state at once.
        viewState = LiveDataRx.toFlowable(viewModel.viewState, viewLifecycleOwner)
            .replayingShare()
        super.onActivityCreated(savedInstanceState)

        // Loading starts only after viewState exists, so the first state reaches the renderer
        // through the replay.
        viewModel?.loadNote(noteId)
        // A confirmation restored with the screen (a turn) shares this modal's store again, before it resolves its view model.
        parentFragmentManager.fragments.filterIsInstance<NoteDeleteConfirmationDialog>().forEach { it.onChanged(this) }

        // Each emission arrives paired with the one before it, and renderViewState diffs the two.
        StateChangesKt.asStateChanges(viewState, true)
            .subscribe { stateChange ->
                renderViewState(stateChange.now, stateChange.previous)
            }
            .addTo(disposables)

        // Effects are observed through the view lifecycle owner, so handleViewEffects can call
        // requireView.
        viewModel.viewEffects
            .toObservable(viewLifecycleOwner)
            .subscribe(this::handleViewEffects)
            .addTo(disposables)
    }

    override fun getToolbarButtons(): List<ButtonItem> {
        // The button receives the isModifiable stream and restores the note through the view
        // model.
        return listOf(
            DestructiveButtonModel(
                viewState.map(EditNoteViewState::isModifiable),
                viewModel::onRestoreNote
            )
        )
    }

    override fun isSaveEnabled(): Boolean = isDismissible

    override fun getTitleEditEnabledStream(): Flowable<Boolean> = viewState.map(EditNoteViewState::isModifiable)

    /**
     * This builds its own stream rather than sharing viewState. take(1) keeps only the first
     * title, so later states never overwrite a title being edited. A null title becomes "".
     */
    override fun getToolbarTitleStream(): Flowable<String> = LiveDataRx.toFlowable(viewModel.viewState, viewLifecycleOwner)
        .map { it.noteTitle.orEmpty() }
        .take(1)

    override fun getDestructiveCloseStream(): Flowable<Boolean> = LoadingFlow
    override fun isTitleEditable(): Boolean = shouldShowToolbar

    /**
     * Back is always blocked here; the view model's onBackPressed decides what follows.
     */
    override fun isBackBlocked(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    companion object {
        /**
         * The page is stored with toString and read back by pageSource with valueOf. A null page
         * stores null, which pageSource returns as null.
         */
        fun createBundle(
            noteId: String,
            pageName: HomeScreenPage? = null
        ): Bundle = Bundle().apply {
            putString("extras.arg.note.id", noteId)
            putString("extras.arg.page.source", pageName?.toString())
        }

        /**
         * The object handed to Router.navigate when the modal was opened from QUOTE_CONTENT.
         */
        object NavigationTarget
    }

}
