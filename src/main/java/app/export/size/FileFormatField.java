package app.export.size;

import app.dialog.form.ValidatedDialog;
import app.query.ImageFormat;
import m.a.r_2;
import p.g0.c.Function0;
import p.g0.d.Intrinsics;

/**
 * Dialog field holding the chosen image format. It is always valid, so it never blocks submission.
 */
public final class FileFormatField implements ValidatedDialog<ExportFormData, ExportFormData.Builder> {
   public FileFormatField() {
   }

   private final m.a.p0.a<ImageFormat> formatSubject;
   private final r_2<Boolean> validObservable;

   @Override
   public Function0<Boolean> getValidator() {
      return ValidatedDialog.DefaultImpls.getValidator(this);
   }

   @Override
   public void setButtonState(ExportFormData.Builder formResultBuilder) {
      Intrinsics.h(formResultBuilder, "formResultBuilder");
      ImageFormat format = this.formatSubject.c1();
      if (format == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         formResultBuilder.setFileFormatType(format);
      }
   }

   public final m.a.p0.a<ImageFormat> getFormatSubject() {
      return this.formatSubject;
   }

   @Override
   public r_2<Boolean> isValid() {
      return this.validObservable;
   }

   {
      // The subject starts at PNG to match the builder's default, so it has a value even before
      // the spinner reports a selection.
      m.a.p0.a subject = m.a.p0.a.b1(ImageFormat.PNG);
      Intrinsics.d(subject, "BehaviorSubject.createDefault(PNG)");
      this.formatSubject = subject;
      // Validity is the constant true; no format choice can make the form invalid.
      r_2 observable = r_2.k0(true);
      Intrinsics.d(observable, "Observable.just(true)");
      this.validObservable = observable;
   }
}
