/*
 * Supplies a list of Uris once, as a Single.
 */
package h.d.a.m.log;

import android.net.Uri;

import java.util.List;

import io.reactivex.Single;

public interface UriSource {
   Single<List<Uri>> observeUris();
}
