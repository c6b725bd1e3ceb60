/*
 * Reads the current value of a named styling attribute from a view. It returns null when the view
 * type does not carry that attribute or the name is not recognized. Colors come back as an
 * Integer, taken from a ColorDrawable or from a ColorStateList's default color. Text comes back as
 * the view's CharSequence.
 */
package app.style.applier;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import app.theming.AttributeResolver;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAttributeReader implements AttributeResolver {
    @Override
    public Object resolve(View view, String attributeName) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(attributeName, "attributeName");
        switch (attributeName) {
            case "text": {
                TextView textView = (TextView) (view instanceof TextView ? view : null);
                return textView != null ? textView.getText() : null;
            }
            case "textColor": {
                TextView textView = (TextView) (view instanceof TextView ? view : null);
                if (textView != null) {
                    ColorStateList colors = textView.getTextColors();
                    // Only the default color is reported, so a selector's pressed or disabled
                    // colors are not seen.
                    return colors != null ? colors.getDefaultColor() : null;
                }
                return null;
            }
            case "backgroundColor": {
                Drawable background = view.getBackground();
                ColorDrawable colorDrawable = (ColorDrawable) (background instanceof ColorDrawable ? background : null);
                return colorDrawable != null ? colorDrawable.getColor() : null;
            }
            // Unlike backgroundColor, a background that is not a color is returned as the Drawable
            // itself, so callers may get an Integer, a Drawable or null.
            case "background": {
                Drawable background = view.getBackground();
                return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : background;
            }
            case "backgroundTint": {
                ColorStateList tint = ViewCompat.getBackgroundTintList(view);
                return tint != null ? tint.getDefaultColor() : null;
            }
            // Only AppCompatImageView is matched; a plain ImageView returns null even when it has
            // a tint list.
            case "tint": {
                AppCompatImageView imageView = (AppCompatImageView) (view instanceof AppCompatImageView ? view : null);
                if (imageView != null) {
                    ColorStateList tint = ImageViewCompat.getImageTintList(imageView);
                    return tint != null ? tint.getDefaultColor() : null;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
