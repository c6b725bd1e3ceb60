/*
 * Robolectric tests of resource helpers. The status bar height helper must equal the platform's
 * own status_bar_height dimension. DrawableKt.setTint must hand the drawable a tint list of that
 * one colour. AppTheme must resolve as a Material theme with the app's primary colour.
 */
package app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.gmail.legendaryquotesapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesKtTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void statusBarHeightReadsThePlatformDimension() {
        // getIdentifier finds the dimension by name in the android package, and the helper is
        // checked against the pixel size of that same id.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertEquals(context.getResources().getDimensionPixelSize(id), ResourcesKt.statusBarHeight(context.getResources()));
    }

    @Test
    public void setTintTintsTheDrawable() {
        // A one-element array lets the anonymous subclass record the list it receives, while the
        // captured reference stays effectively final.
        ColorStateList[] tint = new ColorStateList[1];
        GradientDrawable drawable = new GradientDrawable() {
            @Override
            public void setTintList(ColorStateList list) {
                tint[0] = list;
            }
        };
        DrawableKt.setTint(drawable, Color.RED);
        // The default colour of the recorded list must be the colour given to setTint.
        assertEquals(Color.RED, tint[0].getDefaultColor());
    }

    @Test
    public void appThemeIsMaterialWithTheAppColours() {
        context.setTheme(R.style.AppTheme);
        // The attribute order fixes the indices: 0 is isMaterialTheme and 1 is colorPrimary. The
        // defaults false and 0 make a missing attribute fail the assertions below.
        TypedArray a = context.obtainStyledAttributes(new int[] {com.google.android.material.R.attr.isMaterialTheme, R.attr.colorPrimary});
        assertTrue(a.getBoolean(0, false));
        assertEquals(context.getColor(R.color.colorPrimary), a.getColor(1, 0));
        // The TypedArray is recycled once its values have been read.
        a.recycle();
    }
}
