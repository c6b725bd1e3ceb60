/*
 * Shows a form dialog for creating an editor project, with a single project-name field, and routes
 * its outcome to a DialogCallback of EditorProjectFormData. show() always closes any current
 * dialog first, and builds and shows a new one only when mustShow is true. The form is described
 * by a map from the item class to a binder factory (a layout plus NameFieldFactory), one
 * ProjectNameFormItem, and TemplateFactory as the source of a fresh form data builder.
 */
package app.ui.project.dialog;

import android.app.Activity;

import com.gmail.legendaryquotesapp.R;

import java.util.List;

import app.base.dialog.BaseDialog;
import app.base.dialog.DialogWindowKt;
import app.dialog.form.DialogCallback;
import app.dialog.form.FormDialog;
import app.dialog.form.FormFieldBinderFactory;
import app.editor.project.EditorProjectFormData;
import app.editor.project.name.ProjectNameFormItem;
import app.android.ActivityKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateProjectDialogController {

    public CreateProjectDialogController(
            final DialogCallback<EditorProjectFormData> callback
    ) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
    }

    public final void show(final Activity activity, final boolean mustShow) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        final BaseDialog dialog = this.dialog;

        // The old dialog is closed in both branches, so show(activity, false) serves as a way to
        // hide the form.
        if (dialog != null) {
            dialog.dismiss();
        }

        if (mustShow) {
            final FormDialog<EditorProjectFormData> newDialog;

            // The item's class is the key that links ProjectNameFormItem to its field layout and
            // the view holder factory.
            final List<Pair<Class<?>, FormFieldBinderFactory<EditorProjectFormData, ?>>> formFieldMap = CollectionsKt.listOf(
                    TuplesKt.to(
                            ProjectNameFormItem.class,
                            new FormFieldBinderFactory<>(
                                    R.layout.dialog_create_project_template_name_field,
                                    NameFieldFactory.INSTANCE
                            )
                    )
            );
            final List<ProjectNameFormItem> itemList = CollectionsKt.listOf(
                    new ProjectNameFormItem(null, false, 3, null)
            );

            newDialog = new FormDialog<>(
                    activity,
                    this.callback,
                    formFieldMap,
                    itemList,
                    R.string.dialog_create_editor_project_title,
                    0,
                    0,
                    null,
                    TemplateFactory.INSTANCE,
                    224,
                    null
            );

            // Stored before showing, so the reference exists even if showing throws.
            this.dialog = newDialog;

            // The dismiss callback is routed to onNegativeClicked, so closing the form is reported
            // as a negative choice.
            newDialog.setDismissCallback(new NegativeClickReference(this.callback));

            // The width is 80% of the activity width, for example 1080 pixels gives 864.
            DialogWindowKt.showWithSizeDefault(
                    newDialog,
                    (int) (ActivityKt.width(activity) * 0.8F),
                    0,
                    2,
                    null
            );
        } else {
            this.dialog = null;
        }
    }

    private BaseDialog dialog;

    private final DialogCallback<EditorProjectFormData> callback;
}
