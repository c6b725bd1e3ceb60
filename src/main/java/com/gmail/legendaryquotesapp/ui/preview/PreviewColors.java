package com.gmail.legendaryquotesapp.ui.preview;

import java.util.Arrays;

/** The six colors a theme preview is drawn with. */
public final class PreviewColors {
  private final int background;
  private final int surface;
  private final int card;
  private final int accent;
  private final int outline;
  private final int dot;

  public PreviewColors(int background, int surface, int card, int accent, int outline, int dot) {
    this.background = background;
    this.surface = surface;
    this.card = card;
    this.accent = accent;
    this.outline = outline;
    this.dot = dot;
  }

  public int getBackground() { return background; }

  public int getSurface() { return surface; }

  public int getCard() { return card; }

  public int getAccent() { return accent; }

  public int getOutline() { return outline; }

  public int getDot() { return dot; }

  /** The theme chip's outline in the selection row. */
  public int getStrokeColor() { return outline; }

  /** The selection chip's gradient runs from the background through the surface to the card. */
  public int getGradientStartColor() { return background; }

  public int getGradientCenterColor() { return surface; }

  public int getGradientEndColor() { return card; }

  @Override
  public boolean equals(Object other) {
    return other instanceof PreviewColors && Arrays.equals(values(), ((PreviewColors) other).values());
  }

  @Override
  public int hashCode() { return Arrays.hashCode(values()); }

  private int[] values() { return new int[] {background, surface, card, accent, outline, dot}; }
}
