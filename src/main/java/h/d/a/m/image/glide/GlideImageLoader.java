/*
 * Implements the image loader on top of Glide. View-bound methods start a request from Glide.with,
 * stack RequestOptions for transforms, placeholder and error drawables, attach a listener that
 * reports to onError, and finish with into(image). Bitmap methods go through the shared
 * loadBitmapSingle helper with the stored context and return a Single. getBlurredBitmapOption
 * additionally folds failures into None. Blurred view loads are cached on disk under a BlurKey
 * signature, so each combination of source, radius and downsampling is stored separately.
 */
package h.d.a.m.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import arrow.core.Option;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.rx.glide.GlideSinglesKt;
import h.d.a.m.image.ImageLoader;

import arrow.core.None;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class GlideImageLoader implements ImageLoader {
   /**
    * Context handed to Glide.with for the bitmap loads and for loadBlurredInto.
    */
   private final Context context;

   public GlideImageLoader(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }

   /**
    * Turns the bitmap into an Option, and any failure is returned as the item held in None.INSTANCE
    * instead of being passed on as an error.
    */
   private final Single<Option<Bitmap>> mapToOption(Single<Bitmap> source) {
      // Adapts the shared toOption reference so map can use it; each emitted bitmap becomes a
      // Some.
      Function1 toOption = ToOptionFunction.INSTANCE;
      Object mapper = toOption;
      if(toOption != null) {
         mapper = new FunctionAdapter(toOption);
      }

      // onErrorReturnItem catches errors from the load as well as from the mapping, so subscribers
      // of this Single never receive onError.
      Single mapped = source.map((Function)mapper).onErrorReturnItem(None.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(mapped, "this.map(Bitmap::toOptio\u2026 .onErrorReturnItem(None)");
      return mapped;
   }

   /**
    * Sets the error drawable, not the placeholder: an Integer is taken as a resource id and a
    * Drawable is used as is. Any other value, null included, leaves the options empty.
    */
   private final RequestOptions placeholderOptions(Object placeHolder) {
      RequestOptions options = new RequestOptions();
      if(placeHolder instanceof Integer) {
         options.error(((Number)placeHolder).intValue());
      } else if(placeHolder instanceof Drawable) {
         options.error((Drawable)placeHolder);
      } else {
         new RequestOptions();
      }

      return options;
   }

   /**
    * Sets the placeholder drawable from an Integer resource id or a Drawable; other values, null
    * included, give empty options.
    */
   private final RequestOptions errorOptions(Object errorHolder) {
      RequestOptions options = new RequestOptions();
      if(errorHolder instanceof Integer) {
         options.placeholder(((Number)errorHolder).intValue());
      } else if(errorHolder instanceof Drawable) {
         options.placeholder((Drawable)errorHolder);
      } else {
         new RequestOptions();
      }

      return options;
   }

   /**
    * A positive width and height add a ResizeTransformation ahead of the blur. If either is zero
    * or negative, only the default blur is applied; for example, 200 by 0 skips the resize.
    */
   private final Single<Bitmap> loadBlurredBitmap(Object src, int width, int height) {
      RequestManager requestManager = Glide.with(this.context);
      Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(context)");
      // Glide keeps one transform per call, so a resize goes in with the blur, and the load itself
      // is asked for at its default size.
      RequestOptions blurOptions = width > 0 && height > 0 ? (RequestOptions)(new RequestOptions()).transform(new app.core.lib.media.image.glide.transform.ResizeTransformation(width, height), new jp.wasabeef.glide.transformations.BlurTransformation()) : (RequestOptions)(new RequestOptions()).transform(new jp.wasabeef.glide.transformations.BlurTransformation());
      return GlideSinglesKt.loadBitmapSingle$default(requestManager, src, 0, 0, blurOptions, 0, null);
   }

   @Override
   public void loadInto(ImageView image, Object from, Integer corners, Object placeholder, Object error, Function1<? super Throwable, Unit> onError, boolean animate) {
      Intrinsics.checkParameterIsNotNull(image, "image");
      Intrinsics.checkParameterIsNotNull(from, "from");
      // Starts empty; when corners is given, a RoundedCorners transform with that radius in pixels
      // is added.
      BaseRequestOptions baseRequestOptions = new RequestOptions();
      if(corners != null) {
         BaseRequestOptions cornerRequestOptions = baseRequestOptions.transform(new RoundedCorners(corners));
         Intrinsics.checkExpressionValueIsNotNull(cornerRequestOptions, "cornerRequestOptions.tra…(RoundedCorners(corners))");
         baseRequestOptions = (RequestOptions)cornerRequestOptions;
      }

      RequestBuilder<Drawable> requestBuilder = Glide.with(image).load(from);
      // onError is called with null when the image is ready and with the GlideException when the
      // load fails; a null onError is allowed.
      requestBuilder.listener(new LoadListener(onError));
      // The placeholder image comes from placeholder and the error image comes from error.
      requestBuilder = requestBuilder.apply(baseRequestOptions).apply(this.errorOptions(placeholder)).apply(this.placeholderOptions(error));
      // With animate, the drawable fades in through a cross-fade; otherwise Glide's default
      // transition is used.
      if(animate) {
         requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().withCrossFade());
      }

      // into starts the request and binds it to the view, so a newer load into the same view
      // replaces this one.
      requestBuilder.into(image);
   }

   @Override
   public void loadRoundedInto(ImageView image, Object from, Object placeholder, Function1<? super Throwable, Unit> onError, boolean animate) {
      Intrinsics.checkParameterIsNotNull(image, "image");
      Intrinsics.checkParameterIsNotNull(from, "from");
      RequestBuilder<Drawable> requestBuilder = Glide.with(image).load(from);
      // The rounded listener reports to onError in the same way: null on success and the exception
      // on failure.
      requestBuilder.listener(new RoundedLoadListener(onError));
      // Each option set gets the CenterCrop transform followed by a circle crop, and the second set is
      // built from the error options of placeholder.
      requestBuilder = requestBuilder.apply(((RequestOptions)((RequestOptions)(new RequestOptions()).transform(new CenterCrop())).apply(RequestOptions.circleCropTransform())).apply(((RequestOptions)this.errorOptions(placeholder).transform(new CenterCrop())).apply(RequestOptions.circleCropTransform())));
      if(animate) {
         requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().withCrossFade());
      }

      requestBuilder.into(image);
   }

   @Override
   public Single<Bitmap> getCircleBitmap(Object source) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      RequestManager requestManager = Glide.with(this.context);
      Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(context)");
      BaseRequestOptions circleOptions = ((RequestOptions)(new RequestOptions()).transform(new CenterCrop())).apply(RequestOptions.circleCropTransform());
      Intrinsics.checkExpressionValueIsNotNull(circleOptions, "RequestOptions()\n       …ns.circleCropTransform())");
      // Emits the circle-cropped bitmap, or an error if the load fails.
      return GlideSinglesKt.loadBitmapSingle$default(requestManager, source, 0, 0, (RequestOptions)circleOptions, 6, null);
   }

   @Override
   public void loadBlurredInto(ImageView image, Object src, int radius, int downSampling) {
      Intrinsics.checkParameterIsNotNull(image, "image");
      Intrinsics.checkParameterIsNotNull(src, "src");
      // Caches every form of the result on disk, keyed by a BlurKey signature. Because of that
      // key, changing radius or downSampling produces a separate cache entry instead of reusing an
      // older blur. BlurTransformation receives the same radius and downSampling.
      RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(src).apply(((RequestOptions)(new RequestOptions()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).signature(new com.bumptech.glide.signature.ObjectKey(new BlurKey(src, radius, downSampling)))).transform(new jp.wasabeef.glide.transformations.BlurTransformation(radius, downSampling)));
      // Unlike loadInto, the cross-fade is always applied here.
      requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().withCrossFade());
      requestBuilder.into(image);
   }

   @Override
   public Single<Bitmap> getBlurredBitmap(Object from) {
      Intrinsics.checkParameterIsNotNull(from, "from");
      // Loads the bitmap at default size with a blur transform.
      return this.loadBlurredBitmap(from, 0, 0);
   }

   @Override
   public Single<Option<Bitmap>> getBlurredBitmapOption(Object from, int width, int height) {
      Intrinsics.checkParameterIsNotNull(from, "from");
      // Errors from the blurred load arrive as None rather than as onError, and a successful
      // bitmap arrives wrapped in an Option.
      return this.mapToOption(this.loadBlurredBitmap(from, width, height));
   }

   /**
    * Value key for the blur cache signature; two keys match only when source, radius and
    * downSampling all match.
    */
   private static final class BlurKey {
      private final Object src;
      private final int radius;
      private final int downSampling;

      public BlurKey(Object src, int radius, int downSampling) {
         Intrinsics.checkParameterIsNotNull(src, "src");
         this.src = src;
         this.radius = radius;
         this.downSampling = downSampling;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(other instanceof GlideImageLoader.BlurKey) {
            GlideImageLoader.BlurKey otherKey = (GlideImageLoader.BlurKey)other;
            // areEqual compares src with equals and treats two nulls as equal.
            if(Intrinsics.areEqual(this.src, otherKey.src) && this.radius == otherKey.radius && this.downSampling == otherKey.downSampling) {
               return true;
            }
         }

         return false;
      }

      @Override
      public int hashCode() {
         Object source = this.src;
         // Combines the three fields on base 31, consistent with equals. For example, a src hash
         // of 7, radius 25 and downSampling 1 give (7*31+25)*31+1 = 7503.
         int hash = ((source != null?source.hashCode():0) * 31 + this.radius) * 31 + this.downSampling;
         return hash;
      }

      @Override
      public String toString() {
         // ObjectKey also writes this text into the disk cache key, so the text must change
         // whenever any field changes.
         StringBuilder builder = (new StringBuilder()).append("BlurryKey(src=");
         builder.append(this.src).append(", radius=").append(this.radius).append(", downSampling=").append(this.downSampling).append(")");
         return builder.toString();
      }
   }
}
