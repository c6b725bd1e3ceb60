/*
 * A form field that holds the chosen image format in a BehaviorSubject seeded with PNG. Selections
 * arrive through FileFormatSelectionListener, and setButtonState copies the latest value into the
 * result builder. isValid always emits true, since it is a single fixed value.
 */
package app.export.size;

import app.dialog.form.ValidatedDialog;
import app.query.ImageFormat;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FileFormatField implements ValidatedDialog<ExportFormData, ExportFormData.Builder> {
   public FileFormatField() {
   }

   private final io.reactivex.subjects.BehaviorSubject<ImageFormat> formatSubject;
   private final Observable<Boolean> validObservable;

   @Override
   public Function0<Boolean> getValidator() {
      return ValidatedDialog.DefaultImpls.getValidator(this);
   }

   @Override
   public void setButtonState(ExportFormData.Builder formResultBuilder) {
      Intrinsics.checkParameterIsNotNull(formResultBuilder, "formResultBuilder");
      ImageFormat format = this.formatSubject.getValue();
      // A null value throws IllegalArgumentException here instead of writing a missing format into
      // the builder.
      if (format == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         formResultBuilder.setFileFormatType(format);
      }
   }

   public final io.reactivex.subjects.BehaviorSubject<ImageFormat> getFormatSubject() {
      return this.formatSubject;
   }

   @Override
   public Observable<Boolean> isValid() {
      return this.validObservable;
   }

   {
      // This initializer runs before the empty constructor body, so both final fields are set on
      // every construction.
      io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.createDefault(ImageFormat.PNG);
      Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(PNG)");
      this.formatSubject = subject;
      Observable observable = Observable.just(true);
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(true)");
      this.validObservable = observable;
   }
}
