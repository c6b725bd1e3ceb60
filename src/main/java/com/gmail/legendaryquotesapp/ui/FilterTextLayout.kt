package com.gmail.legendaryquotesapp.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.android.addEndListener
import app.android.fadeIn
import app.android.fadeOut
import app.binding.centerX
import app.binding.centerY
import app.binding.hideSoftKeyboard
import app.binding.inflate
import app.shared.kit.ui.extensions.android.binding.setBackgroundTintListCompat
import app.binding.setIndiviualPadding
import app.binding.showSoftKeyboard
import app.shared.kit.ui.extensions.math.toAlpha
import app.view.extensions.setCursorColorCompat
import com.gmail.legendaryquotesapp.R
import kotlin.properties.Delegates

/**
 * A layout with a toggleable filter input field and rotating search suggestion hints
 */
class FilterTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** A list of search suggestions to be rotated and displayed to the user */
    var searchSuggestions by Delegates.observable(listOf<String>()) { _, old, new ->
        hintAnimator.also { hintAnimator = null }?.cancel()
        // Restart from the first suggestion so the modulo in the cycle lines up with new[0] shown
        // below.
        hintIndex = 0
        // Reset the dynamic hint's alpha
        findViewById<TextView>(R.id.hint_dynamic).alpha = 1f

        if (new.isEmpty()) {
            // Hide hint layout if no suggestions to display
            findViewById<AppCompatTextView>(R.id.hint_static).fadeOut().start()
            findViewById<AppCompatTextView>(R.id.hint_dynamic).fadeOut().start()
        } else {
            // Fade in only on the empty to non-empty transition; replacing one non-empty list with
            // another keeps the hints visible without flicker.
            if (old.isEmpty()) {
                findViewById<AppCompatTextView>(R.id.hint_static).fadeIn().start()
                findViewById<AppCompatTextView>(R.id.hint_dynamic).fadeIn().start()
            }

            // Immediately display the first suggestion and start the cycle
            findViewById<TextView>(R.id.hint_dynamic).text = new[0]
            // A single suggestion never changes, so no cycle is needed.
            if (new.size > 1)
                runHintCycle()
        }
    }
    private var hintIndex = 0
    private var hintAnimator: Animator? = null
    private var toggleOnFocusChange = true

    init {
        inflate(R.layout.filter_text_layout, attachToRoot = true)

        // Assign click listeners
        findViewById<AppCompatImageView>(R.id.filter_toggle_button).setOnClickListener {
            toggleFilterText()
        }
        findViewById<AppCompatTextView>(R.id.hint_static).setOnClickListener {
            toggleFilterText()
        }
        findViewById<AppCompatTextView>(R.id.hint_dynamic).setOnClickListener {
            toggleFilterText()
        }
        findViewById<AppCompatImageView>(R.id.filter_clear_button).setOnClickListener {
            // Clear the filter input field
            findViewById<AppCompatEditText>(R.id.filter_edit_text).setText("")
        }

        // Fade the clear button in or out when the text becomes empty or non-empty
        findViewById<AppCompatEditText>(R.id.filter_edit_text).addTextChangedListener(object: TextWatcher {
            // Starts true to match an input field that starts empty.
            private var previouslyEmpty = true

            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text counts as non-empty here, so the clear button would fade in.
                val empty = s?.isEmpty() == true
                // Animate only when emptiness flips, not on every keystroke.
                if (empty != previouslyEmpty) {
                    findViewById<AppCompatImageView>(R.id.filter_clear_button)
                        .animate().alpha(toAlpha(!empty))
                    findViewById<View>(R.id.filter_clear_label).animate().alpha(toAlpha(!empty))
                }
                // The rotating hint stands where the typed text goes, so it shows only while the field is empty.
                findViewById<View>(R.id.hint_static).visibility = if (empty) View.VISIBLE else View.INVISIBLE
                findViewById<View>(R.id.hint_dynamic).visibility = if (empty) View.VISIBLE else View.INVISIBLE
                previouslyEmpty = empty
            }
        })

        // Once measured, store the toggle button's center and pad the input field by its width
        findViewById<AppCompatImageView>(R.id.filter_toggle_button).viewTreeObserver
            .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Before layout the button has no size, so its center would be 0,0; keep
                    // waiting until a real width exists, and let the draw go ahead.
                    if (findViewById<AppCompatImageView>(R.id.filter_toggle_button).measuredWidth == 0)
                        return true
                    // One-shot: the reveal center and padding are taken from the first measured
                    // layout only.
                    findViewById<AppCompatImageView>(R.id.filter_toggle_button)
                        .viewTreeObserver.removeOnPreDrawListener(this)

                    revealCenterX = findViewById<AppCompatImageView>(R.id.filter_toggle_button)
                        .centerX
                    revealCenterY = findViewById<AppCompatImageView>(R.id.filter_toggle_button)
                        .centerY

                    // The text starts past the toggle button, which sits over the input field.
                    findViewById<AppCompatEditText>(R.id.filter_edit_text).setIndiviualPadding(
                        findViewById<AppCompatImageView>(R.id.filter_toggle_button).measuredWidth)

                    return true
                }
            })
    }

    /** Cycles through the list of suggestions */
    private fun runHintCycle() {
        if (searchSuggestions.isEmpty())
            return

        val set = AnimatorSet()
        val vaOut1 = ValueAnimator.ofFloat(1f, 0f)
        vaOut1.addUpdateListener {
            findViewById<TextView>(R.id.hint_dynamic).alpha = it.animatedValue as Float
        }
        vaOut1.addEndListener {
            // The end listener runs on cancel as well as on normal end, so the list may have been
            // replaced by an empty one meanwhile; the check keeps the modulo from dividing by
            // zero.
            if (searchSuggestions.isNotEmpty())
                findViewById<TextView>(R.id.hint_dynamic).text =
                    searchSuggestions[++hintIndex % searchSuggestions.size]
        }

        val vaIn1 = ValueAnimator.ofFloat(0f, 1f)
        vaIn1.addUpdateListener {
            findViewById<TextView>(R.id.hint_dynamic).alpha = it.animatedValue as Float
        }
        // Each pass schedules the next one, so the cycle only stops through cancelling
        // hintAnimator or an empty list.
        vaIn1.addEndListener {
            if (hintAnimator === set)
                runHintCycle()
        }

        set.playSequentially(vaOut1, vaIn1)
        set.startDelay = 3000 // wait 3 seconds between each text change
        set.start()

        // Stored so a new suggestion list can cancel the running cycle before starting its own.
        hintAnimator = set
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resume the hint cycle that was stopped when the layout left the window
        if (hintAnimator == null && searchSuggestions.size > 1) {
            findViewById<TextView>(R.id.hint_dynamic).alpha = 1f
            runHintCycle()
        }
    }

    override fun onDetachedFromWindow() {
        hintAnimator.also { hintAnimator = null }?.cancel()
        super.onDetachedFromWindow()
    }

    /** Whether or not to display the filter input field and filter quotes */
    private var isFilterTextEnable: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            animateFilterReveal(new)

            // The listener is told at the start of the animation, before the field is shown or
            // hidden.
            filterTextToggleListener?.invoke(new)
        }
    }
    /** Shows or hides the filter input field, as the filter toggle button does. */
    fun setFilterEnable(enable: Boolean) {
        isFilterTextEnable = enable
    }

    /**
     * Both stay 0 until the first measured pre-draw, so a reveal before then grows from the
     * top-left corner.
     */
    private var revealCenterX = 0
    private var revealCenterY = 0

    /**
     * Animates the toggling of the input field, revealing and displaying or hiding the filter
     * input field
     *
     * @param show Whether or not to show the filter input field
     */
    private fun animateFilterReveal(show: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Reveal the filter view
            // The end radius is the layout's full width, large enough to cover the field from any
            // center inside it.
            val radius = arrayOf(
                0f,
                this.measuredWidth.toFloat()
            )
            // Hiding plays the same reveal backwards, shrinking from full width to 0.
            if (!show)
                radius.reverse()

            val anim = ViewAnimationUtils.createCircularReveal(
                findViewById<AppCompatEditText>(R.id.filter_edit_text),
                revealCenterX,
                revealCenterY,
                radius[0],
                radius[1]
            )
            anim.duration = 500
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The field must be visible before the reveal starts, including when hiding,
                    // since it is only set to GONE once the animation ends.
                    onFilterLayoutAnimationStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Runs only after the reveal finishes, so the focus and keyboard changes never
                    // overlap the animation.
                    if (show == isFilterTextEnable)
                        applyFilterState(show)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.start()
        } else { // Fade the filter view in or out
            findViewById<AppCompatEditText>(R.id.filter_edit_text)
                .animate().setDuration(500).withStartAction(::onFilterLayoutAnimationStart)
                .withEndAction {
                    applyFilterState(show)
                }.alpha(toAlpha(show)).start()
        }
    }

    private fun onFilterLayoutAnimationStart() {
        findViewById<AppCompatEditText>(R.id.filter_edit_text).visibility = View.VISIBLE
    }

    /**
     * Apply the selected state to the [FilterTextLayout] elements
     *
     * @param show Show or hide the filter input field
     */
    private fun applyFilterState(show: Boolean) {
        // When shown, the clear button becomes visible but its alpha below still hides it while
        // the field is empty.
        if (show) {
            findViewById<AppCompatImageView>(R.id.filter_clear_button).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatEditText>(R.id.filter_edit_text).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.filter_clear_button).visibility = View.GONE
        }
        // The clear button's word follows it, shown and faded as the button is.
        findViewById<View>(R.id.filter_clear_label).visibility = findViewById<View>(R.id.filter_clear_button).visibility
        // Toggle keyboard based on the focus state
        if (toggleOnFocusChange) {
            if (show) {
                findViewById<AppCompatEditText>(R.id.filter_edit_text).requestFocus()
                findViewById<AppCompatEditText>(R.id.filter_edit_text).showSoftKeyboard()
            } else {
                findViewById<AppCompatEditText>(R.id.filter_edit_text).clearFocus()
                this.hideSoftKeyboard()
            }
        }

        // Copies the layout's enabled state at toggle time; later changes to isEnabled do not
        // reach the button until the next toggle.
        findViewById<AppCompatImageView>(R.id.filter_clear_button).isEnabled = this.isEnabled
        for (id in intArrayOf(R.id.filter_clear_button, R.id.filter_clear_label))
            findViewById<View>(id).animate()
                .alpha(toAlpha(show && findViewById<AppCompatEditText>(R.id.filter_edit_text).text?.isEmpty() != true))
                .start()
    }

    /** Clear the contents of the filter input field */
    fun clearFilterText() {
        // Unlike the clear button, this does not change the shown state; it only empties the text,
        // which the text watcher then reacts to.
        findViewById<AppCompatEditText>(R.id.filter_edit_text).setText(null)
    }

    /**
     * Toggle the filter input field
     *
     * @param value If null, the toggle field will be flipped, otherwise, the selected state
     * will be set to [value]
     */
    fun toggleFilterText(value: Boolean? = null) {
        val oldValue = isFilterTextEnable
        // Setting the same value again does nothing, because the observable only acts when old and
        // new differ.
        isFilterTextEnable = value ?: !oldValue
    }

    /** Set the [FilterTextLayout] filter input field's cursor tint color to that of [color] */
    fun setFilterTextCursorTintColor(color: Int) {
        findViewById<AppCompatEditText>(R.id.filter_edit_text).setCursorColorCompat(color)
    }

    /** Set the [FilterTextLayout] filter icon's tint color to that of [color] */
    fun setFilterToggleButtonTintColor(color: Int) {
        findViewById<AppCompatImageView>(R.id.filter_toggle_button)
            .setBackgroundTintListCompat(ColorStateList.valueOf(color))
    }

    /**
     * Set whether to toggle the software keyboard when the [FilterTextLayout] is toggled
     *
     * @param enabled Whether to show or hide the keyboard when [isFilterTextEnable] is set
     */
    fun setKeyboardToggleOnFocusChange(enabled: Boolean) {
        this.toggleOnFocusChange = enabled
    }

    /** Listener notified of changes on the [FilterTextLayout.isFilterTextEnable] state */
    var filterTextToggleListener: ((isFilterEnabled: Boolean) -> Unit)? = null
}
