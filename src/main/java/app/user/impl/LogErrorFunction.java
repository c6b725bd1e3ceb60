/*
 * Kotlin function that logs a throwable at error level to the tree it was built with, then returns
 * Unit so it fits wherever a Function1 is expected.
 */
package app.user.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Logs a throwable to the given tree.
 */
final class LogErrorFunction implements Function1<Throwable, Unit> {
  private final Timber.Tree tree;

  LogErrorFunction(Timber.Tree tree) {
    this.tree = tree;
  }

  @Override
  public Unit invoke(Throwable e) {
    tree.e(e);
    return Unit.INSTANCE;
  }
}
