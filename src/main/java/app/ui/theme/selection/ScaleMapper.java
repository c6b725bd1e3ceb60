/*
 * Maps a selected flag to a view scale, 1 when selected and 0.8 otherwise; it serves as an Rx map
 * function.
 */
package app.ui.theme.selection;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

final class ScaleMapper implements Function<Boolean, Float> {

  public static final ScaleMapper INSTANCE = new ScaleMapper();

  ScaleMapper() {
  }

  @Override
  public Float apply(@NonNull Boolean isSelected) {
    return toScale(isSelected);
  }

  public final float toScale(Boolean selected) {
    return selected ? 1f : 0.8f;
  }
}
