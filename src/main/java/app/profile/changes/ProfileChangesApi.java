/*
 * Remote calls returned as RxJava Singles: post a batch of changes, or fetch a profile by instance
 * id.
 */
package app.profile.changes;

import io.reactivex.Single;

public interface ProfileChangesApi {
    Single<ProfileChangesResponse> postChanges(ProfileChangesRequest profileChangesRequest);

    Single<GetProfileResponse> getProfile(String instanceId);
}
