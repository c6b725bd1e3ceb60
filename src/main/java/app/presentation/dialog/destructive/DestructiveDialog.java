/*
 * Shows a confirm-or-cancel dialog whose title, message and both button labels are string resource
 * ids given at construction. The texts and click handlers are bound in onDialogShown, so the views
 * are only touched once the base dialog has shown its layout. Cancel dismisses the dialog and
 * confirm runs the supplied callback.
 */
package app.presentation.dialog.destructive;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ResourceIds;
import app.base.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class DestructiveDialog extends BaseDialog {
    /**
     * Runs on each click of the positive button. The constructor rejects null.
     */
    private final Function0<Unit> callback;
    private final int cancelRes;
    private final int confirmRes;
    private final int messageRes;
    private final int titleRes;

    /**
     * The ids are stored as given and are first resolved when onDialogShown calls setText.
     */
    public DestructiveDialog(Context context, int titleRes, int messageRes, int confirmRes, int cancelRes,
            Function0<Unit> callback) {
        // Inflates R.layout.dialog_destructive through the base dialog.
        super(context, R.layout.dialog_destructive, null, null, null, 28, null);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.confirmRes = confirmRes;
        this.cancelRes = cancelRes;
        this.callback = callback;
    }

    /**
     * Static accessor that lets the anonymous positive-button listener reach the private callback
     * field.
     */
    public static final Function0<Unit> access$getCallback$p(DestructiveDialog dialog) {
        return dialog.callback;
    }

    /**
     * Looks up each view by id on every call, so showing the same dialog again rebinds the same
     * texts and replaces both click listeners.
     */
    @Override
    protected void onDialogShown(DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "dialogInterface");
        ((AppCompatTextView) findViewById(ResourceIds.dialog_destructive_title)).setText(this.titleRes);
        ((MaterialTextView) findViewById(ResourceIds.dialog_destructive_message)).setText(this.messageRes);
        ((MaterialButton) findViewById(ResourceIds.dialog_destructive_negative_button)).setText(this.cancelRes);
        ((MaterialButton) findViewById(ResourceIds.dialog_destructive_positive_button)).setText(this.confirmRes);
        ((MaterialButton) findViewById(ResourceIds.dialog_destructive_negative_button))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Cancel only closes the dialog and does not run the confirm callback.
                        DestructiveDialog.this.dismiss();
                    }
                });
        ((MaterialButton) findViewById(ResourceIds.dialog_destructive_positive_button))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Runs the callback and nothing else. This listener does not dismiss the
                        // dialog itself.
                        DestructiveDialog.access$getCallback$p(DestructiveDialog.this).invoke();
                    }
                });
    }
}
