/*
 * Singleton position provider whose invoke always returns 0, boxed as an Integer, for holders
 * created without a real adapter position.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.history.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZeroPositionProvider extends Lambda implements Function0 {
  public static final ZeroPositionProvider INSTANCE = new ZeroPositionProvider();

  ZeroPositionProvider() {
    super(0);
  }

  public final int zeroPosition() {
    return 0;
  }

  @Override public Object invoke() {
    return zeroPosition();
  }
}
