/*
 * Form field for the export file name. It keeps the current name in a BehaviorSubject seeded with
 * the initial name. isValid combines that name with the latest file format and maps each pair
 * through NameLengthValidator. ProjectNameFieldView feeds typed text into the subject and reads
 * maxNameLength for its counter. setButtonState copies the current name into the result builder.
 */
package app.export.size;

import app.dialog.form.ValidatedDialog;
import app.query.ImageFormat;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectNameField implements ValidatedDialog<ExportFormData, ExportFormData.Builder> {
   private final String initialName;
   /**
    * The format source comes from the caller. Only its extension is used: by the validator, and by
    * the view's suffix and counter.
    */
   private final Observable<ImageFormat> fileFormatType;
   private final io.reactivex.subjects.BehaviorSubject<String> nameSubject;
   private final Observable<Boolean> validObservable;

   @Override
   public Function0<Boolean> getValidator() {
      return ValidatedDialog.DefaultImpls.getValidator(this);
   }

   @Override
   public void setButtonState(ExportFormData.Builder formResultBuilder) {
      Intrinsics.checkParameterIsNotNull(formResultBuilder, "formResultBuilder");
      String name = this.nameSubject.getValue();
      // The subject is created with a value, so a null means it holds none. That case throws
      // IllegalStateException rather than leaving the builder's name unset.
      if (name != null) {
         formResultBuilder.setName(name);
      } else {
         throw new IllegalStateException();
      }
   }

   public final Observable<ImageFormat> getFileFormatType() {
      return this.fileFormatType;
   }

   public final String getInitialName() {
      return this.initialName;
   }

   public final io.reactivex.subjects.BehaviorSubject<String> getNameSubject() {
      return this.nameSubject;
   }

   // Characters left for the name once "." and the extension are appended
   public final int maxNameLength(String extension) {
      Intrinsics.checkParameterIsNotNull(extension, "extension");
      // For example, "png" gives 125 - 3 = 122. That matches NameLengthValidator's limit: 122 + 1
      // + 3 = 126 is accepted, while 127 is rejected, so the counter and the validator agree.
      return 125 - extension.length();
   }

   @Override
   public Observable<Boolean> isValid() {
      return this.validObservable;
   }

   public ProjectNameField(String initialName, Observable<ImageFormat> fileFormatType) {
      Intrinsics.checkParameterIsNotNull(initialName, "initialName");
      Intrinsics.checkParameterIsNotNull(fileFormatType, "fileFormatType");
      this.initialName = initialName;
      this.fileFormatType = fileFormatType;
      io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.createDefault(initialName);
      Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(initialName)");
      this.nameSubject = subject;
      // The Kotlin Pair constructor is wrapped in an RxJava BiFunction so that combineLatest can
      // use it.
      Function2 pairFactory = NameFormatPairFactory.INSTANCE;
      Object combiner = pairFactory;
      if (pairFactory != null) {
         combiner = new BiFunctionAdapter(pairFactory);
      }

      // combineLatest emits once both sources have a value, then again on each new name or format.
      // The seeded subject makes the name side ready at once, so the first validity value waits
      // only on the format source.
      Observable validity = Observable.combineLatest(this.nameSubject, fileFormatType, (io.reactivex.functions.BiFunction)combiner).map(NameLengthValidator.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(validity, "Observable.combineLatest\u2026FILE_NAME_LENGTH)\n      }");
      this.validObservable = validity;
   }
}
