package app.rx.lottie;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.k_2;
import com.airbnb.lottie.q_2;
import com.airbnb.lottie.u.e_2;
import com.airbnb.lottie.y.c;

import p.g0.d.p_2;

public final class LottieLayerFilterKt {
  /**
   * Tints every sublayer under the named layer and returns the callback so the caller can remove
   * or swap the filter later.
   */
  public static final c<ColorFilter> setLayerColorFilter(final LottieAnimationView $this$setLayerColorFilter, final String layer, final int color) {
    p_2.h($this$setLayerColorFilter, "$this$setLayerColorFilter");
    p_2.h(layer, "layer");
    c callback = new c(new q_2(color));
    // The "**" wildcard matches all descendants of the layer.
    $this$setLayerColorFilter.f(new e_2(new String[]{layer,
        "**"}), k_2.C, callback);
    return callback;
  }
}
