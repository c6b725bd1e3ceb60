package app.theming.plugin;

import android.view.View;

import app.theming.AttributeResolver;

/** Slot for attributes that plugins resolve; the app registers no plugin, so nothing resolves here. */
public final class PluginAttributeResolver implements AttributeResolver {

  @Override
  public Object resolve(View view, String attr) {
    return null;
  }
}
