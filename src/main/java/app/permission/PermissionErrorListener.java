/*
 * Turns a Dexter request error into an onError on the Single.
 */
package app.permission;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.rx.DisposableKt;

import io.reactivex.SingleEmitter;

final class PermissionErrorListener implements PermissionRequestErrorListener {
  final SingleEmitter emitter;

  @Override
  public final void onError(DexterError error) {
    // A disposed subscriber gets nothing.
    if (DisposableKt.isNotDisposed(this.emitter)) {
      // The Throwable's message is the error's enum name.
      this.emitter.onError(new Throwable(error.name()));
    }

  }


  PermissionErrorListener(SingleEmitter emitter) {
    super();
    this.emitter = emitter;
  }
}
