/*
 * Remote calls that return one tip envelope, or a batch of tips looked up by a list of ids.
 */
package app.oblelia.model;

import java.util.List;

import io.reactivex.Single;

public interface ObleLiaApi {

  Single<ObleLiaResponse> getObleLiaResponse();

  Single<DalviVelResponse> fetchDalviVel(List<String> tipIds);
}
