/*
 * Immutable set of flags telling a renderer which extras to draw: a viewport stroke, a
 * transparency background, a selection frame, a watermark, and a wallpaper preview given as a flag
 * plus two integers. The no-argument constructor calls the mask constructor with every bit set.
 * That yields the defaults: all flags false except the selection frame, which is true, and a
 * wallpaper preview of (false, -1, -1). equals and hashCode cover all five fields.
 */
package app.render;

import java.util.Objects;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RenderOptions {

  private final boolean renderViewPortStroke;
  private final boolean renderTransparencyBackground;
  private final boolean renderSelectionFrame;
  private final boolean renderWatermark;
  /**
   * May be null when passed to the main constructor; equals and hashCode handle that through
   * Objects, and a null adds 0 to the hash.
   */
  private final Triple<Boolean, Integer, Integer> renderWallpaperPreview;

  public RenderOptions(boolean renderViewPortStroke, boolean renderTransparencyBackground,
      boolean renderSelectionFrame, boolean renderWatermark,
      Triple<Boolean, Integer, Integer> renderWallpaperPreview) {
    this.renderViewPortStroke = renderViewPortStroke;
    this.renderTransparencyBackground = renderTransparencyBackground;
    this.renderSelectionFrame = renderSelectionFrame;
    this.renderWatermark = renderWatermark;
    this.renderWallpaperPreview = renderWallpaperPreview;
  }

  public final boolean getRenderSelectionFrame() {
    return renderSelectionFrame;
  }

  public final boolean getRenderTransparencyBackground() {
    return renderTransparencyBackground;
  }

  public final boolean getRenderViewPortStroke() {
    return renderViewPortStroke;
  }

  public final Triple<Boolean, Integer, Integer> getRenderWallpaperPreview() {
    return renderWallpaperPreview;
  }

  public final boolean getRenderWatermark() {
    return renderWatermark;
  }

  // Each set bit of the mask replaces the matching argument by its default value
  public RenderOptions(boolean renderViewPortStroke, boolean renderTransparencyBackground,
      boolean renderSelectionFrame, boolean renderWatermark,
      Triple<Boolean, Integer, Integer> renderWallpaperPreview, int mask, DefaultConstructorMarker marker) {
    // Each bit stands for one argument in order: 1, 2, 4, 8, 0x10. Example: mask 4 keeps every
    // passed value except renderSelectionFrame, which becomes true. Mask 8 forces the watermark
    // off, even though its test is written with == 0 and the branches reversed.
    this((mask & 1) != 0 ? false : renderViewPortStroke,
        (mask & 2) != 0 ? false : renderTransparencyBackground,
        (mask & 4) != 0 ? true : renderSelectionFrame,
        (mask & 8) == 0 ? renderWatermark : false,
        (mask & 0x10) != 0 ? new Triple<>(Boolean.FALSE, Integer.valueOf(-1), Integer.valueOf(-1)) : renderWallpaperPreview);
  }

  public RenderOptions() {
    // The arguments passed here are all ignored, because mask 31 (0x1F) sets all five bits.
    this(false, false, false, false, null, 31, null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof RenderOptions) {
      RenderOptions anotherInstance = (RenderOptions) other;
      return renderViewPortStroke == anotherInstance.renderViewPortStroke
          && renderTransparencyBackground == anotherInstance.renderTransparencyBackground
          && renderSelectionFrame == anotherInstance.renderSelectionFrame
          && renderWatermark == anotherInstance.renderWatermark
          && Objects.equals(renderWallpaperPreview, anotherInstance.renderWallpaperPreview);
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Each boolean contributes 1 or 0, folded in with the multiplier 31. Example: only the
    // selection frame set and a null triple gives ((0*31+0)*31+1)*31+0 then *31+0, which is 961.
    int result = renderViewPortStroke ? 1 : 0;
    result = 31 * result + (renderTransparencyBackground ? 1 : 0);
    result = 31 * result + (renderSelectionFrame ? 1 : 0);
    result = 31 * result + (renderWatermark ? 1 : 0);
    result = 31 * result + Objects.hashCode(renderWallpaperPreview);
    return result;
  }

  @Override
  public String toString() {
    return "RenderOptions(" +
        "renderViewPortStroke=" + renderViewPortStroke + ", " +
        "renderTransparencyBackground=" + renderTransparencyBackground + ", " +
        "renderSelectionFrame=" + renderSelectionFrame + ", " +
        "renderWatermark=" + renderWatermark + ", " +
        "renderWallpaperPreview=" + renderWallpaperPreview +
        ")";
  }
}
