@file:JvmName("ViewExtKt")

package app.binding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Parent coordinates, valid after layout: left 10 and right 50 give 30.
 */
val View.centerX: Int get() = (left + right) / 2
val View.centerY: Int get() = (top + bottom) / 2
/**
 * Uses measured sizes, so it is 0 until the view has been measured; for 100x60 it gives 30.
 */
val View.radius: Int get() = min(measuredWidth, measuredHeight) / 2
val View.relativeCenterX: Int get() = measuredWidth / 2
val View.relativeCenterY: Int get() = measuredHeight / 2

/**
 * The getter turns a missing name into an empty string, so reading it never gives null even though
 * the type allows it.
 */
var View.transitionNameCompat: String?
    get() = ViewCompat.getTransitionName(this).orEmpty()
    set(value) = ViewCompat.setTransitionName(this, value)
fun View.setTransitionNameCompat(@StringRes name: Int) {
    transitionNameCompat = resources.getString(name)
}
var View.backgroundTintListCompat: ColorStateList?
    get() = ViewCompat.getBackgroundTintList(this)
    set(value) = ViewCompat.setBackgroundTintList(this, value)
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Turns the group and every view in it on, e.g. a tool's controls when their option is switched on. */
fun ViewGroup.enable() = setEnabledWithChildren(true)

/** Turns the group and every view in it off; they stay visible with their values. */
fun ViewGroup.disable() = setEnabledWithChildren(false)

private fun View.setEnabledWithChildren(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (index in 0 until childCount) getChildAt(index).setEnabledWithChildren(enabled)
    }
}

/**
 * 親ビュー[ViewGroup]から子ビューを作成する
 * @receiver [ViewGroup]
 * @param layoutResId 作成するレイアウト
 * @param root 親ビュー [ViewGroup]
 * @param attachToRoot 作成する際　ルート要素にアタッチする
 */
@Suppress("unused")
fun ViewGroup.inflate(
    @LayoutRes layoutResId: Int,
    root: ViewGroup? = this,
    attachToRoot: Boolean = false
): View = LayoutInflater.from(context).inflate(layoutResId, root, attachToRoot)

/** @return the child view under the center point of this list, or null */
fun RecyclerView.findCenterView(): View? = findChildViewUnder(width / 2f, height / 2f)

/** @return adapter position of the center child, or [RecyclerView.NO_POSITION] if there is none */
fun RecyclerView.findCenterViewAdapterPosition(): Int {
    val centerView = findCenterView()
    // An empty list, or no child at the center, gives NO_POSITION without asking the adapter.
    return getChildAdapterPosition(centerView ?: return RecyclerView.NO_POSITION)
}
fun View.getIntersectionHeight(other: View): Int {
    // Both rectangles are in screen coordinates, so the two views may sit in different parents.
    val myRect = getOnScreenRect()
    val targetRect = other.getOnScreenRect()
    val intersectRect = Rect()
    val result = intersectRect.setIntersect(myRect, targetRect)
    // setIntersect returns false when the views do not overlap; then the rect is not meaningful,
    // so 0 is returned.
    return if (!result) 0 else intersectRect.height()
}
fun View.getIntersectionWidth(other: View): Int {
    val myRect = getOnScreenRect()
    val targetRect = other.getOnScreenRect()
    val intersectRect = Rect()
    val result = intersectRect.setIntersect(myRect, targetRect)
    return if (!result) 0 else intersectRect.width()
}
fun View.getOnScreenRect(): Rect {
    val rect = Rect()
    // The drawing rect includes scroll offsets, so a scrolled view's rect moves by its scroll
    // amount as well as its screen position.
    getDrawingRect(rect)
    val location = IntArray(2)
    getLocationOnScreen(location)
    rect.offset(location[0], location[1])
    return rect
}
/**
 * ソフトキーボード表示
 * @receiver [View]
 */
fun View.showSoftKeyboard() {
    val inputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)
}

/**
 * ソフトキーボード非表示
 * @receiver [View]
 * @return ソフトキーボードを非表示に成功 or 失敗
 */
@Suppress("unused")
fun View.hideSoftKeyboard(): Boolean {
    val inputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the application window token, so the result is false when the view is not attached to a
    // window.
    return inputMethodManager.hideSoftInputFromWindow(this.applicationWindowToken, 0)
}

@Suppress("SpellCheckingInspection")
fun View.locationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

/**
 * Each side not passed keeps its current relative padding, so a single side can be changed.
 */
fun View.setIndiviualPadding(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom
) {
    setPaddingRelative(start, top, end, bottom)
}
/**
 * Returns the same view so calls can be chained.
 */
fun View.setScale(@FloatRange(from = 0.0) value: Float): View = apply {
    scaleX = value
    scaleY = value
}
