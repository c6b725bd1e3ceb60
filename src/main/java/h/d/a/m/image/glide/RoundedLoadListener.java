/*
 * Has the same contract as the plain listener but is used for circle-cropped loads. The optional
 * callback receives null once the drawable is ready and the GlideException on failure.
 */
package h.d.a.m.image.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundedLoadListener implements RequestListener<Drawable> {
   final Function1 onError;

   RoundedLoadListener(Function1 onError) {
      this.onError = onError;
   }

   @Override
   public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      Function1 callback = this.onError;
      if(callback != null) {
         Unit result = (Unit)callback.invoke(null);
      }

      // Returning false lets Glide deliver the drawable to the target itself.
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      Function1 callback = this.onError;
      if(callback != null) {
         Unit result = (Unit)callback.invoke(e);
      }

      // Returning false leaves failure handling to the target, which then shows any error
      // drawable.
      return false;
   }
}
