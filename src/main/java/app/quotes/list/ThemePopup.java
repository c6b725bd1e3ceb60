/*
 * Shows one popup window at a time, anchored to a view and placed near the end edge of the
 * activity with a 12dp margin. show first closes any open popup, then configures a new one through
 * a PopupBuilder block: wrap-content size, focusable, outside-touchable, 8dp elevation, a selector
 * background in the primary colour and a fade animation. It stores the resulting window so that
 * dismiss, or the next show, can close it. The lifecycle owner is passed along with the show call.
 */
package app.quotes.list;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import app.android.ActivityKt;
import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import app.ui.popup.PopupBuilder;
import app.ui.selector.SelectorBuilder;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.popup.PopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.TuplesKt;

public final class ThemePopup {

    private final Activity activity;

    private final LifecycleOwner lifecycleOwner;
    private final int marginPx;
    /**
     * The last popup shown; it stays null until the first show.
     */
    private PopupWindow popupWindow;

    public ThemePopup(Activity activity, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        // Converted once, then reused both for the horizontal position and for the vertical
        // offset.
        this.marginPx = DimensionUtils.dpToPx(12);
    }

    public final void dismiss() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final void show(View view, int widthPx, int heightPx, PopupView popupController) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(popupController, "popupController");
        // Closing the previous popup first keeps at most one open at a time.
        dismiss();
        // Horizontal offset: activity width minus popup width minus margin; e.g. 1080 - 600 - 36 =
        // 444 when 12dp is 36px.
        int xPx = ActivityKt.width(this.activity) - widthPx - this.marginPx;
        final class PopupConfig extends Lambda implements Function1 {
            public final void configure(PopupBuilder builder) {
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                builder.setSize(TuplesKt.to(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                builder.setFocusable(true);
                builder.setOutsideTouchable(true);
                // The caller's popup controller supplies the content shown in the window.
                builder.setContent(popupController);
                builder.setElevation((DimensionUtils.dpToPx(8.0f)));
                SelectorBuilder selectorBuilder = new SelectorBuilder();
                selectorBuilder.setInsets((DimensionUtils.dpToPx(8)), 0, (DimensionUtils.dpToPx(8)), (DimensionUtils.dpToPx(8)));
                selectorBuilder.setColor((ContextExtKt.getColorCompat(ThemePopup.this.activity, R.color.color_primary)));
                builder.setBackground(selectorBuilder.build());
                builder.setAnimationStyle(R.style.AppTheme_DialogAppearanceAnimation_Fade);
            }

            @Override
            public Object invoke(Object o) {
                configure((PopupBuilder) o);
                return Unit.INSTANCE;
            }

            PopupConfig() {
                super(1);
            }
        }

        PopupBuilder.PopupHolder holder = PopupBuilder.Companion.create(view, new PopupConfig());
        // Kept so that a later dismiss or show can close this window.
        this.popupWindow = holder.getPopupWindow();
        // Shown at xPx horizontally and at the given height plus the margin vertically, with
        // top|end gravity, bound to lifecycleOwner.
        PopupBuilder.PopupHolder.showWithDefaults$default(holder, xPx, heightPx + this.marginPx, Gravity.TOP | Gravity.END, null, this.lifecycleOwner, 8, null);
    }
}
