/*
 * Rx predicate that passes an (available, SKU) pair only when its Boolean is false, so the view
 * model's close check reacts only to a project format the user has not unlocked.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class DisallowedPairFilter<T> implements Predicate {
  public static final DisallowedPairFilter INSTANCE = new DisallowedPairFilter<>();

  @Override
  public boolean test(Object pair) {
    return test((Pair) pair);
  }

  public final boolean test(Pair<Boolean, String> pair) {
    Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
    return !pair.component1().booleanValue();
  }
}
