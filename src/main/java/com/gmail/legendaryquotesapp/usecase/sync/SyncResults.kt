package com.gmail.legendaryquotesapp.usecase.sync

import app.sync2.SyncResult

/**
 * One result for two syncs that run side by side: synced when both are, the mean progress, a
 * confirmation when either asks for one, and the errors of both.
 */
fun mergeSyncResults(first: SyncResult, second: SyncResult): SyncResult =
    SyncResult(
        first.isSynced && second.isSynced,
        (first.progress + second.progress) / 2f,
        first.requiresConfirmation || second.requiresConfirmation,
        first.errors + second.errors
    )
