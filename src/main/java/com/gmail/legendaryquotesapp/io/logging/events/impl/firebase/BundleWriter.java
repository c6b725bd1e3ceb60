package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import android.os.Bundle;

import h.e.c.JsonElement;

import p.g0.c.Function2;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;
import p.Unit;

import app.text.UnderScoreCaseKt;

/**
 * Writes each JSON leaf to the bundle as a string, with its path converted to underscore case.
 */
final class BundleWriter extends Lambda implements Function2 {
  public final void putValue(String path, JsonElement value) {
    Intrinsics.h(path, "path");
    Intrinsics.h(value, "value");

    Bundle $receiver = bundle;
    String str = UnderScoreCaseKt.toUnderScoreCase(path);
    String str2 = value.h();
    $receiver.putString(str, str2);
  }

  @Override
  public Object i(Object path, Object value) {
    putValue((String) path, (JsonElement) value);
    return Unit.INSTANCE;
  }


  final Bundle bundle;

  BundleWriter(Bundle bundle) {
    super(2);
    this.bundle = bundle;
  }

}
