/*
 * An orange banner with rounded corners whose text is a format string filled with parts; some
 * substrings become clickable spans, and their clicks go to Listener. The constructor reads the
 * corner radius, the three message resources and a close flag from attributes. It sets the text
 * only when all three resource ids are present. Each touch goes first to DrawableTouchHelper,
 * which reports taps on the end icon, and normal text handling runs only if the helper does not
 * take the event. The three message setters all end in setMessage.
 */
package com.gmail.legendaryquotesapp.presentation.components.messaging

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.gmail.legendaryquotesapp.R
import dimens.dp
import drawables.BackgroundBuilder
import extensions.colorCompat
import extensions.drawable
import spans.setClickableParts
import touch.DrawableTouchHelper
import touch.DrawableTouchHelper.Position
import views.setCompoundDrawablesTint
import views.setDrawables

class ActionBannerTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs) {

  /**
   * Only END-position taps are forwarded. listener is read at tap time, so it can be assigned
   * after construction.
   */
  private val drawableTouchHelper = DrawableTouchHelper(dp(12)) { position, _ ->
    if (position == Position.END) {
      listener?.onEndIconClick()
    }
  }

  var listener: Listener? = null

  init {

    val array = context.obtainStyledAttributes(attrs, R.styleable.ActionBannerTextView, defStyleAttr, 0)
    // -1 means the resource attribute was not given, and the check below tests for it.
    val messagePartsId = array.getResourceId(3, -1)
    val messageId = array.getResourceId(4, -1)
    val clickablePartsId = array.getResourceId(1, -1)
    val showCloseButton = array.getBoolean(2, false)
    // A missing radius gives 0, which means square corners.
    val radius = array.getDimensionPixelSize(0, 0)
    array.recycle()

    background = BackgroundBuilder()
      .rectangle()
      .cornerRadius(radius)
      .solidColor(context.colorCompat(R.color.color_orange))
      .build()

    // Set the text if the latter was specified.
    if (messageId != -1 && messagePartsId != -1 && clickablePartsId != -1) {
      setMessageAndClickables(messageId, messagePartsId, clickablePartsId)
    }

    // Show close icon if requested.
    if (showCloseButton) {
      setDrawables(end = context.drawable(R.drawable.ic_close_white_24dp))
      // The tint is applied after setting the drawable, so it colours the close icon.
      val colorStateList = ColorStateList.valueOf(context.colorCompat(R.color.color_bright_contrast))
      setCompoundDrawablesTint(colorStateList)
    }
  }

  fun setMessageAndClickables(
    @StringRes messageResId: Int,
    @ArrayRes messagePartsResId: Int,
    @ArrayRes clickablePartsResId: Int
  ) {
    // getTextArray keeps any styling in the array entries.
    val messageParts = context.resources.getTextArray(messagePartsResId)
    val clickableParts = context.resources.getTextArray(clickablePartsResId)
    setMessage(messageResId, messageParts, clickableParts)
  }

  fun setMessageFromResIds(
    @StringRes messageResId: Int,
    @StringRes messagePartsResIds: IntArray,
    @StringRes clickablePartsResIds: IntArray
  ) {
    // context.getString returns plain Strings, so these parts carry no styling.
    val messageParts = messagePartsResIds.map<CharSequence> { context.getString(it) }.toTypedArray()
    val clickableParts = clickablePartsResIds.map<CharSequence> { context.getString(it) }.toTypedArray()
    setMessage(messageResId, messageParts, clickableParts)
  }

  fun setMessage(
    @StringRes messageResId: Int,
    messageParts: Array<CharSequence>,
    clickableParts: Array<CharSequence>
  ) {
    // messageParts fill the format slots in order; for example, "Tap %1$s to %2$s" with ["here",
    // "retry"] gives "Tap here to retry". clickableParts then choose which substrings become
    // clickable.
    val message = context.getString(messageResId, *messageParts)
    setClickableParts(
      message = message,
      colorRes = context.colorCompat(R.color.color_bright_contrast),
      onClick = { listener?.onClickableTextClick(it) },
      clickableParts = *clickableParts
    )
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // When the helper returns true, super never sees the event, so clickable spans do not get that
    // touch.
    return drawableTouchHelper.onTouchEvent(this, event) || super.onTouchEvent(event)
  }

  interface Listener {

    fun onClickableTextClick(text: CharSequence)

    /**
     * The default body lets implementers handle only text clicks.
     */
    fun onEndIconClick() {}
  }

  companion object
}
