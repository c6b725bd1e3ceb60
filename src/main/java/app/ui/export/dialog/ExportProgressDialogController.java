/*
 * Shows a progress dialog that follows an Observable of fractions and reports cancellation through
 * one callback. show() closes any current dialog, then builds a BaseDialog subclass that, once
 * shown, tints the bar, subscribes to the progress stream and wires the cancel button and its
 * dismiss callback. The controller holds the current dialog and one progress subscription, which
 * is shared across successive dialogs. Whether a dismissal reports cancel is decided by comparing
 * the dismissed dialog with the controller's dialog field, so the field must be cleared before any
 * dismissal made by the controller itself.
 */
package app.ui.export.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import com.gmail.legendaryquotesapp.R;
import com.google.android.material.button.MaterialButton;

import app.ResourceIds;
import app.base.dialog.BaseDialog;
import app.base.dialog.DialogAnimation;
import app.base.dialog.DialogWindowKt;
import app.android.ActivityKt;
import app.android.ContextExtKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExportProgressDialogController {

    /**
     * The callback runs on a cancel-button click and on a user dismissal of the current dialog.
     */
    public ExportProgressDialogController(final Function0<Unit> onCancelCallback) {
        Intrinsics.checkParameterIsNotNull(onCancelCallback, "onCancelCallback");
        this.onCancelCallback = onCancelCallback;
    }

    public final void show(
            final Activity activity,
            final Observable<Float> progress
    ) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(progress, "progress");

        final BaseDialog currentDialog = this.dialog;

        // Clearing the field before dismissing means the old dialog's dismiss callback finds
        // dialog != self (null versus the old dialog) and so does not invoke the cancel callback.
        if (currentDialog != null) {
            this.dialog = null;
            currentDialog.dismiss();
        }

        final BaseDialog dialog = new BaseDialog(
                activity,
                R.layout.dialog_export_progress,
                null,
                null,
                DialogAnimation.FADE,
                12,
                null
        ) {

            @Override
            protected void onDialogShown(DialogInterface dialogInterface) {
                Intrinsics.checkParameterIsNotNull(dialogInterface, "dialogInterface");
                // API 21 and later take tint lists, so both the progress and its background track
                // can be colored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ProgressBar bar = (ProgressBar) findViewById(
                            ResourceIds.dialog_export_progress_bar
                    );
                    Intrinsics.checkExpressionValueIsNotNull(
                            bar,
                            "dialog_export_progress_bar"
                    );
                    Context context = getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    bar.setProgressTintList(ColorStateList.valueOf(ContextExtKt.getColorCompat(
                            context,
                            R.color.color_accent
                    )));
                    // The background track uses the primary text color, while the progress itself
                    // uses the accent color.
                    ProgressBar bar2 = (ProgressBar) findViewById(
                            ResourceIds.dialog_export_progress_bar
                    );
                    Intrinsics.checkExpressionValueIsNotNull(
                            bar2,
                            "dialog_export_progress_bar"
                    );
                    Context context2 = getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context2, "context");
                    bar2.setProgressBackgroundTintList(ColorStateList.valueOf(ContextExtKt.getColorCompat(
                            context2,
                            R.color.color_primary_text
                    )));
                } else {
                    // Tint lists are unavailable before Lollipop, so tint the drawable instead
                    ProgressBar bar3 = (ProgressBar) findViewById(
                            ResourceIds.dialog_export_progress_bar
                    );
                    Intrinsics.checkExpressionValueIsNotNull(
                            bar3,
                            "dialog_export_progress_bar"
                    );
                    // Only the progress drawable is filtered here, so the background stays
                    // untinted; with no drawable, the bar keeps its default colors.
                    Drawable drawable = bar3.getProgressDrawable();
                    if (drawable != null) {
                        Context context3 = getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
                        drawable.setColorFilter(new PorterDuffColorFilter(
                                ContextExtKt.getColorCompat(
                                        context3,
                                        R.color.color_accent
                                ),
                                PorterDuff.Mode.SRC_ATOP
                        ));
                    }
                }
                // A subscription left from an earlier dialog is disposed before subscribing again,
                // so only one stream drives the bar at a time.
                Disposable subscription = ExportProgressDialogController.this.getProgressSubscription();

                if (subscription != null) {
                    subscription.dispose();
                }

                final Function0<Unit> fun = ExportProgressDialogController.this.onCancelCallback;

                ExportProgressDialogController.this.setProgressSubscription(progress.subscribe(new Consumer<Float>() {
                    @Override
                    public void accept(final Float it) {
                        final ProgressBar bar = (ProgressBar) findViewById(ResourceIds.dialog_export_progress_bar);

                        Intrinsics.checkExpressionValueIsNotNull(
                                bar,
                                "dialog_export_progress_bar"
                        );

                        // Each fraction is scaled to a whole number, for example 0.42 becomes 42;
                        // the cast truncates, so 0.999 becomes 99.
                        bar.setProgress((int) (it * 100));
                    }
                }));

                // The cast assumes the layout's cancel view is a MaterialButton; any other type
                // throws ClassCastException.
                final MaterialButton cancelButton = (MaterialButton) findViewById(ResourceIds.dialog_export_cancel_button);

                // The cancel button only reports the cancel and does not close the dialog itself;
                // the owner is expected to call dismiss().
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ExportProgressDialogController.this.onCancelCallback.invoke();
                    }
                });

                // A dismissal by the user, not only the button, also triggers the cancel callback;
                // closing or replacing the dialog through the controller does not.
                final BaseDialog self = this;
                setDismissCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // self is the anonymous dialog, not the controller, so this compares the
                        // dismissed dialog with the one the controller still holds.
                        if (ExportProgressDialogController.this.dialog == self) {
                            fun.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }

            // The subscription is disposed before the window closes, so no later emission reaches
            // the bar of a dismissed dialog.
            @Override
            public void dismiss() {
                final Disposable subscription = ExportProgressDialogController.this.getProgressSubscription();

                if (subscription != null) {
                    subscription.dispose();
                }

                super.dismiss();
            }
        };

        // The width is 70% of the activity width, for example 1080 pixels gives 756.
        DialogWindowKt.showWithSizeDefault(
                dialog,
                (int) (ActivityKt.width(activity) * 0.7F),
                0,
                2,
                null
        );
        // Assigned only after showing. A show() that throws leaves no dialog reference.
        this.dialog = dialog;
    }

    /**
     * Reading, then clearing, then dismissing keeps the dismiss callback from treating this close
     * as a user cancel.
     */
    public final void dismiss() {
        final BaseDialog currentDialog = this.dialog;

        this.dialog = null;

        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    private final Function0<Unit> onCancelCallback;
    private BaseDialog dialog;
    /**
     * Owned by the controller rather than the dialog; it is replaced on every show and disposed
     * when a dialog is dismissed.
     */
    private Disposable progressSubscription;

    public final Disposable getProgressSubscription() {
        return progressSubscription;
    }

    public final void setProgressSubscription(final Disposable subscription) {
        this.progressSubscription = subscription;
    }
}
