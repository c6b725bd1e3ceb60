/*
 * A labelled switch whose label comes from the EditorSwitchWithText styleable and whose thumb uses
 * the readableCheckTint colours. Checked changes, setChecked and the enabled state all go straight
 * to the inner switch, so the LinearLayout's own enabled flag is never touched.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.toggle

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.gmail.legendaryquotesapp.R
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.checkedChanges
import databinding.EditorSwitchWithTextBinding
import views.inflater

class EditorSwitchWithText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding = EditorSwitchWithTextBinding.inflate(inflater, this, true)

  init {

    val array = context.obtainStyledAttributes(
      attrs,
      R.styleable.EditorSwitchWithText,
      defStyleAttr,
      0
    )

    // Index 0 of the styleable. An unset attribute yields null, which shows as empty text.
    binding.label.text = array.getString(0)
    binding.switchTextSwitch.thumbTintList = app.style.applier.ColorTintKt.readableCheckTint(context)
    // The typed array must be recycled only after its last read.
    array.recycle()
  }

  /**
   * Emits the current checked state on subscription and then every change, including changes made
   * through setChecked.
   */
  fun checkedChanges(): InitialValueObservable<Boolean> = binding.switchTextSwitch.checkedChanges()

  fun setChecked(checked: Boolean) {
    binding.switchTextSwitch.isChecked = checked
  }

  override fun isEnabled(): Boolean = binding.switchTextSwitch.isEnabled

  override fun setEnabled(enabled: Boolean) {
    binding.switchTextSwitch.isEnabled = enabled
  }
}
