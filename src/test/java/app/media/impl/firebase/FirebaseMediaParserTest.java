/*
 * Parses hand-written getMedia replies into FirebaseMediaResponse with Gson and checks what
 * FirebaseMediaParser.parse makes of them. ITEM is a format string, so each test picks the type
 * number and the raw JSON for the name. reply wraps one item with one platform and an optional
 * pagination token.
 */
package app.media.impl.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.media.model.MediaResponse;
import app.media.model.MediaType;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page of media from the getMedia reply becomes the app's media model. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMediaParserTest {
    /**
     * %d takes the type index and %s the name as raw JSON, so passing null gives a JSON null
     * rather than the string "null".
     */
    private static final String ITEM = "{\"id\":\"b1\",\"type\":%d,\"name\":%s,\"image\":\"https://img/b1.png\","
            + "\"description\":\"d\",\"authorId\":\"a1\",\"categoryIds\":[\"c1\"],\"updateTime\":\"Jan 1, 2020 12:00:00 AM\","
            + "\"platformLinks\":[{\"platformId\":\"p1\",\"url\":\"https://shop/b1\"}]}";

    private static FirebaseMediaResponse reply(String item, String token) {
        // The token key is added only when a token is given, so with a null token the key is
        // missing from the JSON altogether.
        String json = "{\"data\":{\"items\":[" + item + "],\"mediaPlatforms\":[{\"id\":\"p1\",\"name\":\"Shop\",\"icon\":\"https://img/p1.png\"}]}"
                + (token == null ? "" : ",\"token\":\"" + token + "\"") + "}";
        return new Gson().fromJson(json, FirebaseMediaResponse.class);
    }

    @Test
    public void parsesItemsPlatformsLinksAndToken() {
        MediaResponse response = FirebaseMediaParser.parse(reply(String.format(ITEM, 1, "\"Book\""), "next"));
        MediaResponse.Item item = response.getData().getItems().get(0);
        assertEquals("b1", item.getId());
        // Type 1 is compared by position in MediaType.values(), so this follows the enum's
        // declaration order.
        assertEquals(MediaType.values()[1], item.getType());
        assertEquals("p1", item.getLinks().get(0).getPlatformId());
        // The link URL arrives as a string and comes out as a Uri, so its toString is compared.
        assertEquals("https://shop/b1", item.getLinks().get(0).getUri().toString());
        assertEquals("Shop", response.getData().getMediaPlatforms().get(0).getName());
        assertEquals("next", response.getPaginationToken());
    }

    @Test
    public void lastPageHasNoToken() {
        assertNull(FirebaseMediaParser.parse(reply(String.format(ITEM, 0, "\"Book\""), null)).getPaginationToken());
    }

    @Test(expected = IllegalArgumentException.class)
    public void itemWithoutNameFailsTheWholeReply() {
        // A null name in a single item makes parse throw for the whole reply rather than skip that
        // item.
        FirebaseMediaParser.parse(reply(String.format(ITEM, 0, "null"), "next"));
    }
}
