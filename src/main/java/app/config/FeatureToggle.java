/*
 * Lists feature toggles, each with its remote config key name and a boolean default; every toggle
 * defaults to false, so a feature stays off until the fetched config enables it.
 */
package app.config;

public enum FeatureToggle {
  CONTENT_RATING("content_rating_enabled", false),
  WEEKLY_TIPS("weekly_tips_enabled", false),
  ADD_NOTE_SUGGESTION("add_note_suggestion_enabled", false),
  FIX_ZERO_HOUR_ALARM("fix_zero_hour_alarm_enabled", false),
  MINIMAL_QUOTE_CARD_RATING_ACTIONS("minimal_quote_card_rating_actions_enabled", false),
  MINIMAL_QUOTE_CARD_CYCLE_ACTION("minimal_quote_card_cycle_action_enabled", false);

  private final String key;
  private final boolean defaultValue;

  FeatureToggle(String key, boolean defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public boolean getDefaultValue() {
    return defaultValue;
  }

  public String getKey() {
    return key;
  }
}
