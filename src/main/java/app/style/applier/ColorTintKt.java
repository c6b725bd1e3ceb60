package app.style.applier;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

/**
 * Non-animated setters. Each applies its value at once, with no comparison against the current
 * value.
 */
public final class ColorTintKt {

    public static final void setViewTint(View receiver, ColorStateList tint) {
        applyTint(receiver, tint);
    }

    public static final void setTextTint(TextView receiver, int color) {
        applyTextTint(receiver, color);
    }

    public static final void setForegroundColor(View receiver, int color) {
        applyForegroundColor(receiver, color);
    }

    public static final void setImageTint(ImageView receiver, int color) {
        applyImageTint(receiver, color);
    }

    private static final void applyTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    private static final void applyTextTint(TextView view, int color) {
        // Tints the compound drawables beside the text, not the text color itself.
        TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
    }

    private static final void applyForegroundColor(View view, int color) {
        // Replaces any existing foreground with a solid color layer drawn over the content.
        view.setForeground(new ColorDrawable(color));
    }

    private static final void applyImageTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }
}
