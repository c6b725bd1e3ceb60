/*
 * Enumerates remote config keys, each pairing the key name read from the remote config with a
 * string default that is registered as a fallback before any fetch completes.
 */
package app.config;

public enum ConfigKey {
  /**
   * Numeric defaults are kept as strings; getLong and getInt read them with asLong, so each
   * default must parse as a whole number.
   */
  CONFIG_QUOTES_PER_DAY("config_quotes_per_day", String.valueOf(3)),
  CONFIG_DISLIKES_PER_DAY("config_dislikes_per_day", String.valueOf(3)),
  /**
   * The default is JSON nested three levels (membership tier, then feature, then field), each leaf
   * an object with a required flag, matching the map type that getMembershipBenefits decodes.
   */
  CONFIG_MEMBERSHIP_SYNC_BENEFITS(
      "config_membership_benefits_sync",
      "{\"lq_golden_key\":{\"favoriteQuotes\":{\"ids\":{\"required\":true}},"
          + "\"favoriteWeeklyTips\":{\"ids\":{\"required\":true}},"
          + "\"quoteNotes\":{\"titles\":{\"required\":true},"
          + "\"texts\":{\"required\":true},"
          + "\"creation\":{\"required\":true},"
          + "\"update\":{\"required\":true},"
          + "\"delete\":{\"required\":true}}},"
          + "\"lq_silver_membership\":{\"favoriteQuotes\":{\"ids\":{\"required\":true}},"
          + "\"favoriteWeeklyTips\":{\"ids\":{\"required\":true}}}}"),
  CONFIG_NOTES_MAX_CONTENT_LENGTH("config_note_content_max_length", "1000"),
  CONFIG_NOTES_MAX_TITLE_LENGTH("config_note_title_max_length", "100");

  private final String key;
  private final String defaultValue;

  ConfigKey(String key, String defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public String getKey() {
    return key;
  }
}
