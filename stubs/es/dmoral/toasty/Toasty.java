// Stand-in for the Toasty library (es.dmoral.toasty), which no registry here serves.
// Only the call the app makes: a toast with the given message, colours and icon.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
  private Toasty() {}

  public static Toast custom(Context context, CharSequence message, Drawable icon, int textColor,
      int tintColor, int duration, boolean withIcon, boolean shouldTint) {
    TextView text = new TextView(context);
    text.setText(message);
    text.setTextColor(textColor);
    GradientDrawable background = new GradientDrawable();
    background.setColor(tintColor);
    text.setBackground(background);
    if (withIcon && icon != null) {
      if (shouldTint) icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
      text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
    Toast toast = new Toast(context);
    toast.setDuration(duration);
    toast.setView(text);
    return toast;
  }
}
