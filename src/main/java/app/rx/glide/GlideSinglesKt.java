package app.rx.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.q.c;
import com.bumptech.glide.q.h_2;

import m.a.b0;
import m.a.e0.d_2;
import m.a.y;
import m.a.z;

import app.core.lib.media.image.glide.transform.ResizeTransformation;
import app.rx.DisposableKt;

import p.g0.d.p_2;

public final class GlideSinglesKt {
  public static final y<Bitmap> loadBitmapSingle(final j_2 $this$loadSingle,
      final Object any,
      int maxWidth,
      int maxHeight,
      h_2 requestOptions) {

    p_2.h($this$loadSingle, "$this$loadSingle");
    p_2.h(any, "any");
    p_2.h(requestOptions, "requestOptions");
    // Resizing is added only when both bounds are positive; a zero or negative bound keeps the
    // caller's options unchanged.
    final h_2 options = (maxWidth <= 0 || maxHeight <= 0) ? requestOptions : requestOptions.m0(new ResizeTransformation(maxWidth, maxHeight));
    i_2<Bitmap> builder = $this$loadSingle.f();
    builder.E0(any);
    return futureToSingle(builder.b(options).H0());
  }

  // Default-argument bridge: each set bit in mask selects the default for that parameter.
  public static y loadBitmapSingle$default(j_2 $this$loadSingle, Object any, int maxWidth, int maxHeight, h_2 requestOptions, int mask, Object marker) {
    // Bit 2 marks maxWidth as defaulted to zero, which disables resizing.
    if ((mask & 2) != 0) {
      maxWidth = 0;
    }

    if ((mask & 4) != 0) {
      maxHeight = 0;
    }

    // A fresh options object is built for each call when none is passed.
    if ((mask & 8) != 0) {
      requestOptions = new h_2();
    }

    return loadBitmapSingle($this$loadSingle, any, maxWidth, maxHeight, requestOptions);
  }

  /**
   * Bridges a blocking load future into a Single; get() blocks the subscribing thread until the
   * load ends.
   */
  private static final <T extends Object> y<T> futureToSingle(c<T> future) {
    y<T> single = y.f(new b0<T>() {
      @Override
      public final void a(z emitter) {
        p_2.h(emitter, "emitter");
        // The disposable is registered before blocking, so disposing during the wait cancels the
        // future and releases the request.
        emitter.c(d_2.c(new m.a.h0.a() {
          @Override public void run() {
            future.cancel(true);
            future.onDestroy();
          }
        }));
        T result;
        try {
          result = (T) future.get();
        } catch (Exception error) {
          // Locks on the emitter so that the disposed check and the error delivery happen as one
          // step.
          synchronized(emitter) {
            if (DisposableKt.isNotDisposed(emitter)) {
              try {
                emitter.onError(error);
              } catch (Exception callbackError) {
                // A failure thrown by the subscriber's callback is logged rather than escaping the
                // create block.
                u.a.a.c(callbackError);
              }
            }

            p.z unit = p.z.a;
            // The null result skips the success branch after an error.
            result = null;
          }
        }

        // A null result emits nothing, so the Single never completes in that case.
        if (result != null && DisposableKt.isNotDisposed(emitter)) {
          try {
            emitter.onSuccess(result);
          } catch (Exception callbackError) {
            u.a.a.c(callbackError);
          }
        }

      }
    });
    p_2.d(single, "Single.create { emitter \u2026.e(e)\n      }\n    }\n  }\n}");
    return single;
  }
}
