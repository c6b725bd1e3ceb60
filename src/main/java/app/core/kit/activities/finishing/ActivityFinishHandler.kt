package app.core.kit.activities.finishing

import android.app.Activity
import app.quotes.common.navigation.transitions.Transitions

/**
 * What a screen does once it is really closing: it leaves with the app's closing transition.
 */
object ActivityFinishHandler {

    @JvmStatic
    fun onActivityFinishing(activity: Activity) {
        Transitions.finishWithTransition(activity)
    }
}
