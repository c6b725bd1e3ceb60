package app.editor.project.aspectratio;

import android.app.Activity;

import app.android.ActivityKt;
import app.base.dialog.BaseDialog;
import app.base.dialog.DialogWindowKt;
import app.dialog.form.DialogCallback;
import app.dialog.form.FormDialog;
import app.dialog.form.FormFieldBinderFactory;
import app.dialog.form.ValidatedDialog;
import app.editor.project.EditorProjectFormData;
import app.editor.project.name.ProjectNameFormItem;

import com.gmail.legendaryquotesapp.R;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns at most one create-project dialog at a time.
 */
public final class CreateProjectDialogController {
    private final DialogCallback<EditorProjectFormData> callback;
    private BaseDialog dialog;

    public CreateProjectDialogController(DialogCallback<EditorProjectFormData> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    public final void showDialog(Activity activity, boolean show) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Any open dialog is dismissed first, so repeated calls never stack dialogs.
        BaseDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        if (show) {
            // Maps each field class to its layout and view-holder factory; each field class in the
            // list below needs an entry here.
            List fieldDataFactories = CollectionsKt.listOf(
                    TuplesKt.to(ProjectNameFormItem.class,
                            new FormFieldBinderFactory(R.layout.dialog_create_project_template_name_field, TemplateNameFieldFactory.INSTANCE)),

                    TuplesKt.to(AspectRatioField.class,
                            new FormFieldBinderFactory(R.layout.dialog_create_project_content_aspect_ratio_field, AspectRatioFieldFactory.INSTANCE))
            );

            // The 1.0f default preselects the 1:1 item on first bind.
            List<ValidatedDialog> fields = CollectionsKt.listOf(
                    new ProjectNameFormItem(null, false, 3, null),
                    new AspectRatioField(1.0f)
            );

            FormDialog dialog = new FormDialog<>(
                    activity,
                    callback,
                    fieldDataFactories,
                    fields,
                    R.string.editor_project_create_content_dialog_title,
                    0, 0,
                    null,
                    ProjectResultFactory.INSTANCE,
                    224, null
            );

            this.dialog = dialog;

            // 80% of the activity width, default height.
            if (dialog != null)
                DialogWindowKt.showWithSizeDefault(dialog, (int) (ActivityKt.width(activity) * 0.8f), 0, 2, null);

        } else {
            // Hiding only drops the reference; the dismiss above has already closed the dialog.
            this.dialog = null;
        }
    }
}
