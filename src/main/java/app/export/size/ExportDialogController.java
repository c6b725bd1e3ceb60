/*
 * Opens the export dialog for a project and replaces any dialog it opened before. show builds a
 * FormDialog from a project name field and an export size form. Each field is drawn through its
 * own layout and view-binder factory. The FormDialog is given the callback from construction and a
 * supplier of result builders. currentDialog tracks at most one dialog at a time.
 */
package app.export.size;

import android.app.Activity;
import android.graphics.Bitmap;

import com.gmail.legendaryquotesapp.R;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import app.android.ActivityKt;
import app.base.dialog.BaseDialog;
import app.base.dialog.DialogAnimation;
import app.base.dialog.DialogWindowKt;
import app.dialog.form.DialogCallback;
import app.dialog.form.FormDialog;
import app.dialog.form.FormFieldBinderFactory;
import app.dialog.form.ValidatedDialog;
import app.query.ImageFormat;

public final class ExportDialogController {
   private final DialogCallback<ExportFormData> callback;
   /**
    * The dialog from the latest show call, or null after a call with shouldShow false. It is read
    * only so that it can be dismissed.
    */
   private BaseDialog currentDialog;

   public final void show(Activity activity, boolean shouldShow, float initialAspectRatio, String projectName, Function1<? super Boolean, Unit> onLockDimensionsToggle, Function2<? super Integer, ? super Integer, Bitmap> renderPreview) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(projectName, "projectName");
      Intrinsics.checkParameterIsNotNull(onLockDimensionsToggle, "onLockDimensionsToggle");
      Intrinsics.checkParameterIsNotNull(renderPreview, "renderPreview");
      // The old dialog is dismissed first, so a repeated show never leaves two export dialogs
      // open. With shouldShow false, this call only closes the current dialog.
      BaseDialog previousDialog = this.currentDialog;
      if (previousDialog != null) {
         previousDialog.dismiss();
      }

      FormDialog dialog;
      if (shouldShow) {
         // The name field gets a single PNG value as its format source. Its suffix, counter limit
         // and length check therefore all use the PNG extension in this dialog.
         Observable formatObservable = Observable.just(ImageFormat.PNG);
         Intrinsics.checkExpressionValueIsNotNull(formatObservable, "Observable.just(PNG)");
         // The binder map pairs each field class with its layout and view factory. The second list
         // holds the field instances the dialog shows. BuilderSupplier supplies a fresh builder
         // for the result.
         dialog = new FormDialog(activity, this.callback, kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{TuplesKt.to(ExportSizeForm.class, new FormFieldBinderFactory<>(R.layout.dialog_export_project_size_field, ProjectSizeFieldFactory.INSTANCE)), TuplesKt.to(ProjectNameField.class, new FormFieldBinderFactory<>(R.layout.dialog_export_project_name_field, ProjectNameFieldFactory.INSTANCE)), TuplesKt.to(FileFormatField.class, new FormFieldBinderFactory<>(R.layout.dialog_export_project_format_field, FormatFieldFactory.INSTANCE))}), kotlin.collections.CollectionsKt.listOf(new ValidatedDialog[]{new ProjectNameField(projectName, formatObservable), new ExportSizeForm(initialAspectRatio, onLockDimensionsToggle, renderPreview)}), R.string.dialog_editor_export_title, 0, 0, DialogAnimation.SLIDE_FROM_DOWN, BuilderSupplier.INSTANCE, 96, null);
         // The dialog width is 90% of the activity width, truncated to int; a 1080-pixel-wide
         // activity gives 972.
         DialogWindowKt.showWithSizeDefault(dialog, (int)(ActivityKt.width(activity) * 0.9F), 0, 2, null);
      } else {
         dialog = null;
      }

      this.currentDialog = dialog;
   }

   public ExportDialogController(DialogCallback<ExportFormData> callback) {
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      this.callback = callback;
   }
}
