/*
 * Checks the composite applier that sets a named style attribute on a view. On a view's first
 * theming the value is set at once. On a re-theming it animates toward the new value, unless the
 * view's wasThemed tag is false. A plain color given for backgroundTint becomes a tint list, and a
 * changed background ends on a drawable the comparator holds equal to the target.
 */
package app.style.applier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.gmail.legendaryquotesapp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.theming.ThemedViewMetadata;
import app.theming.drawables.DrawableValueComparator;

@RunWith(RobolectricTestRunner.class)
public class CompositeApplierTest {
  private final CompositeApplier applier = new CompositeApplier();
  /**
   * The flag is false for a first theming and true for a re-theming, as the two fields are used
   * below.
   */
  private final ThemedViewMetadata firstTheming = new ThemedViewMetadata(false);
  private final ThemedViewMetadata retheming = new ThemedViewMetadata(true);

  @Test
  public void firstThemingSetsAtOnceRethemingAnimatesUnlessTheViewOptsOut() {
    TextView view = new TextView(RuntimeEnvironment.getApplication());

    assertTrue(applier.apply("textColor", view, Color.GREEN, firstTheming));
    assertEquals(Color.GREEN, view.getCurrentTextColor());

    // On a re-theming apply still returns true, but the color stays green until the main looper
    // has run for two seconds, so the change is animated rather than set.
    assertTrue(applier.apply("textColor", view, Color.RED, retheming));
    assertEquals(Color.GREEN, view.getCurrentTextColor());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(Color.RED, view.getCurrentTextColor());

    // With wasThemed set to false the view opts out: the next re-theming sets blue at once, with
    // no idling.
    view.setTag(R.id.wasThemed, false);
    applier.apply("textColor", view, Color.BLUE, retheming);
    assertEquals(Color.BLUE, view.getCurrentTextColor());
  }

  @Test
  public void plainColorBecomesTintListAndCrossfadedBackgroundComparesByItsTarget() {
    View view = new View(RuntimeEnvironment.getApplication());
    applier.apply("backgroundTint", view, Color.RED, firstTheming);
    // A raw int color for backgroundTint ends up as a tint list whose default color is that int.
    assertEquals(Color.RED, ViewCompat.getBackgroundTintList(view).getDefaultColor());

    ColorDrawable next = new ColorDrawable(Color.BLUE);
    view = new View(RuntimeEnvironment.getApplication());
    view.setBackground(new ColorDrawable(Color.RED));
    assertTrue(applier.apply("background", view, next, retheming));
    // The background after a re-theming need not be next itself, so it is compared through the
    // comparator, which holds it equivalent to the blue target.
    assertTrue(new DrawableValueComparator().areEquivalent(view.getBackground(), next));
  }
}
