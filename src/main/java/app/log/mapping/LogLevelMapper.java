/*
 * Checks log tags against the display names of the FeatureModule constants, scanning values() in
 * declared order and stopping at the first match.
 */
package app.log.mapping;

import app.FeatureModule;
import h.d.a.m.log.BaseLogger;
import h.d.a.m.log.LogWriter;

import java.util.Objects;

public final class LogLevelMapper extends BaseLogger {
  public LogLevelMapper(LogWriter logWriter) {
    super(logWriter);
  }

  /**
   * Returns the matching module's key, or null when no display name equals the tag; a null tag
   * matches only a module whose display name is null.
   */
  @Override
  public String normalizeTag(String tag) {
    FeatureModule found = null;
    for (FeatureModule module : FeatureModule.values()) {
      if (Objects.equals(module.getDisplayName(), tag)) {
        found = module;
        break;
      }
    }
    return found != null ? found.getKey() : null;
  }

  @Override
  public boolean isLoggable(String tag, int level, boolean isDeviceTag) {
    for (FeatureModule module : FeatureModule.values()) {
      if (Objects.equals(module.getDisplayName(), tag)) {
        return true;
      }
    }
    return false;
  }
}
