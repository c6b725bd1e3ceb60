/*
 * Draws text elements by fitting the text size so the wrapped text fills the box height. It then
 * draws one StaticLayout up to three times: a shadow pass, a fill pass and an outline pass. Fitted
 * sizes are memoised in a LoadingCache keyed by the inputs that change the layout. One TextPaint
 * serves both fitting and drawing: draw sets typeface, flags and skew before the cache lookup, so
 * a fit measures with them. Shader, colour and style change between passes.
 */
package app.editor.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

import app.cache.LoadingCache;
import app.render.ElementRenderer;
import app.render.RenderElement;

import kotlin.jvm.functions.Function1;

public final class TextRenderer implements ElementRenderer<RenderElement.Text> {

  private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

  /**
   * Scratch paint for measuring: fitTextSize copies the drawing paint into it and varies only its
   * text size.
   */
  private final TextPaint measurePaint = new TextPaint();

  private final LoadingCache<CacheKey, Float> cache = new LoadingCache<>(
      new Function1<CacheKey, Float>() {
        @Override
        public Float invoke(CacheKey key) {
          // Sets a 40px base size, and the fit returns a multiple of it; draw overwrites the size
          // with the fitted value right after the lookup.
          paint.setTextSize(40);

          // The search stops once the scale range is narrower than 0.01, which is 0.4px at the
          // 40px base.
          return fitTextSize(
              key.getText(),
              paint,
              measurePaint,
              key.getWidth(),
              key.getHeight(),
              key.getAlignment(),
              0.01f
          );
        }
      }
  );

  /**
   * Finds the largest size whose layout, wrapped at this width, is no taller than the target
   * height. It searches in multiples of the paint's current size and returns pixels.
   */
  private float fitTextSize(CharSequence text,
      TextPaint textPaint,
      TextPaint measurePaint, int width, int height, Layout.Alignment alignment, float precision) {
    // Update the measure paint to match the text paint
    measurePaint.set(textPaint);

    // Get the height at the base size
    StaticLayout layout = buildLayout(text, width, measurePaint, alignment);

    int curHeight = layout.getHeight();
    float prevSize = 0f;

    float curSize = 2f;
    // Doubling phase: tries scales 2, 4, 8 and so on until the layout reaches the height. curSize
    // ends one doubling past the last scale tried, which only widens the search range.
    while (curHeight < height) {
      measurePaint.setTextSize(textPaint.getTextSize() * curSize);

      layout = buildLayout(text, width, measurePaint, alignment);

      curHeight = layout.getHeight();

      curSize *= 2f;
    }

    // Bisects between prevSize and curSize. For example, with 40px text 50px tall and a 300px box,
    // doubling stops after 320px (curSize 16); then midpoints 8 (too tall) and 4 (fits) lead to 6,
    // which is exactly 300px, so 240 is returned.
    while (prevSize < curSize) {
      float midSize = prevSize + ((curSize - prevSize) / 2f);
      measurePaint.setTextSize(textPaint.getTextSize() * midSize);
      layout = buildLayout(text, width, measurePaint, alignment);

      curHeight = layout.getHeight();

      // Returns prevSize, the last scale known to fit, so the result errs small rather than
      // overflowing.
      if ((curSize - prevSize) < precision) {
        return prevSize * textPaint.getTextSize();
      }

      if (curHeight < height) {
        prevSize = midSize;
      } else if (curHeight > height) {
        curSize = midSize;
      } else {
        return midSize * textPaint.getTextSize();
      }
    }

    return textPaint.getTextSize();
  }

