/*
 * Extension helpers on Context that turn theme attributes into colours, pixel sizes and drawables,
 * fetch system services, inflate layouts and menus, and find the Activity behind a context. The
 * three obtainStyled functions work the same way: they resolve the attributes, copy one value per
 * attribute into a plain array in request order, and recycle the TypedArray before returning, so
 * callers never hold it. actionBarHeight and accentColor call these with one attribute and take
 * the first element.
 */
@file:JvmName("ContextExtKt")

package app.android

import android.app.Activity
import android.app.AlarmManager
import android.app.WallpaperManager
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import app.export.res.AttrIds

fun Context.getColorCompat(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(this, colorRes)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable =
    ContextCompat.getDrawable(this, drawableRes)!!

/**
 * getDimensionPixelSize turns the theme value into whole pixels, so 56dp at density 2.0 gives 112;
 * an unset attribute gives 0.
 */
fun Context.actionBarHeight(): Int = obtainStyledDimen(AttrIds.actionBarHeightAttr)[0]

fun Context.accentColor(): Int {
    // An attribute the theme does not resolve gives the default colour 0.
    return obtainStyledColors(intArrayOf(AttrIds.accentColorAttr))[0]
}

/** The page's colour: the theme's android:colorBackground. */
fun Context.pageColor(): Int = obtainStyledColors(intArrayOf(android.R.attr.colorBackground))[0]

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Obtain styled color attributes
 *
 * @param attributes Attributes for current theme of view
 * @param defaultColor Default color value when resource cannot be resolved
 */

fun Context.obtainStyledColors(
    attributes: IntArray,
    @ColorInt defaultColor: Int = 0
): Array<Int> {
    val typedValue = TypedValue()
    val typedArray = obtainStyledAttributes(typedValue.data, attributes)
    // Index i of the result matches attributes[i], because the TypedArray keeps the request order.
    val colorArray = Array(typedArray.length()) {
        typedArray.getColor(it, defaultColor)
    }
    // Every read must happen before recycle, since a recycled TypedArray can no longer be read.
    typedArray.recycle()
    return colorArray
}

/**
 * Obtain styled dimens
 *
 * @receiver Context
 * @param attributes Attributes for current theme of view
 * @return Returns dimens
 */
fun Context.obtainStyledDimen(@AttrRes vararg attributes: Int): Array<Int> {
    val typedValue = TypedValue()
    val typedArray = obtainStyledAttributes(typedValue.data, attributes)
    val colorArray = Array(typedArray.length()) {
        typedArray.getDimensionPixelSize(it, 0)
    }
    typedArray.recycle()
    return colorArray
}

/**
 * Obtain styled drawables
 *
 * @receiver Context
 * @param attributes Attributes for current theme of view
 * @return Returns drawables
 */
fun Context.obtainStyledDrawable(
    @AttrRes vararg attributes: Int
): Array<Drawable?> {
    val typedValue = TypedValue()
    val typedArray = obtainStyledAttributes(typedValue.data, attributes)
    val drawableArray = Array(typedArray.length()) {
        // An entry is null when its attribute is undefined in the theme.
        typedArray.getDrawable(it)
    }
    typedArray.recycle()
    return drawableArray
}


/** Inflates [layoutRes] with the [LayoutInflater] of this context. */
fun Context.inflate(
    @LayoutRes layoutRes: Int,
    container: ViewGroup? = null,
    attachToRoot: Boolean = false
): View {
    // With no container, layout parameters from the layout's root tag are not applied.
    return LayoutInflater.from(this).inflate(layoutRes, container, attachToRoot)
}

/**
 * 递归 向上找到最内层的 activity
 */
fun Context?.scanForActivity(): Activity? {
    if (this == null) return null
    if (this is ContextWrapper) {
        val activity: Activity? = if (this is Activity) this else null
        // Walks the baseContext chain and stops at the first Activity, so a ContextThemeWrapper
        // around an Activity takes one step. A context that is not a ContextWrapper yields null.
        return activity ?: baseContext.scanForActivity()
    }
    return null
}

fun Context.alarmManager(): AlarmManager {
    return getSystemService(Context.ALARM_SERVICE) as AlarmManager
}

fun Context.clipboardManager(): ClipboardManager {
    return getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

fun Context.userWallpaper(): Drawable? {
    val wallpaperManager = WallpaperManager.getInstance(applicationContext)
    // A live wallpaper gives its thumbnail; when there is no live wallpaper or no thumbnail, the
    // static wallpaper drawable is returned.
    return wallpaperManager.wallpaperInfo
        ?.loadThumbnail(packageManager) ?: wallpaperManager.drawable
}

fun Context.inflateMenu(@MenuRes menuResId: Int): Menu {
    // The PopupMenu is never shown; it only provides an empty Menu to inflate into.
    val menu = PopupMenu(this, null).menu
    val menuInflater = MenuInflater(this)
    menuInflater.inflate(menuResId, menu)
    return menu
}
