/*
 * Builds themed Material snackbars on a View and shows them. The public show functions wrap a
 * no-argument action in a View callback and reach buildSnackbarForView$default with a mask that
 * chooses the default colours. That method resolves the view's Context and hands off to
 * buildSnackbar, which makes the snackbar, picks text and action colours that read on the
 * background, and wires the action. The snackbar is then passed to a SnackbarHost context or shown
 * at once. The $default variants take a bit mask that names which arguments fall back to defaults.
 */
package app.ui.snackbar;

import android.content.Context;
import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.google.android.material.snackbar.Snackbar;

import androidx.core.graphics.ColorUtils;

import app.android.ContextExtKt;
import app.theme.ColorUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarsKt {
    /**
     * Bit 1 resets anchorView to null and bit 8 resets messageText; messageRes and actionRes are
     * always used as passed, so mask 9 resets both of the others.
     */
    public static Snackbar showIndefiniteActionSnackbar$default(View view, View anchorView, int messageRes, int actionRes, CharSequence messageText, Function0 onActionClicked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            anchorView = null;
        }
        if ((mask & 8) != 0) {
            messageText = null;
        }
        return showIndefiniteActionSnackbar(view, anchorView, messageRes, actionRes, messageText, onActionClicked);
    }

    /**
     * Duration -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until it is dismissed.
     * onActionClicked is wrapped in a no-argument callback, which showSnackbarWithAction wraps
     * again to take the clicked View.
     */
    public static final Snackbar showIndefiniteActionSnackbar(final View view, View anchorView, int messageRes, int actionRes, CharSequence messageText, final Function0<Unit> onActionClicked) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showIndefiniteActionSnackbar");
        Intrinsics.checkParameterIsNotNull(onActionClicked, "onActionClicked");
        class IndefiniteActionCallback extends Lambda implements Function0 {
            IndefiniteActionCallback() {
                super(0);
            }

            public final void performAction() {
                onActionClicked.invoke();
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }
        }
        return showSnackbarWithAction(view, anchorView, messageRes, -2, actionRes, messageText, new IndefiniteActionCallback());
    }

    /**
     * This variant has no actionRes, so bit 4 stands for messageText; bit 1 still resets
     * anchorView.
     */
    public static Snackbar showIndefiniteSnackbar$default(View view, View anchorView, int messageRes, CharSequence messageText, int mask, Object marker) {
        if ((mask & 1) != 0) {
            anchorView = null;
        }
        if ((mask & 4) != 0) {
            messageText = null;
        }
        return showIndefiniteSnackbar(view, anchorView, messageRes, messageText);
    }

    public static final Snackbar showIndefiniteSnackbar(View view, View anchorView, int messageRes, CharSequence messageText) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showIndefiniteSnackbar");
        // Mask 248 sets bits 8 through 128: no action, no click callback, and the default text,
        // background and action colours. anchorView and messageText are kept, and the 0 and null
        // passed in those slots are ignored.
        return buildSnackbarForView$default(view, anchorView, messageRes, -2, 0, null, 0, 0, 0, messageText, 248, null);
    }

    /**
     * Unlike the indefinite variant, bit 2 resets messageRes to 0, so the message then comes from
     * messageText, which buildSnackbar prefers whenever it is non-null.
     */
    public static Snackbar showLongActionSnackbar$default(View view, View anchorView, int messageRes, int actionRes, CharSequence messageText, Function0 onActionClicked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            anchorView = null;
        }
        if ((mask & 2) != 0) {
            messageRes = 0;
        }
        if ((mask & 8) != 0) {
            messageText = null;
        }
        return showLongActionSnackbar(view, anchorView, messageRes, actionRes, messageText, onActionClicked);
    }

    /**
     * Duration 0 is Snackbar.LENGTH_LONG.
     */
    public static final Snackbar showLongActionSnackbar(final View view, View anchorView, int messageRes, int actionRes, CharSequence messageText, final Function0<Unit> onActionClicked) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showLongActionSnackbar");
        Intrinsics.checkParameterIsNotNull(onActionClicked, "onActionClicked");
        class LongActionCallback extends Lambda implements Function0 {
            LongActionCallback() {
                super(0);
            }

            public final void performAction() {
                onActionClicked.invoke();
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }
        }
        return showSnackbarWithAction(view, anchorView, messageRes, 0, actionRes, messageText, new LongActionCallback());
    }

    public static Snackbar showShortActionSnackbar$default(View view, View anchorView, int messageRes, int actionRes, CharSequence messageText, Function0 onActionClicked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            anchorView = null;
        }
        if ((mask & 2) != 0) {
            messageRes = 0;
        }
        if ((mask & 8) != 0) {
            messageText = null;
        }
        return showShortActionSnackbar(view, anchorView, messageRes, actionRes, messageText, onActionClicked);
    }

    /**
     * Duration -1 is Snackbar.LENGTH_SHORT.
     */
    public static final Snackbar showShortActionSnackbar(final View view, View anchorView, int messageRes, int actionRes, CharSequence messageText, final Function0<Unit> onActionClicked) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showShortActionSnackbar");
        Intrinsics.checkParameterIsNotNull(onActionClicked, "onActionClicked");
        class ShortActionCallback extends Lambda implements Function0 {
            ShortActionCallback() {
                super(0);
            }

            public final void performAction() {
                onActionClicked.invoke();
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }
        }
        return showSnackbarWithAction(view, anchorView, messageRes, -1, actionRes, messageText, new ShortActionCallback());
    }

    /**
     * context supplies the colour resources and decides who shows the snackbar, while the snackbar
     * itself is made on view.
     */
    private static final Snackbar buildSnackbar(Context context, View view, View anchorView, int messageRes, int duration, int actionRes, final Function1<? super View, Unit> onAction, int textColorRes, int backgroundColorRes, int actionColorRes, CharSequence messageText) {
        Snackbar snackbar;
        // messageText takes precedence; messageRes is read only when messageText is null.
        snackbar = messageText != null ? Snackbar.make(view, messageText, duration) : Snackbar.make(view, messageRes, duration);
        Intrinsics.checkExpressionValueIsNotNull(snackbar, "if (messageText != null)\u2026      duration\n    )\n\n  }");
        // A null anchorView leaves the snackbar at its default position.
        snackbar.setAnchorView(anchorView);
        int textColor = ContextExtKt.getColorCompat(context, textColorRes);
        int background = ContextExtKt.getColorCompat(context, backgroundColorRes);
        // Text that does not read on the background (white on the Dawn theme's orange) gives way to
        // white or near black, whichever reads there.
        snackbar.setTextColor(ColorUtils.calculateContrast(textColor, background) >= 4.5 ? textColor : ColorUtilsKt.readableTextColor(background));
        // The library's style draws the message at 0.87 alpha: it is drawn opaque, as its colour was measured.
        snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text).setAlpha(1f);
        // The background is tinted with the same colour the contrast checks measured against, so
        // the chosen text and action colours match what is drawn.
        snackbar.setBackgroundTint(background);
        // actionRes 0 means no action: no button text, listener or action colour is set.
        if (actionRes != 0) {
            // With no onAction, a null listener is passed on.
            Object listener = onAction != null ? new SnackbarActionListener(onAction) : onAction;
            snackbar.setAction(actionRes, (View.OnClickListener) listener);
            // Contrast runs from 1 to 21, and 4.5 is the WCAG minimum for normal text. For
            // example, an action colour equal to the background gives 1, which fails, so
            // readableTextColor(background) is used instead.
            int actionColor = ContextExtKt.getColorCompat(context, actionColorRes);
            // So does an action colour (the Light theme's pink on its indigo).
            snackbar.setActionTextColor(ColorUtils.calculateContrast(actionColor, background) >= 4.5 ? actionColor : ColorUtilsKt.readableTextColor(background));
        }
        // A hosting context takes over showing the snackbar.
        if (context instanceof SnackbarHost) {
            ((SnackbarHost) context).attachSnackbar(snackbar);
        } else {
            // With no host, the snackbar is shown straight away.
            snackbar.show();
        }
        // The snackbar is returned whether it was shown or handed to the host, so callers can keep
        // it and dismiss it later.
        return snackbar;
    }

    /**
     * Uses the view's own Context, so the host hand-off in buildSnackbar happens only when that
     * exact Context implements SnackbarHost.
     */
    private static final Snackbar buildSnackbarForView(View view, View anchorView, int messageRes, int duration, int actionRes, Function1<? super View, Unit> onAction, int textColorRes, int backgroundColorRes, int actionColorRes, CharSequence messageText) {
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return buildSnackbar(context, view, anchorView, messageRes, duration, actionRes, onAction, textColorRes, backgroundColorRes, actionColorRes, messageText);
    }

    // Each set bit of mask replaces the corresponding argument with its default.
    static Snackbar buildSnackbarForView$default(View view, View anchorView, int messageRes, int duration, int actionRes, Function1 onAction, int textColorRes, int backgroundColorRes, int actionColorRes, CharSequence messageText, int mask, Object marker) {
        // For example, mask 96 (32 + 64) keeps every argument except textColorRes and
        // backgroundColorRes, which become color_primary_text_light and color_primary.
        return buildSnackbarForView(view, (mask & 1) != 0 ? null : anchorView, messageRes, duration, (mask & 8) != 0 ? 0 : actionRes, (mask & 16) != 0 ? null : onAction,
                (mask & 32) != 0 ? R.color.color_primary_text_light : textColorRes,
                (mask & 64) != 0 ? R.color.color_primary : backgroundColorRes,
                (mask & 128) != 0 ? R.color.color_accent : actionColorRes,
                (mask & 256) != 0 ? null : messageText);
    }

    /**
     * Bit 1 resets anchorView and bit 16 resets messageText; onRetryClicked has no default and
     * must be passed.
     */
    public static Snackbar showSnackbarWithAction$default(View view, View anchorView, int messageRes, int duration, int actionRes, CharSequence messageText, Function0 onRetryClicked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            anchorView = null;
        }
        if ((mask & 16) != 0) {
            messageText = null;
        }
        return showSnackbarWithAction(view, anchorView, messageRes, duration, actionRes, messageText, onRetryClicked);
    }

    /**
     * Adapts the no-argument onRetryClicked to a View callback, which buildSnackbar wraps in
     * SnackbarActionListener; the clicked View is checked for non-null and otherwise ignored.
     */
    public static final Snackbar showSnackbarWithAction(final View view, View anchorView, int messageRes, int duration, int actionRes, CharSequence messageText, final Function0<Unit> onRetryClicked) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showSnackbarWithAction");
        Intrinsics.checkParameterIsNotNull(onRetryClicked, "onRetryClicked");
        class RetryCallback extends Lambda implements Function1 {
            RetryCallback() {
                super(1);
            }

            public final void onRetry(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                onRetryClicked.invoke();
            }

            @Override
            public Object invoke(Object it) {
                onRetry((View) it);
                return Unit.INSTANCE;
            }
        }
        // Mask 96 takes the default text and background colours, while the action colour is given
        // explicitly as color_accent and the caller's duration, actionRes and anchorView are kept.
        return buildSnackbarForView$default(view, anchorView, messageRes, duration, actionRes, new RetryCallback(), 0, 0, R.color.color_accent, messageText, 96, null);
    }
}
