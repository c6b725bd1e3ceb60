package app.theming.plugin;

import android.view.View;

import app.theming.ThemedViewMetadata;
import app.theming.attributes.AttributeApplier;

/** Slot for attributes that plugins apply; the app registers no plugin, so it applies nothing. */
public final class PluginAttributeApplier implements AttributeApplier {

  @Override
  public boolean apply(String attr, View view, Object value, ThemedViewMetadata metadata) {
    return false;
  }
}
