package com.gmail.legendaryquotesapp.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.gmail.legendaryquotesapp.R;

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
    TestObserver<Boolean> toggles = FilterTextLayoutTogglesKt.toggles(layout).test();

    layout.toggleFilterText(null);
    layout.toggleFilterText(true);
    layout.toggleFilterText(false);
    toggles.assertValues(true, false);

    layout.setSearchSuggestions(Arrays.asList("love", "life"));
    assertEquals("love", ((TextView) layout.findViewById(R.id.hint_dynamic)).getText().toString());
  }
}
