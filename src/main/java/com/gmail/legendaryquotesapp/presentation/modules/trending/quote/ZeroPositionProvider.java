package com.gmail.legendaryquotesapp.presentation.modules.trending.quote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Position provider used when no adapter position is supplied; always reports 0.
final class ZeroPositionProvider extends Lambda implements Function0 {
  /**
   * Shared stateless instance, so each no-position holder can reuse it.
   */
  public static final ZeroPositionProvider INSTANCE = new ZeroPositionProvider();

  public final int getPosition() {
    return 0;
  }

  public Object invoke() {
    return getPosition();
  }

  ZeroPositionProvider() {
    // Arity 0 for the Kotlin Lambda base, matching Function0.
    super(0);
  }
}
