/*
 * Fetches media of a given type, either all of it or narrowed by a filter string, each result
 * delivered through an Rx Single.
 */
package app.query;

import app.media.model.MediaResponse;
import app.media.model.MediaType;

import io.reactivex.Single;

public interface QueryRepository {

   Single<MediaResponse> fetch(MediaType mediaType);

   Single<MediaResponse> fetchFiltered(MediaType mediaType, String filter);

}
