/*
 * Shows a round profile badge built from three stacked layers: a priority background, a fade layer
 * for priority transitions, and an overlay holding the type icon or animated badge. setBadge
 * compares the new badge with currentBadge and updates type and priority separately, either
 * directly or through a scale animator for the type and a fade animator for the priority. Before a
 * new animator of the same kind is created, any running one is ended, so only one of each kind
 * runs at a time. The three animated types are driven by BadgeAnimation controllers, whose bind
 * disposables are tracked per type and which are resumed or paused on window attach and detach.
 * hideAnimated and showAnimated fade the whole view and leave currentBadge unchanged.
 */
package com.gmail.legendaryquotesapp.ui.profile

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import animations.BadgeAnimation
import animations.CrownBadgeAnimation
import animations.DownloadingBadgeAnimation
import animations.UploadingBadgeAnimation
import builders.LayersBuilder
import builders.ShapeDrawableBuilder
import com.gmail.legendaryquotesapp.R
import disposables.Disposable
import disposables.Disposables
import drawables.AnimatedLayerDrawable
import drawables.EmptyDrawable
import drawables.LayeredDrawable
import drawables.LinearGradientDrawable
import drawables.PaddedDrawable
import drawables.SwappableDrawable
import extensions.animateHide
import extensions.animateShow
import extensions.getColorCompat
import extensions.getDrawableCompat
import extensions.onAnimationEnd
import lazydrawable.LazyDrawable
import model.BadgeModel
import util.getRequired

class ProfileBadgeView : AppCompatImageView {

    /**
     * Only these three types have controllers, so map lookups for other types return null and the
     * safe calls to reset, bind, play, resume and pause are skipped for them.
     */
    private val badgeControllers = mapOf<BadgeModel.Type, BadgeAnimation>(
        BadgeModel.Type.CROWN to CrownBadgeAnimation(context),
        BadgeModel.Type.CLOUD_UPLOADING to UploadingBadgeAnimation(context),
        BadgeModel.Type.CLOUD_DOWNLOADING to DownloadingBadgeAnimation(context),
    )

    /**
     * Entries start disposed, so the first time one of these types is shown, updateBadge binds and
     * plays it; types with no entry never pass that check.
     */
    private val badgeDisposables = mutableMapOf<BadgeModel.Type, Disposable>(
        BadgeModel.Type.CROWN to Disposables.disposed(),
        BadgeModel.Type.CLOUD_UPLOADING to Disposables.disposed(),
        BadgeModel.Type.CLOUD_DOWNLOADING to Disposables.disposed()
    )

