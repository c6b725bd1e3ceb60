package com.gmail.legendaryquotesapp.ui.modal

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import app.binding.gone
import app.binding.visible
import app.android.dimension.DimensionUtils
import app.android.getColorCompat
import app.presentation.dialog.destructive.DestructiveDialogController
import app.view.extensions.goneIf
import app.view.extensions.setCursorColorCompat
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.ui.modal.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Flowable
import io.reactivex.rxkotlin.addTo
import java.util.HashMap

/**
 * A modal fragment with some standard logic and components, like toolbar and save actions
 *
 */
abstract class ModalBaseFragment<out VMT : ViewModel> : BaseFragment<VMT>() {

    /**
     * A stream to notify the fragment about the title updates
     */
    protected abstract fun getToolbarTitleStream(): Flowable<String>

    /**
     * Emits whether closing the fragment has to be confirmed through the destructive alert first
     */
    protected abstract fun getDestructiveCloseStream(): Flowable<Boolean>

    /**
     * Return `true` to ignore clicks on the toolbar close button
     */
    protected open fun isBackBlocked() = false

    /**
     * Return `true` to keep the [ModalBaseFragment] open after the destructive alert is confirmed
     */
    protected open fun isCloseBlocked() = false

    /**
     * Called when the toolbar save button is clicked
     */
    protected open fun onSaveClicked() {}

    /**
     * The text in toolbar save button
     */
    protected open fun getSaveButtonText(): String {
        // The default label is a string resource, so this needs an attached context and is read in
        // bindViews.
        return getString(R.string.modal_basic_dialog_toolbar_save)
    }

    /**
     * Called with the text of the editable title whenever it changes
     */
    protected open fun onTitleChanged(title: CharSequence) {
    }

    /**
     * Whether the toolbar save button is shown
     */
    protected open fun isSaveEnabled() = saveEnabled

    /**
     * Whether the toolbar title is shown as an editable text field
     */
    protected open fun isTitleEditable() = titleEditable

    /**
     * Whenever title is made editable - this allows for an override to handle the editability of it
     * dynamically, e.g. per modal use case or state
     */
    protected open fun getTitleEditEnabledStream(): Flowable<Boolean> {
        // By default the editable title stays disabled, so subclasses that make it editable must
        // override this to let users type.
        return Flowable.just(false)
    }

    /**
     * A list of button items to be rendered at the top of modal toolbar - empty by default
     *
     */
    protected open fun getToolbarButtons(): List<ButtonItem> = toolbarButtons

    /**
     * This reads requireView, so it must be used after the view is created, and only when the
     * title is editable, since that is when the edit field is set up. A modal shown again has a new
     * view, so each use reads the current one.
     */
    protected val titleChanges: InitialValueObservable<CharSequence> get() =
        requireView().findViewById<TextInputEditText>(R.id.editable_title_edit_text).textChanges()

    /**
     * Enables / disables the button in toolbar, and changes its color accordingly
     */
    protected open fun getSaveEnabledStream(): Flowable<Boolean> {
        // By default this emits true once, so the save button stays enabled unless a subclass
        // overrides it.
        return saveEnabledStream
    }

    /**
     * The hint of the editable title, used if [isTitleEditable] is `true`
     */
    protected open fun getEditableTitleHint(): String {
        return getString(R.string.modal_basic_dialog_editable_title_hint)
    }

