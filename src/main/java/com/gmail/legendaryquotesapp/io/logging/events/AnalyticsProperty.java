/*
 * Keys for the user properties set in analytics. Each constant holds the exact string key that is
 * passed on when the property is written.
 */
package com.gmail.legendaryquotesapp.io.logging.events;

public enum AnalyticsProperty {

  APP_VERSION_CODE("app_version_code"),
  APP_VERSION_NAME("app_version_name"),
  WIDGET_ACTIVATED("widget_activated"),
  HAS_NOTIFICATIONS("notifications_enabled");

  private final String key;

  AnalyticsProperty(String key) {
    this.key = key;
  }

  public final String getKey() {
    return key;
  }
}
