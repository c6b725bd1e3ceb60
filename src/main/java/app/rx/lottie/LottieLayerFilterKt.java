/*
 * Tints all content under one named Lottie layer with a single color by registering a fixed
 * color-filter callback for that layer.
 */
package app.rx.lottie;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LottieLayerFilterKt {
  public static final LottieValueCallback<ColorFilter> setLayerColorFilter(final LottieAnimationView $this$setLayerColorFilter, final String layer, final int color) {
    Intrinsics.checkParameterIsNotNull($this$setLayerColorFilter, "$this$setLayerColorFilter");
    Intrinsics.checkParameterIsNotNull(layer, "layer");
    LottieValueCallback callback = new LottieValueCallback(new SimpleColorFilter(color));
    // The "**" wildcard after the layer name matches all nested content. The callback is returned
    // so the caller keeps a handle on the registered value.
    $this$setLayerColorFilter.addValueCallback(new KeyPath(new String[]{layer,
        "**"}), LottieProperty.COLOR_FILTER, callback);
    return callback;
  }
}
