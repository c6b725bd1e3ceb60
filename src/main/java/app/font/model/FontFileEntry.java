/*
 * Value holder that pairs an open font input stream with its free or premium type. Equality, hash
 * and text form are all built from both fields.
 */
package app.font.model;

import java.io.InputStream;
import java.util.Objects;

public final class FontFileEntry {
  private final InputStream stream;
  private final FontType type;

  public FontFileEntry(InputStream stream, FontType type) {
    this.stream = stream;
    this.type = type;
  }

  public final InputStream getStream() {
    return stream;
  }

  public final FontType getType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FontFileEntry)) {
      return false;
    }
    FontFileEntry other = (FontFileEntry) o;
    return Objects.equals(stream, other.stream) && Objects.equals(type, other.type);
  }

  @Override
  public int hashCode() {
    // Computes 31 times the stream hash plus the type hash, where a null field counts as zero; for
    // example, a stream hash of 2 and a type hash of 5 give 67.
    int result = (stream != null ? stream.hashCode() : 0) * 31;
    return result + (type != null ? type.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "FontSourceFile(stream=" + stream + ", type=" + type + ")";
  }
}
