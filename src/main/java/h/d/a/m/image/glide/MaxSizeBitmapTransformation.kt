/*
 * Glide transformation that shrinks a bitmap to fit within maxWidth by maxHeight and passes
 * smaller bitmaps through unchanged, ignoring outWidth and outHeight. The cache key is built from
 * both limits. The disk cache key, equals and hashCode all come from it, so only transformations
 * with equal limits share cached results.
 */
package h.d.a.m.image.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class MaxSizeBitmapTransformation(
    private val maxWidth: Int,
    private val maxHeight: Int
) : BitmapTransformation() {
    private val cacheKey = "MaxBitmapTransformation|$maxWidth,$maxHeight"
    private val cacheKeyBytes = cacheKey.toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        if (toTransform.width > maxWidth || toTransform.height > maxHeight) {
            // fitCenter keeps the aspect ratio: with limits 100 by 100, a 200 by 50 bitmap scales
            // by 0.5 to 100 by 25.
            TransformationUtils.fitCenter(pool, toTransform, maxWidth, maxHeight)
        } else {
            toTransform
        }

    override fun equals(other: Any?): Boolean {
        return other is MaxSizeBitmapTransformation && other.cacheKey == cacheKey
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }
}
