package app.query;

import app.media.model.MediaResponse;
import app.media.model.MediaType;

import m.a.y;

public interface QueryRepository {

   /**
    * Results are delivered asynchronously as a single value.
    */
   y<MediaResponse> fetch(MediaType mediaType);

   y<MediaResponse> fetchFiltered(MediaType mediaType, String filter);

}
