/*
 * Checks the stylist that wraps contexts so that resource colors can be overridden by a dynamic
 * theme. One test maps the accent color to green and reads it back, both through the wrapped
 * context and through the attribute resolver, then clears the theme. The other checks that a
 * wrapped context can still be garbage collected.
 */
package app.theming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.widget.TextView;

import com.gmail.legendaryquotesapp.R;

import java.lang.ref.WeakReference;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.color.binding.TickerBindingAdapter;
import app.style.applier.StyleAttributeResolver;

@RunWith(RobolectricTestRunner.class)
public class StylistTest {

  @Test
  public void themeColorReplacesResourceColorUntilThemeIsCleared() {
    Context app = RuntimeEnvironment.getApplication();
    Stylist stylist = Stylist.Companion.create(Stylist.DEFAULT, new TickerBindingAdapter(), new StyleAttributeResolver());
    Context wrapped = stylist.wrapContext(app);
    // Read from the unwrapped application, this is the resource's own value, which must come back
    // once the theme is cleared.
    int ownAccent = app.getResources().getColor(R.color.color_accent, null);
    TextView view = new TextView(wrapped);
    // The themedAttributes tag maps textColor to the accent resource, which is how the resolver
    // finds the color to resolve for this view.
    view.setTag(R.id.themedAttributes, Collections.singletonMap("textColor", R.color.color_accent));

    // The theme key has the form type.name, here color.color_accent for R.color.color_accent.
    stylist.setTheme(new DynamicThemeImpl(app, Collections.singletonMap("color.color_accent", Color.GREEN)));
    assertEquals(Color.GREEN, wrapped.getResources().getColor(R.color.color_accent, null));
    assertEquals(Color.GREEN, new StyleAttributeResolver().resolve(view, "textColor"));

    // A null theme removes the override.
    stylist.setTheme(null);
    assertEquals(ownAccent, wrapped.getResources().getColor(R.color.color_accent, null));
  }

  @Test
  public void aContextItWrappedIsFreedOnceNothingElseHoldsIt() throws InterruptedException {
    Stylist stylist = Stylist.Companion.create(Stylist.DEFAULT, new TickerBindingAdapter(), new StyleAttributeResolver());
    Context base = new ContextWrapper(RuntimeEnvironment.getApplication());
    stylist.wrapContext(base);
    WeakReference<Context> freed = new WeakReference<>(base);
    base = null;
    // One System.gc call need not collect, so a collection is requested up to 20 times with short
    // pauses. The loop stops as soon as the reference is cleared.
    for (int i = 0; i < 20 && freed.get() != null; i++) {
      System.gc();
      Thread.sleep(10);
    }
    assertNull("the wrapped context stays in memory", freed.get());
  }
}
