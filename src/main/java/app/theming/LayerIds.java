package app.theming;

import com.gmail.legendaryquotesapp.R;

/**
 * Layer ids of the TransitionDrawable that a themed background crossfades through: the old
 * background is the previous layer, the new one the next layer, which is also the layer a theme
 * change targets.
 */
public final class LayerIds {
  public static final int previousLayer = R.id.theming_previous_layer;
  public static final int nextLayer = R.id.theming_next_layer;
  public static final int targetLayer = nextLayer;

  private LayerIds() {
  }
}
