/*
 * Shows a dialog whose fields come from formData, rendered in a RecyclerView through the given
 * item modules, and reports the outcome through DialogCallback. When the dialog is shown, it sets
 * the message and button texts. It wires the negative button to onNegativeClicked and then to
 * dismiss. It also keeps the positive button's tint, text colour and enabled state in step with
 * the combined validity of all fields. A valid positive click builds a fresh ValueProvider, hands
 * it to every field through setButtonState and passes its get() value to onResult. All
 * subscriptions share one CompositeDisposable, which is cleared on dismiss.
 */
package app.dialog.form

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.base.dialog.BaseDialog
import app.base.dialog.DialogAnimation
import app.binding.recyclerview.withLinearLayout
import app.decor.OffsetRule
import app.decor.SpacingDecoration
import app.rx.subscribeActionConsumer
import app.theme.ColorUtilsKt.readableTextColor
import app.ui.rx.throttleClicks
import app.android.dimension.DimensionUtils.dpToPx
import app.android.getColorCompat
import com.gmail.legendaryquotesapp.R
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * formResultBuilderFactory is called once for each accepted positive click. Each item in formData
 * is shown by the modules registered in formModules.
 */
class FormDialog<T>(
    context: Context,
    private val callback: DialogCallback<T>,
    private val formModules: List<Pair<Class<out Any>, ItemModule<out ValidatedDialog<T, ValueProvider<T>>>>>,
    private val formData: List<ValidatedDialog<T, out ValueProvider<T>>>,
    @StringRes private val messageResId: Int,
    @StringRes private val positiveTextResId: Int = R.string.dialog_form_default_positive,
    @StringRes private val negativeTextResId: Int = R.string.dialog_form_default_negative,
    animation: DialogAnimation? = null,
    private val formResultBuilderFactory: () -> ValueProvider<T>
) : BaseDialog(
    context,
    R.layout.dialog_form, null, null,
    animation
) {

    /**
     * Holds every subscription made in onDialogShown, so dismiss can stop all the button and
     * validity streams at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The form Java callers use: bits 0x20, 0x40 and 0x80 of defaultsMask give the positive text,
     * the negative text and the animation their defaults (224 gives all three); marker is unused.
     */
    constructor(
        context: Context,
        callback: DialogCallback<T>,
        formModules: List<Pair<Class<out Any>, ItemModule<out ValidatedDialog<T, ValueProvider<T>>>>>,
        formData: List<ValidatedDialog<T, out ValueProvider<T>>>,
        @StringRes messageResId: Int,
        @StringRes positiveTextResId: Int,
        @StringRes negativeTextResId: Int,
        animation: DialogAnimation?,
        formResultBuilderFactory: () -> ValueProvider<T>,
        defaultsMask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        context, callback, formModules, formData, messageResId,
        if (defaultsMask and 0x20 != 0) R.string.dialog_form_default_positive else positiveTextResId,
        if (defaultsMask and 0x40 != 0) R.string.dialog_form_default_negative else negativeTextResId,
        if (defaultsMask and 0x80 != 0) null else animation,
        formResultBuilderFactory
    )

    /**
     * Fields are asked in order until one consumes the press: any() stops at the first true result.
     */
    override fun handleBackKey(dialog: DialogInterface): Boolean {
        // A form field may consume the back press itself
        if (formData.any { it.validator() }) {
            return true
        }
        return super.handleBackKey(dialog)
    }

    /**
     * Views and streams are set up here, when the dialog is shown, and each subscription lasts
     * until dismiss.
     */
    override fun onDialogShown(dialogInterface: DialogInterface) {

        findViewById<AppCompatTextView>(ResourceIds.dialog_form_message).setText(messageResId)

        findViewById<MaterialButton>(ResourceIds.dialog_form_negative_button).setText(negativeTextResId)

        findViewById<MaterialButton>(ResourceIds.dialog_form_positive_button).setText(positiveTextResId)

        // Builds the adapter configuration from the formModules pairs of item class and module.
        val itemModulesBuilder = ModularAdapter.configure {
            it.configureItemModules {
                it.addItemModules(formModules)
            }
        }

        findViewById<RecyclerView>(ResourceIds.dialog_form_fields_recycler_view).apply {

            withLinearLayout()

            adapter = ModularAdapter(itemModulesBuilder).apply {

                setItems(formData)

            }

            // spacing is dpToPx(8), and the decoration takes spacing and spacing / 2 alternately
            // as its base offsets before the rule below adjusts them.
            val spacing = dpToPx(8)

            addItemDecoration(

                SpacingDecoration(
                    spacing,
                    spacing / 2,
                    spacing,
                    spacing / 2
                ).apply {
                    addRule(
                        OffsetRule.createDefault { position, outRect, _, _, _ ->
                            when (position) {
                                // Position 0 gets a full top offset and every later position gets
                                // a full bottom offset, which is 8 dp each when spacing is
                                // dpToPx(8).
                                0 -> outRect.top = spacing
                                else -> outRect.bottom = spacing
                            }
                        }
                    )
                }

            )

        }

        // Throttled negative clicks call onNegativeClicked first, through doOnNext, and the
        // subscriber then dismisses the dialog.
        findViewById<MaterialButton>(ResourceIds.dialog_form_negative_button).let {

            it.clicks().throttleClicks().doOnNext(Functions.actionConsumer(callback::onNegativeClicked))

        }.subscribeActionConsumer(
            action = this::dismiss
        ).addTo(disposables)

        // Each field gives one validity stream, and distinctUntilChanged drops repeated values so
        // the combination below only reacts to real changes.
        val validity = formData.map { it.isValid().distinctUntilChanged() }

        // combineLatest emits only after every field has emitted once, and each emission is true
        // only when all results are true. startWith(false) shows the button as disabled until
        // then. The styling in doOnNext runs only through the withLatestFrom subscription below,
        // since nothing else subscribes to allValid.
        val allValid = Observable.combineLatest(validity) { validationResults -> validationResults.all { it as Boolean } }.startWith(false).doOnNext {

            findViewById<MaterialButton>(ResourceIds.dialog_form_positive_button).apply {

                backgroundTintList = ColorStateList.valueOf(
                    this@FormDialog.context.getColorCompat(
                        if (it) {
                            R.color.color_accent
                        } else {
                            android.R.color.darker_gray
                        }
                    )
                )
                // The text colour is derived from the tint just set, so it is recomputed for the
                // accent and grey backgrounds alike.
                setTextColor(readableTextColor(backgroundTintList!!.defaultColor))

                // The button is disabled along with the grey tint, and the filter below still
                // drops any click that arrives while validity is false.
                isEnabled = it

            }

        }

        // Positive clicks only produce a result while every field is valid; withLatestFrom reads the
        // validity at each click, so a change of validity after a click produces none
        val resultDisposable =

            findViewById<MaterialButton>(ResourceIds.dialog_form_positive_button).clicks().throttleClicks().withLatestFrom(
            allValid

        ) { _, isValid -> isValid }.filter(Functions.equalsWith(true))

            .map {

                // A new ValueProvider is made for each click, and every field receives it through
                // setButtonState before get() reads the result. The cast is needed because
                // formData holds fields with out-projected provider types.
                formResultBuilderFactory().also {

                    formData.forEach { formModel ->
                        @Suppress("UNCHECKED_CAST")
                        (formModel as ValidatedDialog<T, ValueProvider<T>>).setButtonState(it)
                    }

                }.get()

            }.subscribe(callback::onResult)

        resultDisposable.addTo(disposables)

        setDismissCallback { callback.onDismiss() }

    }

    override fun dismiss() {
        super.dismiss()
        // super.dismiss runs first, and then clear disposes all subscriptions while leaving the
        // CompositeDisposable usable if onDialogShown runs again.
        disposables.clear()
    }

}
