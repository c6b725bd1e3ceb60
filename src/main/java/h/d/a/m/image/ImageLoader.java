/*
 * Declares the image-loading operations the app uses: drawing into an ImageView with optional
 * rounded corners, circle crop or blur, and producing circular or blurred bitmaps as Single
 * results. The nested defaults class lets callers omit trailing arguments. A bit mask names which
 * arguments to replace, the class substitutes the default values, and then it calls the matching
 * loader method.
 */
package h.d.a.m.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import arrow.core.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

public interface ImageLoader {
   void loadInto(ImageView image, Object from, Integer corners, Object placeholder, Object error, Function1<? super Throwable, Unit> onError, boolean animate);

   void loadRoundedInto(ImageView image, Object from, Object placeholder, Function1<? super Throwable, Unit> onError, boolean animate);

   Single<Bitmap> getCircleBitmap(Object source);

   void loadBlurredInto(ImageView image, Object src, int radius, int downSampling);

   Single<Bitmap> getBlurredBitmap(Object from);

   Single<Option<Bitmap>> getBlurredBitmapOption(Object from, int width, int height);

   // Fills in the default argument values selected by the bit mask, then delegates to the loader.
   public static final class ImageLoaderDefaults {
      /**
       * Each set mask bit replaces one argument by position, counting image as bit 1 and from as
       * bit 2: 4 is corners, 8 placeholder, 16 error, 32 onError and 64 animate. For example, mask
       * 68 (4 plus 64) clears corners and forces animate to true, keeping the other arguments as
       * passed.
       */
      public static void loadInto(ImageLoader imageLoader, ImageView image, Object from, Integer corners, Object placeholder, Object error, Function1 onError, boolean animate, int mask, Object defaults) {
         // A non-null defaults object is refused with an exception rather than ignored.
         if(defaults != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadInto");
         } else {
            if((mask & 4) != 0) {
               corners = null;
            }

            if((mask & 8) != 0) {
               placeholder = null;
            }

            if((mask & 16) != 0) {
               error = null;
            }

            if((mask & 32) != 0) {
               onError = null;
            }

            if((mask & 64) != 0) {
               animate = true;
            }

            imageLoader.loadInto(image, from, corners, placeholder, error, onError, animate);
         }
      }

      public static void loadRoundedInto(ImageLoader imageLoader, ImageView image, Object from, Object placeholder, Function1 onError, boolean animate, int mask, Object defaults) {
         if(defaults != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadRoundedInto");
         } else {
            // The bits shift here because there is no corners argument: 4 is placeholder, 8
            // onError and 16 animate.
            if((mask & 4) != 0) {
               placeholder = null;
            }

            if((mask & 8) != 0) {
               onError = null;
            }

            if((mask & 16) != 0) {
               animate = true;
            }

            imageLoader.loadRoundedInto(image, from, placeholder, onError, animate);
         }
      }

      public static void loadBlurredInto(ImageLoader imageLoader, ImageView image, Object src, int radius, int downSampling, int mask, Object defaults) {
         if(defaults != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadBlurredInto");
         } else {
            // Only downSampling has a default, on bit 8, and it becomes 1; radius must always be
            // supplied.
            if((mask & 8) != 0) {
               downSampling = 1;
            }

            imageLoader.loadBlurredInto(image, src, radius, downSampling);
         }
      }
   }
}
