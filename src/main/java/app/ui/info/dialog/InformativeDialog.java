/*
 * Informative dialog with a title, a message and up to two buttons, built from string resource ids
 * where 0 means the button is not shown. The constructor stores the ids and the two callbacks and
 * rejects the case where both button ids are 0. When the dialog is shown, onDialogShown sets the
 * texts, hides each button whose id is 0, and wires the clicks. The negative button reports a user
 * dismissal and closes the dialog, while the positive button only reports a confirm and leaves
 * closing to its callback.
 */
package app.ui.info.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ResourceIds;
import app.base.dialog.BaseDialog;
import app.view.extensions.ViewVisibilityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class InformativeDialog extends BaseDialog {

    public InformativeDialog(
            Context context,
            int titleRes,
            int messageRes,
            int positiveRes,
            int negativeRes,
            Function0<Unit> userDismissCallback,
            Function0<Unit> confirmCallback
    ) {
        super(
                context,
                R.layout.dialog_informative,
                null,
                null,
                null,
                28,
                null
        );

        // These checks run after super(), so a null argument fails only once the base dialog has
        // been built.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userDismissCallback, "userDismissCallback");
        Intrinsics.checkParameterIsNotNull(confirmCallback, "confirmCallback");

        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.userDismissCallback = userDismissCallback;
        this.confirmCallback = confirmCallback;

        // At least one of the two buttons must have a text
        final boolean hasButton = positiveRes != 0 || this.negativeRes != 0;
        // For example positiveRes 0 with a nonzero negativeRes passes and shows a single button,
        // while both 0 throws IllegalArgumentException, after the fields were already set.
        if (!hasButton) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    protected void onDialogShown(final DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "dialogInterface");

        ((AppCompatTextView) findViewById(ResourceIds.dialog_informative_title)).setText(this.titleRes);
        ((MaterialTextView) findViewById(ResourceIds.dialog_informative_message)).setText(this.messageRes);

        // setText with resource id 0 would fail to resolve, so the text is set only for a real id;
        // the button is hidden in that case anyway.
        if (this.negativeRes != 0) {
            ((MaterialButton) findViewById(ResourceIds.dialog_informative_negative_button)).setText(this.negativeRes);
        }

        final MaterialButton negativeButton = (MaterialButton) findViewById(ResourceIds.dialog_informative_negative_button);
        Intrinsics.checkExpressionValueIsNotNull(
                negativeButton,
                "dialog_informative_negative_button"
        );
        // A negative id of 0 makes the button GONE, so it also takes no layout space.
        ViewVisibilityKt.goneIf(negativeButton, this.negativeRes == 0);

        final MaterialButton positiveButton = (MaterialButton) findViewById(ResourceIds.dialog_informative_positive_button);

        // The positive button keeps its layout text when no id is given and is hidden just below.
        if (this.positiveRes != 0) {
            positiveButton.setText(this.positiveRes);
        }

        final MaterialButton button3 = (MaterialButton) findViewById(ResourceIds.dialog_informative_positive_button);
        Intrinsics.checkExpressionValueIsNotNull(
                button3,
                "dialog_informative_positive_button"
        );
        ViewVisibilityKt.goneIf(button3, this.positiveRes == 0);

        final MaterialButton negativeButton2 = (MaterialButton) findViewById(ResourceIds.dialog_informative_negative_button);
        final MaterialButton positiveButton2 = (MaterialButton) findViewById(ResourceIds.dialog_informative_positive_button);

        // The callback runs before dismiss(), while the dialog is still showing.
        negativeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InformativeDialog.this.userDismissCallback.invoke();
                InformativeDialog.this.dismiss();
            }
        });
        // Unlike the negative button, this does not dismiss; InformativeDialogController's confirm
        // action closes the dialog only when it is cancelable.
        positiveButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InformativeDialog.this.confirmCallback.invoke();
            }
        });
    }

    private final int titleRes;
    private final int messageRes;
    private final int positiveRes;
    private final int negativeRes;

    /**
     * Called for the negative button only; back press and dismissal are wired separately by the
     * controller.
     */
    private final Function0<Unit> userDismissCallback;
    private final Function0<Unit> confirmCallback;
}
