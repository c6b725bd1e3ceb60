/*
 * Shows styled toasts through the Toasty library. Success toasts use the accent colour and a check
 * icon; error toasts use the destructive colour and a warning icon. The public entry points choose
 * the style and length, and makeToast loads the message, tints the icon and builds the toast.
 */
package app.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.android.DrawableKt;
import app.theme.ColorUtilsKt;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {
    /**
     * Shows a short accent toast to indicate a
     * successful action
     */
    public static final void showShortSuccessToast(Context context, int messageRes) {
        Intrinsics.checkParameterIsNotNull(context, "$this$showShortSuccessToast");
        // 0 is Toast.LENGTH_SHORT.
        showAccentToast(context, messageRes, 0);
    }

    private static final void showAccentToast(Context context, int messageRes, int toastLength) {
        makeToast(context, messageRes, toastLength,
                R.color.color_primary_text, R.color.color_accent,
                R.drawable.ic_check_white, R.color.color_accent
        );
    }

    /**
     * Shows a short error toast to indicate an error occurred
     */
    public static final void showShortErrorToast(Context context, int messageRes) {
        Intrinsics.checkParameterIsNotNull(context, "$this$showShortErrorToast");
        showErrorToast(context, messageRes, 0);
    }

    /**
     * Shows a long error toast to indicate an error occurred
     */
    public static final void showLongErrorToast(Context context, int messageRes) {
        Intrinsics.checkParameterIsNotNull(context, "$this$showLongErrorToast");
        // 1 is Toast.LENGTH_LONG.
        showErrorToast(context, messageRes, 1);

    }

    private static final void showErrorToast(Context context, int messageRes, int toastLength) {
        makeToast(context, messageRes, toastLength,
                R.color.color_primary_text, R.color.color_destructive,
                R.drawable.ic_baseline_warning_24, R.color.color_destructive
        );


    }

    /**
     * textColor, bgColor and iconColor are colour resource ids, toastType is the Toast duration,
     * and an iconDrawableRes of 0 means no icon.
     */
    private static final void makeToast(Context context, int messageRes, int toastType,
                                        int textColor, int bgColor, int iconDrawableRes, int iconColor) {
        String message = context.getString(messageRes);

        Drawable icon;
        if (iconDrawableRes != 0) {
            // mutate gives this drawable its own state, so the tint does not spread to other uses
            // of the same drawable resource.
            Drawable tintedIcon = ContextExtKt.getDrawableCompat(context, iconDrawableRes).mutate();
            DrawableKt.setTint(tintedIcon, ContextExtKt.getColorCompat(context, iconColor));
            icon = tintedIcon;
        } else {
            icon = null;
        }

        // The text colour comes from readableTextColor applied to both the configured text colour
        // and the background; the first boolean is true whenever a non-zero icon colour resource
        // is given.
        es.dmoral.toasty.Toasty.custom(
                context,
                message,
                icon,
                ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(context, textColor),
                        ContextExtKt.getColorCompat(context, bgColor)),
                ContextExtKt.getColorCompat(context, bgColor),
                toastType,
                iconColor != 0,
                true
        ).show();
    }
}
