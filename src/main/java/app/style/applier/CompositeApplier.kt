/*
 * Picks how a themed attribute value is applied to a view. For views that were themed before, it
 * first tries a table of appliers keyed by attribute name and view class. If that table does not
 * handle the attribute, or the view does not qualify, it falls back to StyleAttributeApplier.
 */
package app.style.applier

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gmail.legendaryquotesapp.R
import app.theming.ThemedViewMetadata
import app.theming.attributes.AttributeApplier
import app.style.theming.attributes.ViewAttributeApplier
import app.theming.attributes.createApplier

class CompositeApplier : AttributeApplier {

    /**
     * Fallback used whenever the keyed appliers are skipped or return false.
     */
    private val defaultApplier = StyleAttributeApplier()

    /**
     * Each key pairs an attribute name with a view class, grouped by the kind of value the
     * attribute carries.
     */
    private val stylistApplier: AttributeApplier = createApplier {
        strings {
            appliers.put(("text" toAttributeKey TextView::class.java), ::setTextWithAnimation as ViewAttributeApplier)
            appliers.put(("tag" toAttributeKey View::class.java), ::interceptTag as ViewAttributeApplier)
        }

        integers {
            appliers.put(("textColor" toAttributeKey TextView::class.java), ::setTextColorWithAnimation as ViewAttributeApplier)
            // "background" is registered in both the integer and drawable groups, each time
            // pointing at transitionBackground.
            appliers.put(("background" toAttributeKey View::class.java), ::transitionBackground as ViewAttributeApplier)
            appliers.put(("tint" toAttributeKey ImageView::class.java), ::animateTintColor as ViewAttributeApplier)
            appliers.put(("backgroundTint" toAttributeKey View::class.java), ::animateBackgroundTintSimpleColor as ViewAttributeApplier)
        }

        drawables {
            appliers.put(("background" toAttributeKey View::class.java), ::transitionBackground as ViewAttributeApplier)
        }

    }

    /**
     * A tag that is missing (null) passes the check; only a stored false blocks the keyed
     * appliers. For example, a view with wasThemed true and no tag tries stylistApplier first, and
     * if that returns false, defaultApplier still runs through the short-circuiting ||.
     */
    override fun apply(attributeName: String, view: View, value: Any, metadata: ThemedViewMetadata): Boolean {
        // Animated appliers are used only for views themed before and not opted out by tag
        return  ((metadata.wasThemed && view.getTag(R.id.wasThemed) != false) && stylistApplier.apply(attributeName, view, value, metadata))
                    || defaultApplier.apply(attributeName, view, value, metadata)
    }
}