    /**
     * Called when the destructive alert is dismissed
     */
    protected open fun onDestructiveDismiss() {
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Looks up a view of the fragment by its id, caching the result in [viewCache]
     */
    open fun findChildView(id: Int): View? {
        var viewCache = this.viewCache
        if (viewCache == null) {
            viewCache = hashMapOf()
            this.viewCache = viewCache
        }

        // A cached null is treated as a miss, so an id that is not found is looked up again on
        // every call instead of being remembered as absent.
        var view: View? = viewCache[id]

        if (view == null) {
            // Before the view exists, or after it is destroyed, this returns null without caching
            // anything, so a later call can still find the view.
            val rootView = this.view ?: return null
            view = rootView.findViewById(id)
            viewCache[id] = view
        }

        return view
    }

    private var dialog: DestructiveDialogController? = null

    private var destructiveAlertShown = false

    /**
     * Closes the fragment without showing the destructive alert
     */
    protected fun closeFragment() {
        // This calls the superclass close directly, because this class overrides onClose to route
        // through confirmClose and calling it here would show the alert again.
        super.onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handle save button focus
        getSaveEnabledStream()
            .distinctUntilChanged()
            .subscribe {
                // A disabled save button is drawn in grey, because its enabled
                // state alone does not change its look here.
                val color = if (it) android.R.color.black else R.color.darker_gray
                (findChildView(R.id.save_button) as MaterialButton).apply {
                    setTextColor(ColorStateList.valueOf(context.getColorCompat(color)))
                    isEnabled = it
                }
            }
            .addTo(disposables)

        // handle destructive actions confirmation dialog showing
        getDestructiveCloseStream()
            .distinctUntilChanged()
            .subscribe {
                // This flag is read only when a close is requested, so the last emitted value
                // decides whether the alert is shown.
                destructiveAlertShown = it
            }
            .addTo(disposables)

        // hide / make toolbar title editable
        if (isTitleEditable()) {
            view.findViewById<AppCompatTextView>(R.id.title).gone()
            view.findViewById<TextInputLayout>(R.id.editable_title).visible()

            view.findViewById<TextInputEditText>(R.id.editable_title_edit_text).apply {
                hint = getEditableTitleHint()
                setCursorColorCompat(view.context.getColorCompat(R.color.color_accent))
            }
            // titleChanges is an InitialValueObservable, so onTitleChanged is also called once at
            // once with the field's current text, before the user types anything.
            titleChanges
                .subscribe {
                    onTitleChanged(it)
                }
                .addTo(disposables)
        }

        // hide the save button if saving isn't enabled
        view.findViewById<MaterialButton>(R.id.save_button).goneIf(isSaveEnabled().not())

        // handle toolbar title updates
        getToolbarTitleStream()
            .subscribe {
                // In editable mode the title text is set on the edit field, so it also passes
                // through titleChanges and onTitleChanged.
                if (isTitleEditable()) {
                    view.findViewById<TextInputEditText>(R.id.editable_title_edit_text).setText(it)
                } else {
                    // The plain title fades to transparent, swaps its text in the end action, then
                    // fades back in, so the text is never changed while it is visible.
                    view.findViewById<AppCompatTextView>(R.id.title)
                        .animate()
                        .alpha(0F)
                        .withEndAction {
                            view.findViewById<AppCompatTextView>(R.id.title).text = it
                            view.findViewById<AppCompatTextView>(R.id.title)
                                .animate()
                                .alpha(1F)
                                .start()
                        }
                        .start()
                }
            }
            .addTo(disposables)
    }

    /**
     * This always returns true, so the back press is always consumed here, and closing happens
     * only through confirmClose.
     */
    override fun onBackPressed(): Boolean {
        confirmClose()

        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // observe editable title enabled stream if it should be enabled at all
        if (isTitleEditable()) {
            // This runs in onActivityCreated, after onViewCreated has set up the editable field,
            // so requireView and the edit text are available.
            getTitleEditEnabledStream()
                .subscribe(
                    requireView()
                        .findViewById<TextInputEditText>(R.id.editable_title_edit_text)::setEnabled
                )
                .addTo(disposables)
        }

        // render toolbar buttons
        getToolbarButtons().forEachIndexed { index, button ->
            val layout = requireView().findViewById<LinearLayout>(R.id.toolbar_buttons)

            // The view is inflated with the parent but not attached, so it gets LinearLayout
            // layout params that can be changed before addView.
            val buttonSlot =
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.modal_base_toolbar_button,
                        requireView().findViewById<LinearLayout>(R.id.toolbar_buttons),
                        false
                    )
                    .also {
                        // Only buttons after the first get an 8dp start margin, so the row starts
                        // flush and buttons are spaced 8dp apart.
                        if (index > 0) {
                            (it.layoutParams as LinearLayout.LayoutParams).marginStart =
                                DimensionUtils.dpToPx(8)
                        }
                    }

            (buttonSlot as ImageView).apply {
                setColorFilter(requireContext().getColorCompat(button.colorRes))
                setImageResource(button.iconRes)
            }
            buttonSlot.setOnClickListener {
                button.onClick()
            }

            button.clickable
                .subscribe {
                    // handle button enable / disable state
                    buttonSlot.isEnabled = it
                    // its colour filter does not follow the state, so a disabled button is dimmed
                    buttonSlot.alpha = if (it) 1F else 0.38F
                }
                .addTo(disposables)

            // The slot is added only after its margin, icon, click handler and enabled
            // subscription are set up.
            layout.addView(buttonSlot)
            // Its word, a label beside it, as its icon is a plain shape.
            layout.addView(LayoutInflater.from(context).inflate(R.layout.modal_base_toolbar_label, layout, false)
                .apply { (this as TextView).setText(button.titleRes) })
        }
    }

