/*
 * Collects shapes through addDrawable, and a colour; build paints that colour into each gradient
 * shape, stacks the shapes in one LayerDrawable and shows that stack for the pressed and focused
 * states.
 */
package app.ui.selector;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Selectable background: the added shapes, filled with the selector color, show while the view is
 * pressed or focused; otherwise nothing is drawn.
 */
public final class SelectorDrawable implements SelectorHolder<SelectorDrawable> {
    private final List<Drawable> drawables = new ArrayList<>();
    private int color = Color.TRANSPARENT;

    @Override
    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final Drawable build() {
        // The shapes are changed in place, and only GradientDrawables take the colour; other
        // drawables keep their own.
        for (Drawable drawable : drawables) {
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(color);
            }
        }
        Drawable shown = new LayerDrawable(drawables.toArray(new Drawable[0]));
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, shown);
        selector.addState(new int[]{android.R.attr.state_focused}, shown);
        // StateListDrawable uses the first entry that matches, and the empty set matches every
        // state, so this entry must stay last.
        selector.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        return selector;
    }
}
