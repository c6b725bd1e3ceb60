/*
 * Counts calls to the loader to show when LoadingCache loads a key: on a miss, again after
 * removeKey, and again after the size limit has dropped the entry.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LoadingCacheTest {

  @Test
  public void aMissingKeyIsLoadedOnceAndKeptUntilRemoved() {
    List<String> loads = new ArrayList<>();
    LoadingCache<String, Integer> cache = new LoadingCache<>(key -> {
      loads.add(key);
      return key.length();
    });

    assertEquals(Integer.valueOf(3), cache.get("abc"));
    cache.get("abc");
    // The second get of abc is served from the cache, so the loader ran only once.
    assertEquals(Arrays.asList("abc"), loads);

    cache.removeKey("abc");
    cache.get("abc");
    // After removeKey the next get is a miss, which makes the second load.
    assertEquals(2, loads.size());
  }

  @Test
  public void pastItsSizeTheEntryLoadedLongestAgoIsDroppedAndLoadedAgain() {
    List<String> loads = new ArrayList<>();
    LoadingCache<String, Integer> cache = new LoadingCache<>(2, key -> {
      loads.add(key);
      return key.length();
    });

    cache.get("a");
    cache.get("bb");
    cache.get("ccc");
    cache.get("bb");
    cache.get("a");
    // With room for two, a and bb load and ccc drops a. bb is then still cached, and a loads
    // again: four loads for five gets.
    assertEquals(Arrays.asList("a", "bb", "ccc", "a"), loads);
  }
}
