/*
 * Creates and shows an InformativeDialog sized from the activity and routes its events to one
 * InformativeDialogCallback. show() closes any current dialog, then wraps the callback in function
 * references: the negative button and back press go to onDismissFromUser, the dismiss callback
 * goes to onDismiss, and the positive button goes to a confirm action. The controller keeps only
 * the current dialog, which dismiss() closes and clears. The $default methods fill in omitted
 * arguments from bit masks.
 */
package app.ui.info.dialog;

import android.app.Activity;

import com.gmail.legendaryquotesapp.R;

import app.base.dialog.BaseDialog;
import app.base.dialog.DialogWindowKt;
import app.android.ActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InformativeDialogController {
    private final InformativeDialogCallback callback;
    private final int titleRes;
    private final int messageRes;
    private final int positiveRes;
    private final int negativeRes;
    /**
     * Here this only decides whether a confirm also closes the dialog.
     */
    private final boolean cancelable;

    private final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {

        ConfirmAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            this.invokeConfirm();
            return Unit.INSTANCE;
        }

        /**
         * onConfirm runs first, so the callback sees the dialog still open before the optional
         * dismiss.
         */
        public final void invokeConfirm() {
            InformativeDialogController.this.callback.onConfirm();
            if (InformativeDialogController.this.cancelable) {
                InformativeDialogController.this.dismiss();
            }
        }
    }

    public final void dismiss() {
        BaseDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        this.dialog = null;
    }

    public final void show(Activity activity, float widthRatio, Float heightRatio) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        BaseDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        BaseDialog dialog = new InformativeDialog(activity, this.titleRes, this.messageRes, this.positiveRes, this.negativeRes, new DismissFromUserReference(this.callback), new ConfirmAction());
        dialog.setBackPressCallback(new DismissFromUserListener(this.callback));
        dialog.setDismissCallback(new DismissListenerReference(this.callback));
        // For example a widthRatio of 0.7 on a 1080-pixel-wide activity gives 756; the cast
        // truncates.
        int width = (int) (widthRatio * ActivityKt.width(activity));
        int height;
        if (heightRatio != null) {
            height = (int) (heightRatio * ActivityKt.height(activity));
        } else {
            // -2 lets the dialog wrap its content
            height = -2;
        }

        DialogWindowKt.showWithSize(dialog, width, height);
        this.dialog = dialog;
    }

    public InformativeDialogController(InformativeDialogCallback callback, int titleRes, int messageRes, int positiveRes, int negativeRes, boolean cancelable, int mask, DefaultConstructorMarker marker) {
        // Bit 8 selects the default positive text, bit 16 the default negative text, and bit 32
        // forces cancelable to true; for example mask 24 uses both default texts and keeps the
        // given cancelable flag.
        this(callback, titleRes, messageRes, (mask & 8) != 0 ? R.string.dialog_informative_button_positive_default_text : positiveRes, (mask & 16) != 0 ? R.string.dialog_informative_button_negative_default_text : negativeRes, (mask & 32) != 0 ? true : cancelable);
    }

    public InformativeDialogController(InformativeDialogCallback callback, int titleRes, int messageRes, int positiveRes, int negativeRes, boolean cancelable) {
        super();
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.cancelable = cancelable;
    }

    /**
     * Bit 2 sets the width ratio to 0.7 and bit 4 sets heightRatio to null so the height wraps
     * content; for example mask 6 applies both.
     */
    public static void show$default(InformativeDialogController controller, Activity activity, float widthRatio, Float heightRatio, int mask, Object marker) {
        if ((mask & 2) != 0) {
            widthRatio = 0.7F;
        }

        if ((mask & 4) != 0) {
            heightRatio = null;
        }

        controller.show(activity, widthRatio, heightRatio);
    }

    /**
     * The dialog most recently shown, or null after dismiss().
     */
    private BaseDialog dialog;

    public interface InformativeDialogCallback {
        void onConfirm();

        default void onDismissFromUser() {
        }

        default void onDismiss() {
        }

        /**
         * Static no-op bodies that match the interface's empty defaults.
         */
        final class DefaultImpls {

            public static void onDismissFromUser(InformativeDialogCallback callback) {
            }

            public static void onDismiss(InformativeDialogCallback callback) {
            }
        }
    }
}
