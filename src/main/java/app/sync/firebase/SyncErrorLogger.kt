/*
 * Logs a failed new-quotes sync and its throwable at error level, tagged with
 * NEW_QUOTES_SYNC_SOURCE's display name.
 */
package app.sync.firebase

import app.FeatureModule
import io.reactivex.functions.Consumer
import timber.log.Timber

object SyncErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        FeatureModule.NEW_QUOTES_SYNC_SOURCE
            .displayName
            .let(Timber::tag)
            .e(e, "Failed to sync new quotes.")
    }
}
