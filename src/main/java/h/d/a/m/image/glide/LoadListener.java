/*
 * Forwards the outcome of a Glide drawable request to an optional callback: null when the image is
 * ready, and the GlideException when the load fails.
 */
package h.d.a.m.image.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadListener implements RequestListener<Drawable> {
   final Function1 onError;

   LoadListener(Function1 onError) {
      this.onError = onError;
   }

   @Override
   public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      Function1 callback = this.onError;
      if(callback != null) {
         Unit result = (Unit)callback.invoke(null);
      }

      // Returning false lets Glide go on to set the drawable on the target as usual.
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      Function1 callback = this.onError;
      if(callback != null) {
         Unit result = (Unit)callback.invoke(e);
      }

      // Returning false also leaves Glide to show the error drawable, if one was set.
      return false;
   }
}
