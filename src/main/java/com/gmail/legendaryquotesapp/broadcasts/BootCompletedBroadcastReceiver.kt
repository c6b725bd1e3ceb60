/*
 * Receives the boot-completed broadcast and, only for that action, injects its dependencies and
 * hands a BootCompleted event to the services initializer.
 */
package com.gmail.legendaryquotesapp.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import c70.Logger
import hq.ServicesEvent
import hq.ServicesInitializer
import javax.inject.Inject
import y00.Injector

class BootCompletedBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var servicesInitializer: ServicesInitializer

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) {
            Logger.warn("BootCompletedBroadcastReceiver called with mismatching action=${intent.action}.")
            return
        }
        // Injection happens after the action check, so an intent with any other action returns
        // before servicesInitializer is touched.
        Injector.inject(this, context)
        servicesInitializer.dispatch(ServicesEvent.BootCompleted)
    }
}
