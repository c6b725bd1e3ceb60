package app.theme;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class ColorUtilsKt {

  /**
   * The alpha byte is masked off, so 0x80FF0000 gives "#FF0000".
   */
  public static final String toHexString(int color) {
    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
    String format = "#%06X";
    Object[] args = new Object[]{color & 16777215};
    String hex = String.format(format, Arrays.copyOf(args, args.length));
    Intrinsics.checkExpressionValueIsNotNull(hex, "java.lang.String.format(format, *args)");
    return hex;
  }

  public static final ColorTone toneForColor(int color) {
    // Perceived brightness of the color on a 0..255 scale.
    int d = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    return d >= 128 ? ColorTone.DARK : ColorTone.BRIGHT;
  }

  /**
   * A text colour that reads on the background: near black on a bright colour (tone DARK), white on a dark one.
   */
  public static final int readableTextColor(int background) {
    return toneForColor(background) == ColorTone.DARK ? 0xFF212121 : Color.WHITE;
  }

  /**
   * The colour where it reads on the background (4.5:1), else brought by tenths towards readableTextColor(background)
   * till it does, so that it keeps what it can of its tone.
   */
  public static final int readableTextColor(int color, int background) {
    int readable = color;
    for (int tenths = 1; tenths <= 10 && ColorUtils.calculateContrast(readable, background) < 4.5; tenths++) {
      readable = ColorUtils.blendARGB(color, readableTextColor(background), tenths / 10f);
    }
    return readable;
  }
}