    private val highPriorityColor = context.getColorCompat(R.color.color_profile_badge_background_priority_high)
    private val mediumPriorityColor = context.getColorCompat(R.color.color_profile_badge_background_priority_medium)
    private val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.badge_stroke_width)
    private val whiteColor = context.getColorCompat(R.color.color_white)
    private val iconPadding = context.resources.getDimensionPixelSize(R.dimen.badge_icon_padding)

    /**
     * baseLayer holds the settled priority background, and badgeLayer is filled only while a
     * priority fade runs.
     */
    private var baseLayer = SwappableDrawable()
    private var badgeLayer = SwappableDrawable()
    private var baseFade = AnimatedLayerDrawable(badgeLayer)
    private var overlayLayer = SwappableDrawable()
    private var overlayFade = AnimatedLayerDrawable(overlayLayer)

    private var scaleAnimator: Animator? = null
    private var fadeAnimator: Animator? = null

    /**
     * The starting value is NONE/NONE, so the first setBadge with any other value triggers an
     * update.
     */
    private var currentBadge = BadgeModel.Badge(BadgeModel.Type.NONE, BadgeModel.Priority.NONE)

    /**
     * This tracks what overlayLayer really shows; during an animated type change it still holds
     * the old type until the shrink phase ends.
     */
    private var displayedBadgeType = BadgeModel.Type.NONE

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layers stack bottom to top: base, priority fade, type overlay.
        setImageDrawable(LayersBuilder().add(baseLayer).add(baseFade).add(overlayFade).build())
    }

    private fun createBadgeDrawable(badge: BadgeModel.Type): Drawable {
        // The padding includes the stroke so the icon stays inside the ring; for example, 4 px
        // padding plus a 2 px stroke insets the icon by 6 px on each side.
        val padding =  iconPadding + strokeWidth
        val badgeController = badgeControllers.getRequired(badge)

        badgeController.tint(context.getColorCompat(R.color.color_white))

        // The crown controller supplies its own drawable, and the other controllers expose
        // themselves through asDrawable.
        val badgeDrawable = when (badgeController) {
            is CrownBadgeAnimation -> badgeController.crownDrawable()
            else -> badgeController.asDrawable()
        }

        return PaddedDrawable(badgeDrawable, padding, padding, padding, padding)
    }

    /**
     * Scale-анимация overlayFade: сначала уменьшаем, затем меняем бейдж и увеличиваем обратно.
     */
    private fun createScaleAnimator(badgeType: BadgeModel.Type): Animator {
        // Both phases run 0 to 1 into overlayFade, and the mode decides whether that fraction
        // shrinks or grows the overlay.
        overlayFade.mode = AnimatedLayerDrawable.Mode.SCALE_OUT
        val scaleOut = ValueAnimator.ofFloat(0f, 1f)
        scaleOut.addUpdateListener(overlayFade)
        // The content is swapped when the overlay is fully shrunk, and the mode is switched before
        // the second phase starts, so the new badge grows in.
        scaleOut.onAnimationEnd {
            updateBadge(badgeType)
            overlayFade.mode = AnimatedLayerDrawable.Mode.SCALE_IN
        }
        val scaleIn = ValueAnimator.ofFloat(0f, 1f)
        scaleIn.addUpdateListener(overlayFade)
        val set = AnimatorSet()
        set.playSequentially(scaleOut, scaleIn)
        return set
    }

    /**
     * Fade-анимация приоритета через badgeLayer: проявляем новый фон поверх пустого
     * или растворяем прежний фон над уже обновлённым baseLayer.
     */
    private fun createFadeAnimator(priority: BadgeModel.Priority): Animator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener(baseFade)
        // If there is no background yet, the new priority fades in on badgeLayer and moves into
        // baseLayer at the end. Otherwise the old drawable is copied to badgeLayer and baseLayer
        // is updated at once underneath, so the old background fades out over the new one.
        if (baseLayer.content is EmptyDrawable) {
            baseFade.mode = AnimatedLayerDrawable.Mode.FADE_IN
            badgeLayer.content = createPriorityDrawable(priority)
            animator.onAnimationEnd {
                // A second instance is built here because badgeLayer's instance is dropped on the
                // next line.
                baseLayer.content = createPriorityDrawable(priority)
                badgeLayer.content = EmptyDrawable()
            }
        } else {
            baseFade.mode = AnimatedLayerDrawable.Mode.FADE_OUT
            // For example, going from HIGH to NONE: the red circle is copied here, baseLayer
            // becomes empty, and the circle fades away.
            badgeLayer.content = baseLayer.content
            updatePriority(priority)
            animator.onAnimationEnd {
                badgeLayer.content = EmptyDrawable()
            }
        }
        return animator
    }

    private fun createIconDrawable(drawableResId: Int, iconColor: Int): Drawable {
        val padding =  iconPadding + strokeWidth
        // mutate keeps the colour filter from changing other drawables loaded from the same
        // resource.
        val icon = context.getDrawableCompat(drawableResId).mutate()
        // SRC_IN recolours every opaque pixel to iconColor and keeps the icon's alpha shape.
        icon.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        return PaddedDrawable(icon, padding, padding, padding, padding)
    }

    private fun createPriorityDrawable(priority: BadgeModel.Priority): Drawable = when (priority) {
        BadgeModel.Priority.NONE -> EmptyDrawable()
        BadgeModel.Priority.MEDIUM -> createPriorityCircle(mediumPriorityColor)
        BadgeModel.Priority.HIGH -> createPriorityCircle(highPriorityColor)
        BadgeModel.Priority.PREMIUM -> createPremiumDrawable()
    }

    private fun createPriorityCircle(color: Int): Drawable =
        LazyDrawable(context) {
            ShapeDrawableBuilder()
                .solidColor(color)
                .strokeColor(context.getColorCompat(R.color.color_primary_dark))
                .strokeWidth(strokeWidth)
                .oval()
                .build()
        }

    /**
     * Builds a dark solid disc with a white-and-gradient ring drawn on top, inset by the stroke
     * width on every side.
     */
    private fun createPremiumDrawable(): Drawable {
        val solidPart = LazyDrawable(context) {
            ShapeDrawableBuilder().oval().solidColor(context.getColorCompat(R.color.color_primary_dark)).build()
        }

        val gradientInside = resources.getIntArray(R.array.premium_gradient_colors)
            .let {
                LinearGradientDrawable(it, angle = -45f)
            }
        val gradientRing = LayeredDrawable.of(ShapeDrawableBuilder().oval().solidColor(Color.WHITE).build(), gradientInside)

        return LayersBuilder()
            .add(solidPart)
            .add(PaddedDrawable(gradientRing, strokeWidth, strokeWidth, strokeWidth, strokeWidth))
            .build()
    }

    private fun updateBadge(badgeType: BadgeModel.Type) {
        // The controller of the type being replaced is reset, so its animation state does not
        // carry over if that type is shown again.
        badgeControllers[displayedBadgeType]?.reset()
        displayedBadgeType = badgeType
        overlayLayer.content = when (badgeType) {
            BadgeModel.Type.NONE -> EmptyDrawable()
            BadgeModel.Type.CLOUD_OFF -> createIconDrawable(R.drawable.ic_baseline_cloud_off_24, whiteColor)
            BadgeModel.Type.CLOUD_UPGRADE -> createIconDrawable(R.drawable.ic_cloud_priority, whiteColor)
            BadgeModel.Type.CROWN,
            BadgeModel.Type.CLOUD_UPLOADING,
            BadgeModel.Type.CLOUD_DOWNLOADING -> createBadgeDrawable(badgeType)
        }
        // Подписываемся заново, только если прежняя подписка уже освобождена
        if (badgeDisposables[badgeType]?.isDisposed == true) {
            // Types without a controller store a disposed value, so the check still passes for
            // them next time.
            badgeDisposables[badgeType] = badgeControllers[badgeType]?.bind() ?: Disposables.disposed()
            badgeControllers[badgeType]?.play()
        }
    }

    private fun updatePriority(priority: BadgeModel.Priority) {
        baseLayer.content = createPriorityDrawable(priority)
    }

    /**
     * Плавно скрывает бейдж, не сбрасывая currentBadge.
     */
    fun hideAnimated(duration: Long, onEnd: (() -> Unit)?) {
        // When there is nothing to show, the callback runs at once with no animation.
        if (currentBadge.badgeType == BadgeModel.Type.NONE && currentBadge.priority == BadgeModel.Priority.NONE) {
            onEnd?.invoke()
            return
        }

        // An end action is attached only when onEnd is given.
        animateHide()
            .setDuration(duration)
            .withEndAction(onEnd?.let { Runnable { it() } })
    }

    /**
     * Ставит новый бейдж – сразу или с анимацией.
     * Тип и приоритет обновляются независимо, только если они изменились.
     */
    fun setBadge(newBadge: BadgeModel.Badge, anim: Boolean = true) {
        val prevBadge = currentBadge
        // currentBadge takes the target value at once, so the show, hide and attach logic sees the
        // new badge even while animations are still running.
        currentBadge = newBadge

        if (!anim) {
            if (prevBadge.badgeType != newBadge.badgeType) {
                // Если меняется badgeType → перерисовываем overlayLayer без анимации
                scaleAnimator?.end()
                scaleAnimator = null
                updateBadge(newBadge.badgeType)
            }
            if (prevBadge.priority != newBadge.priority) {
                // Если меняется priority → перекрашиваем baseLayer без анимации
                fadeAnimator?.end()
                fadeAnimator = null
                updatePriority(newBadge.priority)
            }
        } else {
            if (prevBadge.badgeType != newBadge.badgeType) {
                // С анимацией: сначала уменьшаем overlay, потом обновляем и увеличиваем
                scaleAnimator?.end()
                scaleAnimator = createScaleAnimator(newBadge.badgeType).apply { start() }
            }
            if (prevBadge.priority != newBadge.priority) {
                // Для priority – fade-анимация
                fadeAnimator?.end()
                fadeAnimator = createFadeAnimator(newBadge.priority).apply { start() }
            }
        }
    }

    /**
     * Плавно показывает бейдж, если есть что показывать.
     */
    fun showAnimated(duration: Long, onEnd: (() -> Unit)?) {
        if (currentBadge.badgeType == BadgeModel.Type.NONE && currentBadge.priority == BadgeModel.Priority.NONE) { // Если ничего не отображается
            onEnd?.invoke()
            return
        }
        animateShow()
            .setDuration(duration)
            .withEndAction(onEnd?.let { Runnable { it() } })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This uses currentBadge rather than displayedBadgeType, so during a type change the
        // controller of the target type is resumed.
        badgeControllers[currentBadge.badgeType]?.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only a controller whose Lottie drawable is running is paused; others are left alone.
        if (badgeControllers[currentBadge.badgeType]?.lottieDrawable()?.isAnimating == true) {
            badgeControllers[currentBadge.badgeType]?.pause()
        }
    }

}
