package app.ui.popup;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.gmail.legendaryquotesapp.presentation.popup.PopupView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings of a popup window whose content is a {@link PopupView}; {@code Companion.create} applies
 * a configuration block and returns a holder that shows the window.
 */
public final class PopupBuilder {
    public static final Companion Companion = new Companion();

    /** Width and height; -2 is wrap content. */
    private Pair<Integer, Integer> size = TuplesKt.to(-2, -2);
    private boolean focusable;
    private boolean outsideTouchable;
    private PopupView content;
    private float elevation;
    private Drawable background;
    private int animationStyle = -1;

    public final void setSize(Pair<Integer, Integer> size) {
        Intrinsics.checkParameterIsNotNull(size, "size");
        this.size = size;
    }

    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public final void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public final void setContent(PopupView content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.content = content;
    }

    public final void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public final void setBackground(Drawable background) {
        this.background = background;
    }

    public final void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    /** Kotlin callers write PopupBuilder.create(anchor) { ... }; the same as Companion.create. */
    public static PopupHolder create(View anchor, Function1<? super PopupBuilder, Unit> init) {
        return Companion.create(anchor, init);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Builds the window for a popup shown over the anchor's window; a content view is required. */
        public final PopupHolder create(View anchor, Function1<? super PopupBuilder, Unit> init) {
            Intrinsics.checkParameterIsNotNull(anchor, "anchor");
            Intrinsics.checkParameterIsNotNull(init, "init");
            PopupBuilder builder = new PopupBuilder();
            init.invoke(builder);
            if (builder.content == null) {
                throw new IllegalStateException("A popup needs a content view");
            }
            View contentView = builder.content.createView(anchor.getContext(), null);
            builder.content.attachView(contentView);
            PopupWindow window = new PopupWindow(contentView, builder.size.getFirst(), builder.size.getSecond(), builder.focusable);
            window.setOutsideTouchable(builder.outsideTouchable);
            window.setElevation(builder.elevation);
            window.setBackgroundDrawable(builder.background);
            if (builder.animationStyle != -1) {
                window.setAnimationStyle(builder.animationStyle);
            }
            return new PopupHolder(anchor, window, builder.content);
        }
    }

    /** A built popup window, shown at a position of the anchor's window. */
    public static final class PopupHolder {
        private final View anchor;
        private final PopupWindow popupWindow;
        private final PopupView content;

        PopupHolder(View anchor, PopupWindow popupWindow, PopupView content) {
            this.anchor = anchor;
            this.popupWindow = popupWindow;
            this.content = content;
        }

        public final PopupWindow getPopupWindow() {
            return this.popupWindow;
        }

        /**
         * Shows the window at x, y with the given gravity over the parent's window (the anchor when
         * parent is null). The content follows the owner's lifecycle; the window closes when the
         * owner is destroyed.
         */
        public final void show(int x, int y, int gravity, View parent, LifecycleOwner lifecycleOwner) {
            Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
            content.attachLifecycle(lifecycleOwner);
            lifecycleOwner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(parent != null ? parent : anchor, gravity, x, y);
        }

        /** Bit 8 leaves the parent out, so the popup shows over the anchor's window. */
        public static void showWithDefaults$default(PopupHolder holder, int x, int y, int gravity, View parent,
                LifecycleOwner lifecycleOwner, int mask, Object marker) {
            holder.show(x, y, gravity, (mask & 8) != 0 ? null : parent, lifecycleOwner);
        }
    }
}
