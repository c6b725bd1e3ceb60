/*
 * Rx predicate that drops empty project ids, so the view model's seeded default never starts a
 * project lookup.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NonEmptyProjectIdFilter<T> implements Predicate<String> {
  public static final NonEmptyProjectIdFilter INSTANCE = new NonEmptyProjectIdFilter<>();

  @Override
  public final boolean test(String it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it.contentEquals("") ^ true;
  }
}
