/*
 * Immutable value for one theme selection item: its preview colors, a stream of selected states,
 * and a promoted flag. ThemeSelectionViewHolder draws a gradient from the colors and animates the
 * item's scale from the stream. Observable does not define its own equals, so two items are equal
 * only when they share the same stream object as well as equal colors and flag.
 */
package app.ui.theme.selection;

import androidx.annotation.NonNull;

import com.gmail.legendaryquotesapp.ui.preview.PreviewColors;

import java.util.Objects;

import io.reactivex.Observable;

public final class ThemeSelectionItemData {

  @NonNull
  private final PreviewColors previewColors;
  /**
   * Has no getter; equals, hashCode and toString are the only places that read it.
   */
  private final boolean isPromoted;
  @NonNull
  private final Observable<Boolean> isSelected;

  /**
   * The arguments come as colors, stream, promoted flag, which is not the order of the fields.
   */
  public ThemeSelectionItemData(@NonNull PreviewColors previewColors,
      @NonNull Observable<Boolean> isSelected, boolean isPromoted) {
    this.previewColors = previewColors;
    this.isSelected = isSelected;
    this.isPromoted = isPromoted;
  }

  @NonNull public final PreviewColors getPreviewColors() {
    return previewColors;
  }

  @NonNull public final Observable<Boolean> getSelected() {
    return isSelected;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof ThemeSelectionItemData) {
      ThemeSelectionItemData anotherInstance = (ThemeSelectionItemData) other;
      return Objects.equals(previewColors, anotherInstance.previewColors)
          && Objects.equals(isSelected, anotherInstance.isSelected)
          && isPromoted == anotherInstance.isPromoted;
    }

    return false;
  }

  @Override
  public int hashCode() {
    int result = Objects.hashCode(previewColors);
    result = 31 * result + Objects.hashCode(isSelected);
    result = 31 * result + (isPromoted ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThemeSelectionItemData(" +
        "previewColors=" + previewColors + ", " +
        "isSelected=" + isSelected + ", " +
        "isPromoted=" + isPromoted +
        ")";
  }
}
