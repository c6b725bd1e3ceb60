/*
 * Exercises FilterTextLayout inside a Robolectric activity. One test watches the Rx stream of show
 * and hide toggles and the first search suggestion shown in the dynamic hint. The other checks
 * that showing the filter again while a hide is still running leaves the edit text visible once
 * the main looper has run for two seconds.
 */
package com.gmail.legendaryquotesapp.ui;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gmail.legendaryquotesapp.R;

import java.time.Duration;
import java.util.Arrays;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTextLayoutTest {

  @Test
  public void togglesReportOnlyRealChangesAndSuggestionsShowTheFirstAtOnce() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FilterTextLayout layout = new FilterTextLayout(activity);
    activity.setContentView(layout);
    // Subscribes before any toggle, so every value the layout reports from here on is recorded.
    TestObserver<Boolean> toggles = FilterTextLayoutTogglesKt.toggles(layout).test();

    // Three calls yield two values: null reports nothing, and true then false each report once.
    layout.toggleFilterText(null);
    layout.toggleFilterText(true);
    layout.toggleFilterText(false);
    toggles.assertValues(true, false);

    // Given two suggestions, the hint must show the first, "love", straight away without waiting
    // for the looper.
    layout.setSearchSuggestions(Arrays.asList("love", "life"));
    assertEquals("love", ((TextView) layout.findViewById(R.id.hint_dynamic)).getText().toString());
  }

  @Test
  public void aFilterShownAgainWhileItsHidingRunsStaysShown() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FilterTextLayout layout = new FilterTextLayout(activity);
    activity.setContentView(layout);

    layout.toggleFilterText(true);
    layout.toggleFilterText(false);
    layout.toggleFilterText(true);
    // Two seconds of looper time lets any delayed hide or animation finish before the visibility
    // is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    assertEquals(View.VISIBLE, layout.findViewById(R.id.filter_edit_text).getVisibility());
  }
}
