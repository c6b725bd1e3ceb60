/*
 * Combines the sync-required flag and the page-synced flag into the button's enabled state. The
 * result is the second value when the first is true, and false otherwise. Example: (true, false)
 * gives false, (true, true) gives true, and (false, true) gives false.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class SyncSuccessMapper<T, R> implements Function<Pair<Boolean, Boolean>, Boolean> {
    public static final SyncSuccessMapper INSTANCE = new SyncSuccessMapper();


    public final boolean isRequiredSyncSuccessful(Pair<Boolean, Boolean> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");

        boolean requiredSync = pair.component1().booleanValue();

        Boolean syncSuccess = pair.component2();
        if (requiredSync) {
            Intrinsics.checkExpressionValueIsNotNull(syncSuccess, "isRequiredSyncSuccessful");
            return syncSuccess.booleanValue();
        }
        return false;
    }

    @Override
    public Boolean apply(Pair<Boolean, Boolean> pair) {
        return isRequiredSyncSuccessful(pair);
    }
}
