/*
 * Shows a form dialog for renaming a project, keeping at most one dialog open per instance. show
 * closes any dialog still open and builds a FormDialog. The FormDialog's field registry maps each
 * form item class to a layout and a view holder. The dialog is filled with a name field and an
 * optional aspect ratio field, and is sized to 70 percent of the activity width. The form result
 * reaches the callback given at construction as EditorProjectFormData, assembled by
 * EditorProjectFormDataBuilder. dismissDialog closes the current dialog and forgets it.
 */
package ui.project.rename;

import android.app.Activity;

import app.base.dialog.BaseDialog;
import app.base.dialog.DialogWindowKt;
import app.dialog.form.DialogCallback;
import app.dialog.form.FormDialog;
import app.dialog.form.FormFieldBinderFactory;
import app.editor.project.aspectratio.AspectRatioField;
import app.editor.project.aspectratio.AspectRatioViewHolder;
import app.editor.project.EditorProjectFormData;
import app.editor.project.EditorProjectFormDataBuilder;
import app.editor.project.name.ProjectNameFormItem;
import app.editor.project.name.ProjectNameViewHolder;
import app.android.ActivityKt;

import com.gmail.legendaryquotesapp.R;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class RenameProjectDialog {

    /**
     * Receives the finished form data, and is shared by every dialog this instance creates.
     */
    private final DialogCallback<EditorProjectFormData> callback;

    /**
     * Last dialog created by show; dismissDialog resets it to null.
     */
    private BaseDialog dialog;

    public RenameProjectDialog(DialogCallback<EditorProjectFormData> callback) {
        super();
        this.callback = callback;
    }

    /**
     * Can be called when nothing is shown; it then only clears the field.
     */
    public final void dismissDialog() {
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    public final void show(
            Activity activity,
            String defaultProjectName,
            boolean selectNameOnFocus,
            boolean includeAspectRatioField,
            Float defaultAspectRatio
    ) {
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Both field types are registered even when includeAspectRatioField is false, so the
        // registry is the same for either kind of dialog and only the item list differs.
        FormDialog<EditorProjectFormData> newDialog = new FormDialog<EditorProjectFormData>(
                activity,
                callback,
                CollectionsKt.listOf(
                        TuplesKt.to(
                                ProjectNameFormItem.class,
                                new FormFieldBinderFactory<>(
                                        R.layout.dialog_create_project_template_name_field,
                                        ProjectNameViewHolder::new
                                )
                        ),
                        TuplesKt.to(
                                AspectRatioField.class,
                                new FormFieldBinderFactory<>(
                                        R.layout.dialog_create_project_content_aspect_ratio_field,
                                        AspectRatioViewHolder::new
                                )
                        )
                ),
                // the aspect ratio field is left out when it is not requested
                CollectionsKt.listOfNotNull(
                        new ProjectNameFormItem(
                                defaultProjectName,
                                selectNameOnFocus
                        ),
                        includeAspectRatioField ? new AspectRatioField(defaultAspectRatio) : null
                ),
                R.string.dialog_project_rename_title,
                0,
                0,
                null,
                EditorProjectFormDataBuilder::new, 224, null
        );

        this.dialog = newDialog;

        // Width example: an activity 1080 pixels wide gives (int) 756.0, so the dialog is 756
        // pixels wide.
        DialogWindowKt.showWithSizeDefault(newDialog, (int) (ActivityKt.width(activity) * 0.7f), 0, 2, null);
    }

}
