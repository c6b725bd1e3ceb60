package app.style.applier;

import android.content.res.Resources;
import android.view.View;

import com.gmail.legendaryquotesapp.R;

import java.util.Map;

import app.theming.AttributeResolver;

/**
 * Resolves an attribute from the resource the view's XML gave it (recorded by the Stylist under
 * R.id.themedAttributes), read through the view's resources, which serve the current theme.
 */
public final class StyleAttributeResolver implements AttributeResolver {

  @Override
  public Object resolve(View view, String attr) {
    Object tag = view.getTag(R.id.themedAttributes);
    Integer id = tag instanceof Map ? (Integer) ((Map<?, ?>) tag).get(attr) : null;
    if (id == null) {
      return null;
    }
    Resources resources = view.getResources();
    switch (resources.getResourceTypeName(id)) {
      case "color":
        return resources.getColor(id, view.getContext().getTheme());
      case "drawable":
        return resources.getDrawable(id, view.getContext().getTheme());
      case "string":
        return resources.getText(id);
      default:
        return null;
    }
  }
}
