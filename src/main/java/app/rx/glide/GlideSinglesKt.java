/*
 * Loads an image through Glide as a Bitmap and exposes it as a Single. loadBitmapSingle builds the
 * request, adds a resize transform only when both bounds are positive, and submits it.
 * futureToSingle then turns the future into a Single whose disposal cancels and releases the
 * request. The $default bridge fills in omitted arguments before delegating.
 */
package app.rx.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import app.core.lib.media.image.glide.transform.ResizeTransformation;
import app.rx.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class GlideSinglesKt {
  public static final Single<Bitmap> loadBitmapSingle(final RequestManager $this$loadSingle,
      final Object any,
      int maxWidth,
      int maxHeight,
      RequestOptions requestOptions) {

    Intrinsics.checkParameterIsNotNull($this$loadSingle, "$this$loadSingle");
    Intrinsics.checkParameterIsNotNull(any, "any");
    Intrinsics.checkParameterIsNotNull(requestOptions, "requestOptions");
    // A zero or negative bound on either side skips resizing, so the default of 0 applies no
    // resize; for example, 800 by 0 is not resized.
    final RequestOptions options = (maxWidth <= 0 || maxHeight <= 0) ? requestOptions : requestOptions.transform(new ResizeTransformation(maxWidth, maxHeight));
    RequestBuilder<Bitmap> builder = $this$loadSingle.asBitmap();
    builder.load(any);
    // Submitting starts the load at once, before anyone subscribes.
    return futureToSingle(builder.apply(options).submit());
  }

  // Default-argument bridge: each set bit in mask selects the default for that parameter.
  public static Single loadBitmapSingle$default(RequestManager $this$loadSingle, Object any, int maxWidth, int maxHeight, RequestOptions requestOptions, int mask, Object marker) {
    if ((mask & 2) != 0) {
      maxWidth = 0;
    }

    if ((mask & 4) != 0) {
      maxHeight = 0;
    }

    if ((mask & 8) != 0) {
      requestOptions = new RequestOptions();
    }

    return loadBitmapSingle($this$loadSingle, any, maxWidth, maxHeight, requestOptions);
  }

  private static final <T extends Object> Single<T> futureToSingle(FutureTarget<T> future) {
    Single<T> single = Single.create(new SingleOnSubscribe<T>() {
      @Override
      public final void subscribe(SingleEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        // This is registered before the blocking get, so disposing while waiting cancels the
        // future (interrupting it if running) and frees its resources.
        emitter.setDisposable(Disposables.fromAction(new io.reactivex.functions.Action() {
          @Override public void run() {
            future.cancel(true);
            future.onDestroy();
          }
        }));
        T result;
        try {
          // Blocks the subscribing thread until Glide finishes, so subscribe on a background
          // scheduler.
          result = (T) future.get();
        } catch (Exception error) {
          synchronized(emitter) {
            if (DisposableKt.isNotDisposed(emitter)) {
              try {
                // Errors thrown by onError itself are logged, not rethrown.
                emitter.onError(error);
              } catch (Exception callbackError) {
                timber.log.Timber.e(callbackError);
              }
            }

            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            result = null;
          }
        }

        // After a failure the result is null, so success is skipped; a disposed emitter receives
        // nothing.
        if (result != null && DisposableKt.isNotDisposed(emitter)) {
          try {
            emitter.onSuccess(result);
          } catch (Exception callbackError) {
            timber.log.Timber.e(callbackError);
          }
        }

      }
    });
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026.e(e)\n      }\n    }\n  }\n}");
    return single;
  }
}
