/*
 * Forwards a Throwable to the supplied Timber tree's e method for error logging.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import timber.log.Timber.Tree

internal class LogErrorFunction(private val logger: Tree) : (Throwable) -> Unit {

    operator override fun invoke(p1: Throwable) {
        logger.e(p1)
    }
}
