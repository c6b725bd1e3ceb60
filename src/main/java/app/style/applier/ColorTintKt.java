package app.style.applier;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import app.android.ContextExtKt;
import app.theme.ColorUtilsKt;
import com.gmail.legendaryquotesapp.R;
import com.google.android.material.color.MaterialColors;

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

    /**
     * The mark of a radio button or switch (an editor tool's, the contact form's): checked in the theme's activated colour, else in its control
     * colour, each kept where it reads on the page and made readable there where not (the amber and a switch's off
     * thumb read 1.8:1 and 1.2:1 on it); disabled in the unchecked colour at 38% on the page.
     */
    public static final ColorStateList readableCheckTint(Context context) {
        int page = ContextExtKt.pageColor(context);
        int[] colours = new int[3];
        int[] attributes = {R.attr.colorControlNormal, R.attr.colorControlActivated, R.attr.colorControlNormal};
        for (int i = 0; i < 3; i++) {
            colours[i] = ColorUtilsKt.readableTextColor(ColorUtils.compositeColors(MaterialColors.getColor(context, attributes[i], 0), page), page);
        }
        colours[0] = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(colours[0], 0x61), page);
        return new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}}, colours);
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
