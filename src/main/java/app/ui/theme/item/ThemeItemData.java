/*
 * Immutable value carrying the preview colors for one theme list item; ThemeItemViewHolder builds
 * the item's preview drawable from them. Equality and hash depend only on those colors, so two
 * items with equal colors count as the same item.
 */
package app.ui.theme.item;

import androidx.annotation.NonNull;

import com.gmail.legendaryquotesapp.ui.preview.PreviewColors;

import java.util.Objects;

public final class ThemeItemData {

  @NonNull
  private final PreviewColors previewColors;

  /**
   * NonNull is only an annotation here; this constructor does not reject a null argument.
   */
  public ThemeItemData(@NonNull PreviewColors previewColors) {
    this.previewColors = previewColors;
  }

  @NonNull
  public final PreviewColors getPreviewColors() {
    return previewColors;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof ThemeItemData) {
      ThemeItemData anotherInstance = (ThemeItemData) other;
      return Objects.equals(previewColors, anotherInstance.previewColors);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(previewColors);
  }

  @Override
  public String toString() {
    return "ThemeItemData(" +
        "previewColors=" + previewColors +
        ")";
  }
}
