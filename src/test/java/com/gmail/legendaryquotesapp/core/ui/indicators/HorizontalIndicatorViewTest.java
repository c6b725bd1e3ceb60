/*
 * Draws a HorizontalIndicatorView into a 100×10 bitmap at mid-animation and checks which pixels it
 * painted.
 */
package com.gmail.legendaryquotesapp.core.ui.indicators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes draw write real pixels into the bitmap, which the pixel assertions
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HorizontalIndicatorViewTest {

  @Test
  public void indicatorMovesFromItsFromEdgesToItsToEdgesAsTheAnimationRuns() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    HorizontalIndicatorView indicator = new HorizontalIndicatorView(activity, null);
    indicator.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
    // The layout matches the bitmap's 100×10 size, so bitmap x coordinates are view x coordinates.
    indicator.layout(0, 0, 100, 10);

    // Half way from 0..20 to 40..60 the indicator spans 20..40
    indicator.setEdges(0f, 20f, 40f, 60f);
    // At progress 0.5 the left edge is 0 + 0.5 × (40 − 0) = 20 and the right edge is 20 + 0.5 ×
    // (60 − 20) = 40.
    indicator.setAnimationProgress(0.5f);
    Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
    indicator.draw(new Canvas(bitmap));

    // x = 30 lies inside 20..40. x = 10 lies only in the starting span and x = 50 only in the
    // ending span, so both stay transparent.
    assertNotEquals(Color.TRANSPARENT, bitmap.getPixel(30, 5));
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(10, 5));
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 5));
  }
}
