package app.quotes.common.navigation.transitions;

import android.app.Activity;

/**
 * Screen transitions of the app's navigation.
 */
public final class Transitions {

    private Transitions() {
    }

    /** The closing screen fades out while the one below fades in. */
    public static void finishWithTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
