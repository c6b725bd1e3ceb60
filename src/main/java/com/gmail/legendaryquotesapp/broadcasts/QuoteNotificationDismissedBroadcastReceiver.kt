/*
 * Records the ID of the quote whose notification the user dismissed. The companion builds the
 * broadcast PendingIntent that is attached to a quote notification. When it fires, onReceive reads
 * the quote ID extra and stores it in shared preferences under a single key, overwriting the
 * previous value.
 */
package com.gmail.legendaryquotesapp.broadcasts

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import c70.Logger
import h7.Channel
import h7.RequestCode
import javax.inject.Inject
import jb.putString
import nu.PendingIntentFlags
import y00.Injector

class QuoteNotificationDismissedBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onReceive(context: Context, intent: Intent) {
        val quoteId = intent.getStringExtra(
            QuoteNotificationDismissedBroadcastReceiver.EXTRA_QUOTE_ID
        )
        // Without an ID there is nothing to record, so the receiver logs and returns before
        // injection.
        if (quoteId == null) {
            Logger.tag(Channel.QUOTE_NOTIFICATIONS.id())
                .warn(
                    "QuoteNotificationDismissedBroadcastReceiver :: onReceive" +
                        " :: Missing quote Id."
                )
            return
        }
        Injector.inject(this, context)
        // Every quote writes to the same key, so only the most recently dismissed quote ID is
        // kept.
        sharedPreferences.putString(PREFERENCE_DISMISSED_QUOTE_ID, quoteId)
    }

    companion object DismissIntentFactory {
        private const val EXTRA_QUOTE_ID = "arg_quote_id"

        private const val PREFERENCE_DISMISSED_QUOTE_ID = "notification_dismissed_quote_id"

        fun createPendingIntent(context: Context, quoteId: String): PendingIntent {
            // All dismiss intents share one request code, so the per-quote action tells them apart.
            val requestCode = RequestCode.QUOTE_NOTIFICATION_CANCEL.code()
            val intent = Intent(context, QuoteNotificationDismissedBroadcastReceiver::class.java)
                .apply {
                    action = "$EXTRA_QUOTE_ID/$quoteId"
                    putExtra(
                        QuoteNotificationDismissedBroadcastReceiver.EXTRA_QUOTE_ID,
                        quoteId
                    )
                }
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent for the same quote and replaces
            // its extras with the ones set here.
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntentFlags.of(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
    }
}
