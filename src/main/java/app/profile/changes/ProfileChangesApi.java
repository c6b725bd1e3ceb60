package app.profile.changes;

import m.a.y;

/**
 * Remote endpoints for pushing profile changes and fetching the profile.
 */
public interface ProfileChangesApi {
    y<ProfileChangesResponse> postChanges(ProfileChangesRequest profileChangesRequest);

    y<GetProfileResponse> getProfile(String instanceId);
}
