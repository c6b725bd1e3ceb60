/*
 * Connects the format spinner to a FileFormatField. Each selected format is pushed into the
 * field's subject, which setButtonState later reads. A cleared selection goes to the interface
 * default, and this class pushes nothing for it, so the subject keeps its last format.
 */
package app.export.size;

import app.query.ImageFormat;
import com.gmail.legendaryquotesapp.presentation.components.file.FileFormatSpinner;
import kotlin.jvm.internal.Intrinsics;

public final class FileFormatSelectionListener implements FileFormatSpinner.FormatSelectionListener {
   final FileFormatField data;

   @Override
   public void onFormatSelected(ImageFormat type) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      this.data.getFormatSubject().onNext(type);
   }

   @Override
   public void onSelectionCleared() {
      FileFormatSpinner.FormatSelectionListener.DefaultImpls.onSelectionCleared(this);
   }

   FileFormatSelectionListener(FileFormatField data) {
      this.data = data;
   }
}
