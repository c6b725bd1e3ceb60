/*
 * Wraps a FABMenu inflated from a layout and forwards its expand, expand-click and item-click
 * callbacks to replaceable lambda properties, which default to no-op objects. Each expand or
 * collapse first animates the main icon and then calls menuExpandListener. showButtons and
 * hideButtons fade the main FAB and its icon together, using animationDuration for both the
 * duration and the default delay. The enabled state is read from and written to the inner menu,
 * not this frame.
 */
package com.gmail.legendaryquotesapp.presentation.components.button.fabmenu

import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import clicks.itemClicks
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.core.ui.menus.fab.FABMenu
import databinding.CreateFabMenuBinding
import databinding.MainFabBinding
import dimens.dp
import extensions.fadeIn
import extensions.fadeOut
import io.reactivex.rxjava3.core.Observable
import views.inflater

class CreateFABMenu @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = CreateFabMenuBinding.inflate(inflater, this, true)
  /**
   * This binds to the view that the inner menu returns from getMainFab, so it must be declared
   * after binding has inflated that menu.
   */
  private val mainFabBinding = MainFabBinding.bind(binding.createFabMenu.getMainFab())

  var menuExpandListener: (Boolean) -> Unit = DefaultExpandListener
  var menuExpandClickListener: () -> Boolean = DefaultExpandClickListener
  var menuItemClickListener: (Int) -> Unit = DefaultItemClickListener
  /**
   * This is read once from resources. Later changes affect only fades started after the change.
   */
  var animationDuration: Long = context.resources.getInteger(R.integer.create_fab_animation_duration_default).toLong()

  val fabMenu: FABMenu
    get() = binding.createFabMenu

  init {
    ViewCompat.setElevation(mainFabBinding.createAnimatedFabIcon, dp(10f))

    binding.createFabMenu.setMenuExpandListener { newIsExpanded ->
      val scale = if (newIsExpanded) 1.5f else 1.0f
      // Opening animates the icon from scale 1.0 and rotation 0 to scale 1.5 and 225 degrees;
      // closing reverses it. The overshoot interpolator passes the target before settling, and the
      // timing comes from the system long animation time, not animationDuration.
      val rotate = if (newIsExpanded) 225f else 0f
      mainFabBinding.createAnimatedFabIcon
        .animate()
        .scaleX(scale)
        .scaleY(scale)
        .rotation(rotate)
        .setDuration(context.resources.getInteger(android.R.integer.config_longAnimTime).toLong())
        .setInterpolator(OvershootInterpolator())
        .start()
      // The outer listener runs as soon as the animation starts, not when it finishes.
      menuExpandListener(newIsExpanded)
    }

    // The Boolean from menuExpandClickListener goes back to the menu. The default returns false.
    binding.createFabMenu.setMenuExpandClickListener { menuExpandClickListener() }

    binding.createFabMenu.setMenuItemClickListener { menuItemClickListener(it) }
  }

  /**
   * Returns true only when the menu was expanded and has been told to collapse, and false when
   * there was nothing to do.
   */
  fun collapseIfExpanded(): Boolean = if (fabMenu.isExpanded) {
    fabMenu.setExpanded(false)
    true
  } else {
    false
  }

  /**
   * With the default argument, the fade waits one animationDuration before it runs for another
   * animationDuration.
   */
  fun showButtons(startDelay: Long = animationDuration) {
    mainFabBinding.editorNewElementFab
      .fadeIn()
      .setDuration(animationDuration)
      .setStartDelay(startDelay)
      .start()
    mainFabBinding.createAnimatedFabIcon
      .fadeIn()
      .setDuration(animationDuration)
      .setStartDelay(startDelay)
      .start()
  }

  fun hideButtons(startDelay: Long = animationDuration) {
    mainFabBinding.editorNewElementFab
      .fadeOut()
      .setDuration(animationDuration)
      .setStartDelay(startDelay)
      .start()
    mainFabBinding.createAnimatedFabIcon
      .fadeOut()
      .setDuration(animationDuration)
      .setStartDelay(startDelay)
      .start()
  }

  fun menuItemClicks(): Observable<Int> = fabMenu.itemClicks()

  override fun isEnabled(): Boolean = binding.createFabMenu.isEnabled

  /**
   * super is never called, so this frame's own enabled flag stays as it was. Only the inner menu
   * changes.
   */
  override fun setEnabled(enabled: Boolean) {
    binding.createFabMenu.isEnabled = enabled
  }
}
