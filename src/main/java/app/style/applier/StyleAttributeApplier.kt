/*
 * Maps theme attribute names to setters on Android views, grouped by value kind: strings, integer
 * colors, color state lists and drawables. Several names, such as background, textColorHint and
 * backgroundTint, appear in more than one group, so one attribute can be set from different value
 * kinds. Entries whose setters need a newer platform are registered only when the device's API
 * level allows them.
 */
package app.style.applier

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import app.theming.ThemedViewMetadata
import app.theming.attributes.AttributeApplier
import app.theming.attributes.createApplier
import app.theming.util.ColorStateListAdapter

class StyleAttributeApplier : AttributeApplier {

    /**
     * Built once per instance, so the SDK checks below run only at construction and fix the
     * registered set for that device.
     */
    private val delegate: AttributeApplier = createApplier {
        strings {
            attribute("text") { view: TextView, value -> view.text = value }
        }
        integers {
            attribute("textColor") { view: TextView, value -> view.setTextColor(value) }

            attribute("textColorHint") { view: TextView, value -> view.setHintTextColor(value) }

            attribute("background") { view: View, value -> view.setBackgroundColor(value) }

            attribute("tint") { view: ImageView, value -> view.setTintSimpleColor(value) }

            // Plain color values are adapted to the ColorStateList-based applier
            attribute("backgroundTint", ColorStateListAdapter.wrap { view: View, value: ColorStateList ->
                view.setBackgroundTintCompat(
                    value
                )
            })

            if (Build.VERSION.SDK_INT >= 23) {
                // View foreground setters exist only from API 23, so on older devices foreground
                // is registered in neither the integer nor the drawable group.
                attribute("foreground") { view: View, value -> view.setForegroundColor(value) }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // buttonTintList needs API 21; this integer entry wraps the color for the same
                // RadioButton setter used in the color state list group.
                attribute("buttonTint", ColorStateListAdapter.wrap { view: RadioButton, value: ColorStateList -> view.buttonTintList = value })
            }

            attribute("drawableTint") { view: TextView, value ->
                view.setCompoundDrawableTintListCompat(
                    value
                )
            }

            attribute("textColorLink") { view: TextView, value ->
                view.setLinkTextColor(value)
            }
        }
        colorStateLists {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                attribute("buttonTint") { view: RadioButton, value -> view.buttonTintList = value }
            }

            attribute("textColorHint") { view: TextView, value -> view.setHintTextColor(value) }

            attribute("textColorLink") { view: TextView, value -> view.setLinkTextColor(value) }

            attribute("backgroundTint") { view: View, value ->
                view.setBackgroundTintCompat(
                    value
                )
            }
        }
        drawables {
            attribute("background") { view: View, value -> view.background = value }
            if (Build.VERSION.SDK_INT >= 23) {
                attribute("foreground") { view: View, value -> view.foreground = value }
            }
        }
    }

    /**
     * Returns the delegate's result unchanged; every call is forwarded with its name, view, value
     * and metadata as given.
     */
    override fun apply(attributeName: String, view: View, value: Any, metadata: ThemedViewMetadata): Boolean {
        return delegate.apply(attributeName, view, value, metadata)
    }
}
