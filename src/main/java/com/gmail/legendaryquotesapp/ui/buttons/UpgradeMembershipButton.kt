/*
 * Wraps an inflated button that has a gradient-filled crown and a translucent gradient background,
 * and sets a shimmering diagonal gradient as the layout's overlay drawable. When the view becomes
 * VISIBLE, onVisibilityChanged starts shimmerAnimator and crownDrawable and subscribes the crown;
 * on any other visibility it stops them. Attach and detach resume or pause both, and detach also
 * disposes the subscription. Click, long-click and context-click methods are forwarded to the
 * inner button, so callers can treat this layout as the button.
 */
package com.gmail.legendaryquotesapp.ui.buttons

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.core.views.OverlayFrameLayout
import databinding.UpgradeMembershipButtonBinding
import dimensions.dpToPx
import gradients.AnimatedGradient
import gradients.GradientSpec
import gradients.LayerDrawableFactory
import gradients.SizedGradient
import icons.CrownDrawable
import icons.subscribeToCrown
import reactive.Disposable
import reactive.Disposables
import shapes.ShapeBuilder
import views.layoutInflater
import views.setDrawables

class UpgradeMembershipButton @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OverlayFrameLayout(context, attributes, defStyleAttr) {
    private val crownDrawable: CrownDrawable
    private val binding: UpgradeMembershipButtonBinding

    /**
     * Loops from 0 to 1 every 2.5 seconds while running and drives the sweep of the shimmer
     * gradient.
     */
    private val shimmerAnimator: ValueAnimator
    /**
     * Starts disposed, so the first subscribeCrown call subscribes.
     */
    private var loadSubscription: Disposable = Disposables.disposed()
    /**
     * Holds a posted visibility update, so a later visibility change can remove it before it runs.
     */
    private var pendingVisibilityUpdate: Runnable? = null

    init {
        shimmerAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 2500L
        }

        val crownSize = resources.getDimensionPixelSize(R.dimen.premium_crown_size_for_upgrade)
        crownDrawable = CrownDrawable(context, crownSize)
        binding = UpgradeMembershipButtonBinding.inflate(layoutInflater(), this, true)

        val sizeMode = SizedGradient.SizeMode.SIZE_MODE_RELATIVE
        val sweepDirection = AnimatedGradient.SweepDirection.SWEEP_RIGHT
        // Transparent at both ends and white in a thin core from 0.499 to 0.501, so the band fades
        // in from 0.25 and fades out toward 0.75.
        val colors = intArrayOf(
            Color.TRANSPARENT,
            Color.WHITE,
            Color.WHITE,
            Color.TRANSPARENT
        )
        val positions = floatArrayOf(
            0.25F,
            0.499F,
            0.501F,
            0.75F
        )
        val gradient = GradientSpec(
            colors,
            positionArray = positions,
            orientation = 45F,
            blendMode = PorterDuff.Mode.SRC_ATOP,
            tileMode = Shader.TileMode.CLAMP
        )
        // The band is wrapped three times: first sized, then animated by shimmerAnimator in a
        // rightward sweep, then sized again with larger dimensions and negative offsets, all in
        // relative size mode. The outer result becomes the overlay.
        val sizedGradient = SizedGradient(
            gradient,
            width = 20,
            height = 100,
            widthOffset = 0,
            heightOffset = 0,
            sizeMode = sizeMode
        )
        val animatedGradient = AnimatedGradient(
            sizedGradient,
            sweepDirection,
            null,
            animator = shimmerAnimator
        )
        val maskedDrawable = SizedGradient(
            animatedGradient,
            width = 200,
            height = 220,
            widthOffset = -20,
            heightOffset = -30,
            sizeMode = sizeMode
        )

        setOverlayDrawable(maskedDrawable)

