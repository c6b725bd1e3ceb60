/*
 * Declares a content refresh for given category and author ids, returned as a Completable.
 */
package app.content.metadata;

import java.util.List;

import io.reactivex.Completable;

public interface ContentRefresher {
  Completable refresh(List<String> categoryIds, List<String> authorIds);
}
