/*
 * Runs BillingProfileSync.syncProfile(false) against proxies made with the testing.Answering
 * helpers, and checks which changes it deletes and which version's user data it clears. The
 * changes repository returns two stored changes and a server response parsed from JSON. The user
 * source supplies a user whose isAnonymous answers false. Billing, config and token sources answer
 * with empty maps and a fixed token.
 */
package app.profile.billingsync;

import static org.junit.Assert.assertEquals;
import static testing.Answering.answering;
import static testing.Answering.quiet;

import app.config.ConfigRepository;
import app.profile.changes.DeserializedProfileChangeEntry;
import app.profile.changes.ProfileChangesRepository;
import app.profile.changes.ProfileChangesResponse;
import app.user.TokenProvider;
import app.user.User;
import app.user.merge.UserMergeSource;
import com.google.gson.Gson;
import h.d.a.billing.EntitlementsSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;

public class BillingProfileSyncTest {

    /**
     * Builds a change entry with the given id and group under the "themes" type. All its other
     * fields are fixed, so the two entries differ only by id and group.
     */
    private static DeserializedProfileChangeEntry change(String id, String group) {
        return new DeserializedProfileChangeEntry(id, new Date(), new Date(), "themes", group, "{}", true, "data");
    }

    /** The changes the server rejects stay stored; the others are deleted, and the returned version's user data is cleared. */
    @Test
    @SuppressWarnings("unchecked")
    public void syncDeletesOnlyTheAcceptedChanges() {
        List<Object> deleted = new ArrayList<>();
        List<Object> cleared = new ArrayList<>();
        // The server response rejects c2 under themes/dark and carries version "7".
        ProfileChangesResponse response = new Gson().fromJson(
                "{\"rejected\":{\"themes\":{\"dark\":[\"c2\"]}},\"version\":\"7\"}", ProfileChangesResponse.class);
        ProfileChangesRepository changes = quiet(ProfileChangesRepository.class, (p, m, a) -> {
            switch (m.getName()) {
                // c1 is in group "light" and c2 in group "dark", so only c2 matches the rejected
                // path in the response.
                case "getLatestDeserializedChanges": return Single.just(Arrays.asList(change("c1", "light"), change("c2", "dark")));
                case "getProfile": return Single.just(response);
                // Records the id list from each delete call.
                case "deleteChangesByIds": deleted.add(a[0]); return null;
                default: return null;
            }
        });
        User user = answering(User.class, "isAnonymous", false);
        UserMergeSource users = quiet(UserMergeSource.class, (p, m, a) -> {
            // The sync finds the user wrapped in a Some. Version clearing is recorded on the next
            // line.
            if (m.getName().equals("getUserChanges")) return Single.just(new arrow.core.Some<>(user));
            // Records the version whose user data the sync clears.
            if (m.getName().equals("clearUserDataForVersion")) cleared.add(a[0]);
            return null;
        });
        EntitlementsSource billing = answering(EntitlementsSource.class, "getProductStatuses", Flowable.just(Collections.emptyMap()));
        ConfigRepository config = answering(ConfigRepository.class, "getMembershipBenefits", Flowable.just(Collections.emptyMap()));
        TokenProvider tokens = answering(TokenProvider.class, "getToken", Single.just("token"));

        // syncProfile must complete without error for the recorded calls to be checked.
        new BillingProfileSync(changes, billing, users, config, tokens).syncProfile(false).test().assertComplete();

        // There is exactly one delete call, and it holds only c1: the rejected c2 stays stored.
        assertEquals(Collections.singletonList(Collections.singletonList("c1")), deleted);
        // User data is cleared once, for the version "7" taken from the response.
        assertEquals(Collections.singletonList("7"), cleared);
    }
}