        // The crown icon and the background both use premium_gradient_colors; the background
        // applies them at an angle of -45 over the outlined shape.
        binding.button.apply {
            val crownLayers = LayerDrawableFactory.of(
                crownDrawable.drawable(),
                GradientSpec(context.resources.getIntArray(R.array.premium_gradient_colors))
            )
            setDrawables(crownLayers)

            background = LayerDrawableFactory.of(
                createButtonBackgroundShape(context),
                GradientSpec(
                    context.resources.getIntArray(R.array.premium_gradient_colors),
                    angle = -45F
                )
            )
        }
    }

    /**
     * White at alpha 76 of 255, about 30 percent, with a 1 dp white stroke and the shared button
     * corner radius.
     */
    private fun createButtonBackgroundShape(context: Context): Drawable {
        return ShapeBuilder()
            .rectangle()
            .solidColor(Color.argb(76, 255, 255, 255))
            .strokeColor(Color.WHITE)
            .strokeWidth(dpToPx(1))
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.button_corner_radius))
            .build()
    }

    private fun subscribeCrown() {
        // A subscription is replaced only once disposed, so repeated visibility and attach calls
        // do not stack subscriptions.
        if (loadSubscription.isDisposed()) {
            loadSubscription = subscribeToCrown(crownDrawable)
        }
    }

    private fun applyVisibility(visibility: Int) {
        // VISIBLE starts the crown and the shimmer. INVISIBLE and GONE stop and cancel them but
        // keep the crown subscription.
        if (visibility == View.VISIBLE) {
            subscribeCrown()
            crownDrawable.start()
            shimmerAnimator.start()
        } else {
            crownDrawable.stop()
            shimmerAnimator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Resumes what detach paused. The subscription disposed on detach is renewed only while
        // visible.
        crownDrawable.resume()
        shimmerAnimator.resume()
        if (visibility == View.VISIBLE) {
            subscribeCrown()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        crownDrawable.pause()
        shimmerAnimator.pause()
        // Disposing here lets the next attach or visibility change subscribe again.
        loadSubscription.dispose()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Visibility changes of ancestors also arrive here and are ignored; only this view's own
        // flag applies.
        if (changedView != this) return

        // Only the latest change may stay pending, so an earlier posted update is dropped.
        pendingVisibilityUpdate?.let { removeCallbacks(it) }
        pendingVisibilityUpdate = null

        // May be called from the super constructor, before the animator is assigned.
        if (shimmerAnimator == null) {
            pendingVisibilityUpdate = Runnable {
                applyVisibility(visibility)
            }.also { post(it) }
        } else {
            applyVisibility(visibility)
        }
    }

    /**
     * These overrides forward to binding.button without calling super, so listeners, click flags
     * and performed clicks all live on the inner button rather than on this layout.
     */
    override fun performContextClick(x: Float, y: Float): Boolean {
        return binding.button.performContextClick(x, y)
    }

    override fun performLongClick(): Boolean {
        return binding.button.performLongClick()
    }

    override fun performContextClick(): Boolean {
        return binding.button.performContextClick()
    }

    override fun performLongClick(x: Float, y: Float): Boolean {
        return binding.button.performLongClick(x, y)
    }

    override fun callOnClick(): Boolean {
        return binding.button.callOnClick()
    }

    override fun hasOnClickListeners(): Boolean {
        return binding.button.hasOnClickListeners()
    }

    override fun hasOnLongClickListeners(): Boolean {
        return binding.button.hasOnLongClickListeners()
    }

    override fun isClickable(): Boolean {
        return binding.button.isClickable
    }

    override fun isContextClickable(): Boolean {
        return binding.button.isContextClickable
    }

    override fun isLongClickable(): Boolean {
        return binding.button.isLongClickable
    }

    override fun performClick(): Boolean {
        return binding.button.performClick()
    }

    override fun setAllowClickWhenDisabled(allowClickWhenDisabled: Boolean) {
        binding.button.setAllowClickWhenDisabled(allowClickWhenDisabled)
    }

    override fun setClickable(clickable: Boolean) {
        binding.button.isClickable = clickable
    }

    override fun setContextClickable(contextClickable: Boolean) {
        binding.button.isContextClickable = contextClickable
    }

    override fun setLongClickable(longClickable: Boolean) {
        binding.button.isLongClickable = longClickable
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    override fun setOnContextClickListener(l: View.OnContextClickListener?) {
        binding.button.setOnContextClickListener(l)
    }

    override fun setOnCreateContextMenuListener(l: View.OnCreateContextMenuListener?) {
        binding.button.setOnCreateContextMenuListener(l)
    }

    override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        binding.button.setOnLongClickListener(l)
    }

    companion object
}
