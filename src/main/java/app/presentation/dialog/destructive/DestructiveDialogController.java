/*
 * Keeps at most one destructive dialog and routes its two outcomes to a DestructiveCallback.
 * Confirm clicks reach confirm(), and the base dialog's dismiss callback reaches onDismiss(). Each
 * call to show dismisses the dialog it holds and then builds a fresh DestructiveDialog. dismiss
 * closes the held dialog and forgets it, so the expected order is show with an Activity, then
 * dismiss when done.
 */
package app.presentation.dialog.destructive;

import android.app.Activity;

import com.gmail.legendaryquotesapp.R;

import app.android.ActivityKt;
import app.base.dialog.BaseDialog;
import app.base.dialog.DialogWindowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DestructiveDialogController {

    /**
     * Receives the dialog's outcomes: confirm follows a positive click, and onDismiss follows the
     * dialog's dismiss callback.
     */
    public interface DestructiveCallback {

        void onDismiss();

        void confirm();
    }

    /**
     * The dialog shown last, or null before the first show and after dismiss.
     */
    private BaseDialog dialog;
    private final DestructiveCallback callback;
    private final int titleRes;
    private final int messageRes;
    private final int confirmRes;
    private final int cancelRes;

    public DestructiveDialogController(DestructiveCallback callback, int titleRes, int messageRes, int confirmRes,
            int cancelRes) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.confirmRes = confirmRes;
        this.cancelRes = cancelRes;
    }

    // Kotlin default-arguments constructor: bit 0x10 selects the default negative button text
    public DestructiveDialogController(DestructiveCallback callback, int titleRes, int messageRes, int confirmRes,
            int cancelRes, int mask, DefaultConstructorMarker marker) {
        // Example: a mask with bit 0x10 set replaces whatever cancelRes was passed with the
        // default negative button text. A mask without that bit keeps cancelRes.
        this(callback, titleRes, messageRes, confirmRes,
                (mask & 0x10) != 0 ? R.string.dialog_destructive_button_negative_default_text : cancelRes);
    }

    public static final DestructiveCallback access$getCallback$p(DestructiveDialogController controller) {
        return controller.callback;
    }

    /**
     * With nothing shown, calling this only leaves the field null.
     */
    public final void dismiss() {
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    public final void show(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Closing the previous dialog first means two calls to show do not leave two dialogs on
        // screen.
        BaseDialog current = this.dialog;
        if (current != null) {
            current.dismiss();
        }
        // Adapts confirm() to the Function0 that DestructiveDialog takes. It reads the callback
        // through access$getCallback$p on each invoke.
        final class ConfirmLambda extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                confirm();
                return Unit.INSTANCE;
            }

            public final void confirm() {
                DestructiveDialogController.access$getCallback$p(DestructiveDialogController.this).confirm();
            }

            ConfirmLambda() {
                super(0);
            }
        }
        BaseDialog destructiveDialog = new DestructiveDialog(activity, titleRes, messageRes, confirmRes, cancelRes,
                new ConfirmLambda());
        // Wires the base dialog's dismiss callback to onDismiss of the same callback object that
        // receives confirm.
        destructiveDialog.setDismissCallback(new DismissReference(callback));
        // The width is 70% of the activity width, truncated to an int: a width of 1000 gives 700.
        DialogWindowKt.showWithSizeDefault(destructiveDialog, (int) (ActivityKt.width(activity) * 0.7F), 0,
                2, null);
        // Stored only after showing, so that dismiss() and the next show can close this dialog.
        this.dialog = destructiveDialog;
    }
}
