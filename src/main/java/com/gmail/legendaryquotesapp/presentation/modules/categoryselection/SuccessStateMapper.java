/*
 * Maps a view state to true only when its sync status is SUCCESS. The fragment uses it as the
 * page-synced stream for sync-dependent pages. Example: IN_PROGRESS and ERROR both give false.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import io.reactivex.functions.Function;

import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.Onboarding2ViewState;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.SyncStatus;

import kotlin.jvm.internal.Intrinsics;

final class SuccessStateMapper<T, R> implements Function<Onboarding2ViewState, Boolean> {
    public static final SuccessStateMapper INSTANCE = new SuccessStateMapper();


    public final boolean isSuccess(Onboarding2ViewState onboarding2ViewState) {
        Intrinsics.checkParameterIsNotNull(onboarding2ViewState, "it");
        return onboarding2ViewState.getSyncStatus() == SyncStatus.SUCCESS;
    }

    @Override
    public Boolean apply(Onboarding2ViewState onboarding2ViewState) {
        return isSuccess(onboarding2ViewState);
    }
}
