/*
 * Feeds trend replies into the Realm-backed trends repository and reads resource ids back per
 * trend type. Each reply is parsed with Gson and flattened by the trend list mapper before it is
 * stored. Each instance opens a Realm under a random name, so stored trends start out separate for
 * every test.
 */
package app.trends.repository;

import static org.junit.Assert.assertEquals;

import app.trends.GetLatestTrendsResponse;
import app.trends.repository.firebase.FirebaseTrendsApi;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.usecase.trends.mapping.TrendListMapper;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import trend.db.TrendRepository;

/** Trending quotes, data side: the latest trends reply is flattened, stored, and read back per trend type. */
@RunWith(RobolectricTestRunner.class)
public class TrendsRepositoryImplTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final TrendsRepositoryImpl repository =
            new TrendsRepositoryImpl(new TrendRepository(realm), new FirebaseTrendsApi(FirebaseFunctions.getInstance(), new Gson()));

    private void store(String trendsJson) {
        // The argument is the per-type map for QUOTE resources, wrapped into the reply's shape:
        // trends, then QUOTE, then trend type, then a list of rank and resourceId.
        GetLatestTrendsResponse response = new Gson().fromJson("{\"trends\":{\"QUOTE\":" + trendsJson + "}}", GetLatestTrendsResponse.class);
        // Flattens the nested per-type map into a single list before storing.
        List<ResourceTrend> trends = TrendListMapper.toTrendList(response.getTrends());
        repository.insertTrendEntries(trends).blockingAwait();
    }

    private List<String> trending(TrendType type) {
        List<String> ids = new ArrayList<>();
        for (ResourceTrend trend : repository.getTrendingResources(type, TrendResourceType.QUOTE).getCollection()) {
            ids.add(trend.getResourceId());
        }
        return ids;
    }

    @Test
    public void latestTrendsReplaceTheStoredOnesPerTrendType() {
        store("{\"LIKES\":[{\"rank\":1,\"resourceId\":\"q1\"},{\"rank\":2,\"resourceId\":\"q2\"}],"
                + "\"FAVORITES\":[{\"rank\":1,\"resourceId\":\"q3\"}]}");
        // The first reply holds two LIKES entries (q1 and q2) and one FAVORITES entry (q3).
        assertEquals(2, trending(TrendType.LIKES).size());
        assertEquals("[q3]", trending(TrendType.FAVORITES).toString());

        // This reply has only DISLIKES, and LIKES then comes back empty, so storing replaces all
        // stored trends instead of merging with them.
        store("{\"DISLIKES\":[{\"rank\":1,\"resourceId\":\"q2\"}]}");
        assertEquals(0, trending(TrendType.LIKES).size());
        assertEquals("[q2]", trending(TrendType.DISLIKES).toString());
    }
}
