package app.android.dimension;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class DimensionUtilsTest {

  @Test
  public void dpBecomePixelsAtTheScreenDensityAndIntFormsRound() {
    // hdpi is 1.5 pixels per dp: 1dp is 1.5px, which the int form rounds up to 2.
    assertEquals(2, DimensionUtils.dpToPx(1));
    assertEquals(12, DimensionUtils.dpToPx(8));
    assertEquals(1.5f, DimensionUtils.dpToPxFloat(1f), 0f);
  }
}