    override fun getToolbarLayoutRes(): Int {
        return toolbarLayoutRes
    }

    override fun bindViews(view: View) {
        view.findViewById<MaterialButton>(R.id.save_button).apply {
            text = getSaveButtonText()
        }
        view.findViewById<AppCompatImageView>(R.id.close_button).setOnClickListener {
            // A blocked back only turns off the toolbar close button; the system back in
            // onBackPressed still calls confirmClose.
            if (!isBackBlocked()) {
                confirmClose()
            }
        }
        view.findViewById<MaterialButton>(R.id.save_button).setOnClickListener {
            onSaveClicked()
        }
    }

    override fun onClose() {
        confirmClose()
    }

    /**
     * Intercepts the fragment closing, showing the destructive alert first when it is required
     */
    private fun confirmClose() {
        // show destructive alert according to the flag and trigger a proper closing later
        if (destructiveAlertShown) {
            // Any alert still on screen is dismissed first, so repeated back presses or close
            // clicks leave only one dialog open.
            dialog?.dismiss()

            val dialog = DestructiveDialogController(
                object : DestructiveDialogController.DestructiveCallback {
                    override fun confirm() {
                        // When a subclass blocks closing, confirming the alert only dismisses it
                        // and the fragment stays open.
                        if (isCloseBlocked().not()) {
                            closeFragment()
                        }
                    }

                    override fun onDismiss() {
                        onDestructiveDismiss()
                    }
                },
                getDestructiveTitleRes(),
                getDestructiveMessageRes(),
                getDestructiveButtonRes(),
                R.string.dialog_destructive_button_negative_default_text
            ).apply {
                show(requireActivity())
            }

            // The dialog is kept so the next confirmClose or onDestroy can dismiss it.
            this.dialog = dialog
        } else {
            closeFragment()
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The cache holds views of the destroyed hierarchy, so it is cleared so that a new view is
        // looked up again.
        clearViewCache()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the fragment is destroyed, so it does not outlive its
        // activity.
        dialog?.dismiss()

        super.onDestroy()
    }

    /**
     * A `string resource` for modal dialog action message, can be overridden if necessary
     */
    @StringRes
    protected open fun getDestructiveMessageRes() = destructiveMessageRes

    /**
     * A `string resource` for modal dialog action Call-To-Action message, can be overridden if
     * necessary
     */
    @StringRes
    protected open fun getDestructiveButtonRes() = destructiveButtonRes

    /**
     * A `string resource` for modal dialog action title, can be overridden if necessary
     */
    @StringRes
    protected open fun getDestructiveTitleRes() = destructiveTitleRes

    // ui
    private val toolbarLayoutRes = R.layout.modal_base_toolbar_layout
    private val saveEnabledStream = Flowable.just(true)

    private val saveEnabled = true
    private val titleEditable = false

    // destructive actions
    @StringRes
    private val destructiveTitleRes = R.string.modal_basic_dialog_destructive_title

    @StringRes
    private val destructiveMessageRes = R.string.modal_basic_dialog_destructive_message

    @StringRes
    private val destructiveButtonRes = R.string.modal_basic_dialog_destructive_button_positive

    // buttons
    private val toolbarButtons = emptyList<ButtonItem>()
}
