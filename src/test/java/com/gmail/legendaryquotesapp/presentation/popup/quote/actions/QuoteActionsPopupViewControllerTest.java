/*
 * Builds QuoteActionsPopupViewController from a configuration lambda that adds two actions and
 * inflates its view. It checks the row count, the label of the second row, and that clicking a row
 * runs only that row's action.
 */
package com.gmail.legendaryquotesapp.presentation.popup.quote.actions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quote "more actions" popup lists the actions the screen adds, in order, and a tap runs one. */
@RunWith(RobolectricTestRunner.class)
public class QuoteActionsPopupViewControllerTest {
    @Test
    public void rowsFollowTheConfigAndATapRunsItsAction() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> ran = new ArrayList<>();
        // The configuration lambda is a Kotlin function type seen from Java, so it has to return
        // Unit.INSTANCE.
        QuoteActionsPopupViewController controller = new QuoteActionsPopupViewController(builder -> {
            builder.add(QuoteAction.factory.cycle(() -> ran.add("cycle")));
            builder.add(QuoteAction.factory.copy(() -> ran.add("copy")));
            return Unit.INSTANCE;
        });

        LinearLayout rows = (LinearLayout) controller.createView(context, null);
        assertEquals(2, rows.getChildCount());
        // Rows follow the order of the add calls: copy was added second, so it is child 1.
        assertEquals(context.getString(com.gmail.legendaryquotesapp.R.string.quote_action_copy), ((TextView) rows.getChildAt(1)).getText().toString());

        rows.getChildAt(1).performClick();
        // Exactly one entry proves that the click did not also run the cycle action.
        assertEquals(1, ran.size());
        assertEquals("copy", ran.get(0));
    }
}
