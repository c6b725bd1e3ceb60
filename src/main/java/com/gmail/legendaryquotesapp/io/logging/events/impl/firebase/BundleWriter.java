/*
 * A two-argument callback that writes one JSON leaf into the held Bundle. The path, converted to
 * underscore case, becomes the key, and the element's string form becomes the value. A later leaf
 * whose key converts to the same string overwrites the earlier entry.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import android.os.Bundle;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.text.UnderScoreCaseKt;

final class BundleWriter extends Lambda implements Function2 {
  public final void putValue(String path, JsonElement value) {
    Intrinsics.checkParameterIsNotNull(path, "path");
    Intrinsics.checkParameterIsNotNull(value, "value");

    Bundle $receiver = bundle;
    String str = UnderScoreCaseKt.toUnderScoreCase(path);
    String str2 = value.getAsString();
    $receiver.putString(str, str2);
  }

  @Override
  public Object invoke(Object path, Object value) {
    putValue((String) path, (JsonElement) value);
    return Unit.INSTANCE;
  }


  final Bundle bundle;

  BundleWriter(Bundle bundle) {
    super(2);
    this.bundle = bundle;
  }

}
