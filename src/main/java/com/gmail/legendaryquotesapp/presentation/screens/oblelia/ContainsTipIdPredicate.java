/*
 * Maps a list of tip ids to whether it contains one fixed tip id. The view model applies it to
 * each emitted list of favorite ids to get the current tip's favorite flag.
 */
package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ContainsTipIdPredicate<T, R> implements Function<T, R> {
    final String tipId;


    public final boolean containsTip(@NonNull List<String> currentObleLiaIds) {
        Intrinsics.checkParameterIsNotNull(currentObleLiaIds, "currentObleLiaIds");
        return currentObleLiaIds.contains(tipId);
    }

    @Override
    @NonNull
    public Object apply(Object tipIds) {
        return this.containsTip((List) tipIds);
    }

    ContainsTipIdPredicate(String tipId) {
        this.tipId = tipId;
    }



}
