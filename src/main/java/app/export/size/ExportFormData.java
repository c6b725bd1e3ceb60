/*
 * Immutable result of the export dialog: target width and height in pixels, file name and image
 * format. Form fields fill an ExportFormData.Builder, and the builder's get produces this value.
 * equals and hashCode cover all four fields, so results with the same size, name and format
 * compare equal and hash alike.
 */
package app.export.size;

import app.dialog.form.ValueProvider;
import app.query.ImageFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ExportFormData {
  private final int widthPixels;
  private final int heightPixels;
  private final String name;
  private final ImageFormat fileFormatType;

  /**
   * Name and format must be non-null, or the Kotlin null checks throw. Width and height are stored
   * as given, with no range check.
   */
  public ExportFormData(int widthPixels, int heightPixels, String name, ImageFormat fileFormatType) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(fileFormatType, "fileFormatType");
    this.widthPixels = widthPixels;
    this.heightPixels = heightPixels;
    this.name = name;
    this.fileFormatType = fileFormatType;
  }

  /**
   * Returns the stored file format type.
   */
  public final ImageFormat get() {
    return this.fileFormatType;
  }

  public final int getHeightPixels() {
    return this.heightPixels;
  }

  public final String getName() {
    return this.name;
  }

  public final int getWidthPixels() {
    return this.widthPixels;
  }

  @Override
  public boolean equals(Object object) {
    // The same reference returns true at once. Otherwise every field must match, with names and
    // formats compared by value.
    if (this != object) {
      if (object instanceof ExportFormData) {
        ExportFormData other = (ExportFormData)object;
        if (this.widthPixels == other.widthPixels && this.heightPixels == other.heightPixels && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.fileFormatType, other.fileFormatType)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int width = this.widthPixels;
    int height = this.heightPixels;
    String name = this.name;
    int formatHash = 0;
    // Uses the usual 31-multiplier chain over width, height, name and format. For width 2 and
    // height 3, the prefix is (2*31+3)*31 = 2015 before the name hash is added. Overflow wraps
    // silently in int arithmetic.
    int result = ((width * 31 + height) * 31 + (name != null ? name.hashCode() : 0)) * 31;
    ImageFormat format = this.fileFormatType;
    if (format != null) {
      formatHash = format.hashCode();
    }

    return result + formatHash;
  }

  @Override
  public String toString() {
    return "ExportDialogFormData(widthPixels=" + this.widthPixels + ", heightPixels=" + this.heightPixels + ", name=" + this.name + ", fileFormatType=" + this.fileFormatType + ")";
  }

  /**
   * A mutable accumulator that fields write into through their setButtonState calls. get can run
   * at any time and builds a new ExportFormData from the current values.
   */
  public static final class Builder implements ValueProvider<ExportFormData> {
    private int widthPixels;
    private int heightPixels;
    private String name = "";
    private ImageFormat fileFormatType;

    public Builder() {
      // The format starts as PNG, and width and height as zero, until a field sets them.
      this.fileFormatType = ImageFormat.PNG;
    }

    @Override
    public ExportFormData get() {
      return new ExportFormData(this.widthPixels, this.heightPixels, this.name, this.fileFormatType);
    }

    public final void setFileFormatType(ImageFormat fileFormatType) {
      Intrinsics.checkParameterIsNotNull(fileFormatType, "<set-?>");
      this.fileFormatType = fileFormatType;
    }

    public final void setHeightPixels(int heightPixels) {
      this.heightPixels = heightPixels;
    }

    public final void setName(String name) {
      Intrinsics.checkParameterIsNotNull(name, "<set-?>");
      this.name = name;
    }

    public final void setWidthPixels(int widthPixels) {
      this.widthPixels = widthPixels;
    }
  }
}
