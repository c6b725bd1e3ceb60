package com.gmail.legendaryquotesapp.io.themes;

import java.util.List;
import java.util.Map;

/**
 * A theme with per-key colors and color states; the version is what refresh sends to the API.
 */
public interface Theme {

    String getId();

    String getName();

    String getVersion();

    Map<String, String> getColors();

    Map<String, List<ColorState>> getColorStates();
}
