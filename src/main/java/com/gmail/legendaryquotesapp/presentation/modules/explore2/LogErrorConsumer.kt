/*
 * Logs each Throwable it receives at error level through the injected Timber tree.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import timber.log.Timber.Tree

internal class LogErrorConsumer(private val logger: Tree) : (Throwable) -> Unit {

    operator override fun invoke(p1: Throwable) {
        logger.e(p1)
    }
}