  private StaticLayout buildLayout(CharSequence text, int width, TextPaint textPaint,
      Layout.Alignment alignment) {
    final StaticLayout layout;
    // API 23+ uses the builder and older versions the constructor. Both use multiplier 1, 1px
    // extra line spacing and no font padding, so fitted heights match what draw lays out.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      layout = StaticLayout.Builder
          .obtain(text, 0, text.length(), textPaint, width)
          .setAlignment(alignment)
          .setLineSpacing(1f, 1.f)
          .setIncludePad(false)
          .build();
    } else {
      layout = new StaticLayout(text, textPaint, width,
          alignment, 1.f, 1.f, false);
    }
    return layout;
  }

  @Override
  public Bitmap renderBitmap(RenderElement.Text element, float width, float height) {
    return ElementRenderer.Defaults.renderToBitmap(this, element, width, height);
  }

  @Override
  public void draw(RenderElement.Text element, Canvas canvas, float left,
      float top, float right, float bottom) {
    canvas.save();
    // Translating lets the layout draw at the origin and puts the rotation pivot in box-local
    // coordinates.
    canvas.translate(left, top);
    int width = (int) (right - left);
    int height = (int) (bottom - top);
    Layout.Alignment alignment = TextAlignmentMapper.toLayoutAlignment(element.getAlignment());
    boolean isBold = element.isBold();
    if (isBold) {
      paint.setTypeface(Typeface.create(element.getFont(), Typeface.BOLD));
    } else {
      paint.setTypeface(element.getFont());
    }
    // setFlags replaces all flags, which clears an underline left by the previous element before
    // it is added back when needed.
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    boolean underline = element.isUnderline();
    if (underline) {
      paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
    }
    paint.setTextSkewX(element.isSkewEnabled() ? element.getSkew() : 0f);

    // Typeface and skew are already on the paint here, so a cache miss measures with them; width
    // and height are truncated to whole pixels.
    float textsize = cache.get(new CacheKey(element.getId(), width, height, element.getText(),
        element.getSkew(), element.getFont(), element.isBold(), alignment));
    paint.setTextSize(textsize);
    paint.setShader(null);
    paint.setStyle(Paint.Style.FILL);
    // The layout keeps this paint, so the colour, shadow, shader and style changes below apply to
    // each later textLayout.draw.
    StaticLayout textLayout = buildLayout(element.getText(), width, paint, alignment);

    // Counts the saves so the closing loop restores them all: one for the translate, plus one if
    // the text is rotated.
    int save = 1;
    if (element.isRotationEnabled()) {
      save++;
      canvas.save();
      canvas.rotate(element.getRotation(), width / 2f, height / 2f);
    }

    //Shadow layer
    if (element.isShadowEnabled()) {
      Integer shadowColor = element.getShadowColors() != null
          ? kotlin.collections.ArraysKt.firstOrNull(element.getShadowColors())
          : null;
      // Only the first shadow colour is used, and a fully transparent one skips the shadow pass.
      if (shadowColor != null && (shadowColor >> 24 & 0xff) != 0) {
        // A transparent text colour leaves only the shadow visible in this pass.
        paint.setColor(Color.TRANSPARENT);
        int alpha = Math.min(254, (shadowColor >> 24 & 0xff));

        Float shadowRadius = element.getShadowRadius();
        Float shadowRelativeDeltaX = element.getShadowRelativeDeltaX();
        Float shadowRelativeDeltaY = element.getShadowRelativeDeltaY();

        // Offsets are fractions of the box: 0.05 on a 400px-wide box shifts the shadow 20px right.
        // Missing values default to 0.
        paint.setShadowLayer(
            shadowRadius != null ? shadowRadius : 0f,
            (shadowRelativeDeltaX != null ? shadowRelativeDeltaX : 0f) * width,
            (shadowRelativeDeltaY != null ? shadowRelativeDeltaY : 0f) * height,
            androidx.core.graphics.ColorUtils.setAlphaComponent(shadowColor, alpha));
        textLayout.draw(canvas);
      }
    }
    // White is the text colour when no gradient is set; the shadow is cleared so it is not drawn
    // again under the fill and the outline.
    paint.setColor(Color.WHITE);
    paint.clearShadowLayer();
    //Gradient text color
    if (element.getTextColors() != null) {
      paint.setShader(new LinearGradient(0, height / 2f, width, height / 2f,
          element.getTextColors(), element.getTextColorPositions(), Shader.TileMode.CLAMP));
    }
    textLayout.draw(canvas);

    //Gradient stroke colors
    if (element.isStrokeEnabled()) {
      // The outline is drawn over the fill only with a positive width and stroke colours; style
      // STROKE makes this pass trace the glyph edges.
      float strokeWidth = element.getStrokeWidth() != null ? element.getStrokeWidth() : 0;
      if (strokeWidth > 0 && element.getStrokeColors() != null) {
        paint.setShader(new LinearGradient(0, height / 2f, width, height / 2f,
            element.getStrokeColors(), element.getStrokeColorPositions(), Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        textLayout.draw(canvas);
      }
    }
    for (int index = 0; index < save; index++) {
      canvas.restore();
    }
  }

  /**
   * Key for fitted sizes; it includes the element id, so identical text in two elements is fitted
   * separately.
   */
  private static final class CacheKey {

    private final String id;

    private final int width;

    private final int height;

    private final CharSequence text;

    private final float skew;

    private final Typeface font;

    private final boolean isBold;

    private final Layout.Alignment alignment;

    public CacheKey(String id, int width, int height, CharSequence text, float skew,
        Typeface font, boolean isBold, Layout.Alignment alignment) {
      this.id = id;
      this.width = width;
      this.height = height;
      this.text = text;
      this.skew = skew;
      this.font = font;
      this.isBold = isBold;
      this.alignment = alignment;
    }

    public final Layout.Alignment getAlignment() {
      return alignment;
    }

    public final int getHeight() {
      return height;
    }

    public final CharSequence getText() {
      return text;
    }

    public final int getWidth() {
      return width;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == (obj)) {
        return true;
      }
      if (!(obj instanceof CacheKey)) {
        return false;
      }
      CacheKey thatCacheKey = (CacheKey) (obj);
      // Float.compare matches the floatToIntBits hash, so NaN equals NaN, and 0.0 and -0.0 stay
      // distinct in both.
      return Objects.equals(this.id, thatCacheKey.id)
          && this.width == thatCacheKey.width
          && this.height == thatCacheKey.height
          && Objects.equals(this.text, thatCacheKey.text)
          && Float.compare(this.skew, thatCacheKey.skew) == 0
          && Objects.equals(this.font, thatCacheKey.font)
          && this.isBold == thatCacheKey.isBold
          && Objects.equals(this.alignment, thatCacheKey.alignment);
    }

    @Override
    public int hashCode() {
      int result = Objects.hashCode(this.id);
      result = 31 * result + this.width;
      result = 31 * result + this.height;
      result = 31 * result + Objects.hashCode(this.text);
      result = 31 * result + Float.floatToIntBits(this.skew);
      result = 31 * result + Objects.hashCode(this.font);
      result = 31 * result + (this.isBold ? 1 : 0);
      result = 31 * result + Objects.hashCode(this.alignment);
      return result;
    }

    @Override
    public String toString() {
      return "CacheKey("
          + "id=" + this.id + ", "
          + "width=" + this.width + ", "
          + "height=" + this.height + ", "
          + "text=" + this.text + ", "
          + "skew=" + this.skew + ", "
          + "font=" + this.font + ", "
          + "isBold=" + this.isBold + ", "
          + "alignment=" + this.alignment
          + ")";
    }
  }
}
