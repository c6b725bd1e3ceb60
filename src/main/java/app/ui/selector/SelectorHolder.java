package app.ui.selector;

import android.graphics.drawable.Drawable;

/** Collects the shapes that a selector shows while pressed. */
public interface SelectorHolder<T extends SelectorHolder<T>> {
    void addDrawable(Drawable drawable);
}
