/*
 * Draws a rectangle, triangle or circle into a box, filled and/or outlined with horizontal
 * gradients. Options are rounded corners, a dashed outline and rotation about the box centre. Two
 * Paints, one Path and one RectF are reused across calls, so each draw resets the shaders and path
 * effects before use. Corner and dash effects come from maps keyed by their float value, and the
 * factory objects create them on a miss.
 */
package app.editor.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;

import app.cache.LruLoadingMap;
import app.render.ElementRenderer;
import app.render.RenderElement;

import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;

public final class ShapeRenderer implements ElementRenderer<RenderElement.Shape> {

  private final Paint fillPaint;

  private final Paint strokePaint;

  private final Path path;

  /**
   * Keyed by corner radius in pixels; built with capacity 1 and CornerPathEffectFactory as the
   * loader.
   */
  private final LruLoadingMap<Float, CornerPathEffect> cornerEffects;

  /**
   * Keyed by dash gap; built with capacity 1 and DashPathEffectFactory as the loader.
   */
  private final LruLoadingMap<Float, DashPathEffect> dashEffects;

  private final RectF rect;

  public ShapeRenderer() {
    {
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.BLACK);
      fillPaint = paint;
    }
    {
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(Color.BLACK);
      strokePaint = paint;
    }
    path = new Path();
    cornerEffects = new LruLoadingMap<Float, CornerPathEffect>(1, CornerPathEffectFactory.INSTANCE);
    dashEffects = new LruLoadingMap<Float, DashPathEffect>(1, DashPathEffectFactory.INSTANCE);
    rect = new RectF();
  }

  @Override
  public Bitmap renderBitmap(RenderElement.Shape element, float width, float height) {
    return ElementRenderer.Defaults.renderToBitmap(this, element, width, height);
  }

  @Override
  public void draw(RenderElement.Shape element, Canvas canvas, float left,
      float top, float right, float bottom) {
    float width = right - left;
    float height = bottom - top;

    // The gradient spans from left to right across the box. Past that span,
    // CIRCLE repeats the colors while the other shapes extend the end colors.
    Shader.TileMode tileMode = element.getShapeType() == EditorShapeType.CIRCLE
        ? Shader.TileMode.REPEAT : Shader.TileMode.CLAMP;

    //Fill paint color
    fillPaint.setShader(null);
    // The shader is cleared first so a gradient from an earlier element never carries over. If
    // fill is enabled but there is no fill colour, the paint's plain black is used.
    if (element.isFillEnabled() && element.getFillColor() != null) {
      // The gradient runs along the horizontal midline from left to right, so colours change only
      // across the width.
      fillPaint.setShader(
          new LinearGradient(left, top + height / 2, right, top + height / 2, element.getFillColor().getValues(),
              element.getFillColor().getPositions(),
              tileMode));
    }

    //Stroke paint colors
    strokePaint.setShader(null);
    if (element.isStrokeEnabled() && element.getStrokeColor() != null) {
      strokePaint.setShader(
          new LinearGradient(left, top + height / 2, right, top + height / 2, element.getStrokeColor().getValues(),
              element.getStrokeColor().getPositions(),
              tileMode));
    }
    strokePaint.setStrokeWidth(element.getStrokeWidth());

    // The radius is a fraction of the longer side: 0.1 on a 300x200 box gives 30px. A disabled
    // radius gives square corners.
    float cornerRadius = element.isRadiusEnabled()
        ? element.getCornerRadius() * Math.max(width, height) : 0;

    // save and restore bracket the rotation so it does not reach later drawing on the same canvas.
    canvas.save();
    if (element.isRotationEnabled()) {
      // Rotates by the element's angle about the box centre, so the shape turns in place.
      canvas.rotate(element.getRotation(), (width / 2) + left, top + (height / 2));
    }
    switch (element.getShapeType()) {
      case RECTANGLE: {
        // Effects are cleared here because the triangle branch leaves corner effects on the shared
        // paints.
        fillPaint.setPathEffect(null);
        strokePaint.setPathEffect(null);
        if (element.isStrokeEnabled() && element.getStrokeDashGap() > 0) {
          PathEffect dashEffect = dashEffects.get(element.getStrokeDashGap());
          strokePaint.setPathEffect(dashEffect);
        }
        rect.set(left, top, right, bottom);
        if (element.isFillEnabled()) {
          // The fill is drawn before the stroke, so the outline sits on top.
          canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        }
        if (element.isStrokeEnabled()) {
          canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
      }
      break;
      case TRIANGLE: {
        // The triangle gets its rounding from a path effect on its vertices rather than from
        // drawRoundRect.
        CornerPathEffect cornerEffect = cornerEffects.get(cornerRadius);
        fillPaint.setPathEffect(cornerEffect);
        strokePaint.setPathEffect(null);
        if (element.isStrokeEnabled() && element.getStrokeDashGap() > 0) {
          PathEffect dashEffect = dashEffects.get(element.getStrokeDashGap());
          // ComposePathEffect applies the inner corner effect first and then dashes the rounded
          // outline, so the dashes follow the curves.
          PathEffect compose = new ComposePathEffect(dashEffect, cornerEffect);
          strokePaint.setPathEffect(compose);
        } else if (element.isStrokeEnabled()) {
          strokePaint.setPathEffect(cornerEffect);
        }
        path.reset();
        // The apex is at top centre, and the base runs along the bottom edge.
        path.moveTo(left, bottom);
        path.lineTo(left + (width / 2), top);
        path.lineTo(right, bottom);
        path.close();
        if (element.isFillEnabled()) {
          canvas.drawPath(path, fillPaint);
        }
        if (element.isStrokeEnabled()) {
          canvas.drawPath(path, strokePaint);
        }
      }
      break;
      case CIRCLE: {
        fillPaint.setPathEffect(null);
        strokePaint.setPathEffect(null);
        if (element.isStrokeEnabled() && element.getStrokeDashGap() > 0) {
          PathEffect dashEffect = dashEffects.get(element.getStrokeDashGap());
          strokePaint.setPathEffect(dashEffect);
        }
        // The circle fits the shorter side and is centred in the box, so 300x200 gives radius 100;
        // the corner radius is not used here.
        float circleRadius = Math.min(width, height) / 2;
        if (element.isFillEnabled()) {
          canvas.drawCircle(left + (width / 2), top + (height / 2), circleRadius, fillPaint);
        }
        if (element.isStrokeEnabled()) {
          canvas.drawCircle(left + (width / 2), top + (height / 2), circleRadius, strokePaint);
        }
      }
      break;
    }
    canvas.restore();
  }
}
