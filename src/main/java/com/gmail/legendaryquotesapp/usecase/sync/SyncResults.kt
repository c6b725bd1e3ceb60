package com.gmail.legendaryquotesapp.usecase.sync

import app.sync2.SyncResult

/**
 * One result for two syncs that run side by side: synced when both are, the mean progress (a sync
 * that had nothing to do counts as run to its end), a confirmation when either asks for one, and
 * the errors of both.
 */
fun mergeSyncResults(first: SyncResult, second: SyncResult): SyncResult =
    SyncResult(
        first.isSynced && second.isSynced,
        (first.doneProgress() + second.doneProgress()) / 2f,
        first.requiresConfirmation || second.requiresConfirmation,
        first.errors + second.errors
    )

private fun SyncResult.doneProgress(): Float = if (isSynced) 1f else progress
