/*
 * Remote theme fetch. Callers in this code pass a map from theme id to version.
 */
package com.gmail.legendaryquotesapp.io.themes;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public interface ThemesApi {

    Single<List<Theme>> fetchThemes(Map<String, String> ids);
}
