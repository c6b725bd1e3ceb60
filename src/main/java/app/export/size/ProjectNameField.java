package app.export.size;

import app.dialog.form.ValidatedDialog;
import app.query.ImageFormat;
import m.a.r_2;
import p.g0.c.Function0;
import p.g0.c.Function2;
import p.g0.d.Intrinsics;

/**
 * Name field. Validity depends on both the typed name and the extension of the current format.
 */
public final class ProjectNameField implements ValidatedDialog<ExportFormData, ExportFormData.Builder> {
   private final String initialName;
   private final r_2<ImageFormat> fileFormatType;
   private final m.a.p0.a<String> nameSubject;
   private final r_2<Boolean> validObservable;

   @Override
   public Function0<Boolean> getValidator() {
      return ValidatedDialog.DefaultImpls.getValidator(this);
   }

   @Override
   public void setButtonState(ExportFormData.Builder formResultBuilder) {
      Intrinsics.h(formResultBuilder, "formResultBuilder");
      String name = this.nameSubject.c1();
      if (name != null) {
         formResultBuilder.setName(name);
      } else {
         throw new IllegalStateException();
      }
   }

   public final r_2<ImageFormat> getFileFormatType() {
      return this.fileFormatType;
   }

   public final String getInitialName() {
      return this.initialName;
   }

   public final m.a.p0.a<String> getNameSubject() {
      return this.nameSubject;
   }

   // Characters left for the name once "." and the extension are appended
   public final int maxNameLength(String extension) {
      Intrinsics.h(extension, "extension");
      // For example, "png" gives 126 - 3 = 123. That matches NameLengthValidator's limit: 123 + 1
      // + 3 = 127 is rejected, so the counter allows one more character than the validator
      // accepts.
      return 126 - extension.length();
   }

   @Override
   public r_2<Boolean> isValid() {
      return this.validObservable;
   }

   public ProjectNameField(String initialName, r_2<ImageFormat> fileFormatType) {
      Intrinsics.h(initialName, "initialName");
      Intrinsics.h(fileFormatType, "fileFormatType");
      this.initialName = initialName;
      this.fileFormatType = fileFormatType;
      m.a.p0.a subject = m.a.p0.a.b1(initialName);
      Intrinsics.d(subject, "BehaviorSubject.createDefault(initialName)");
      this.nameSubject = subject;
      Function2 pairFactory = NameFormatPairFactory.INSTANCE;
      Object combiner = pairFactory;
      // Wraps the Kotlin function in the Rx BiFunction type that combineLatest expects.
      if (pairFactory != null) {
         combiner = new BiFunctionAdapter(pairFactory);
      }

      // combineLatest emits only after both the name and the format have emitted, then
      // re-validates whenever either one changes.
      r_2 validity = r_2.q(this.nameSubject, fileFormatType, (m.a.h0.b)combiner).m0(NameLengthValidator.INSTANCE);
      Intrinsics.d(validity, "Observable.combineLatest\u2026FILE_NAME_LENGTH)\n      }");
      this.validObservable = validity;
   }
}
