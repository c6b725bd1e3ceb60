/*
 * Runs two schema migration steps against a fresh DynamicRealm whose classes each test creates by
 * name, with only the fields that step reads. The first test checks that the step is gated on the
 * old version. The second checks how the link migration treats a favourite whose quote no longer
 * exists.
 */
package app.data.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import java.util.UUID;
import org.junit.Test;

/** A migration step: version 13 adds a nullable version field to the stored remote themes. */
public class Migration13Test {
    /**
     * A random name gives each test instance a new, empty Realm file, so the schemas created here
     * do not clash between tests.
     */
    private final DynamicRealm realm = DynamicRealm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    @Test
    public void addsVersionToExistingThemesOnlyWhenUpgradingFromBelow13() {
        realm.getSchema().create("RemoteTheme").addField("id", String.class);
        DynamicRealmObject theme = realm.createObject("RemoteTheme");

        // Starting from 13 means the step counts as already applied, so no field is added; the
        // same Realm is then migrated again from 12.
        new Migration13().migrate(realm, 13L, 17L);
        assertFalse(realm.getSchema().get("RemoteTheme").hasField("version"));

        new Migration13().migrate(realm, 12L, 17L);
        assertTrue(realm.getSchema().get("RemoteTheme").hasField("version"));
        // The object created before the migration gets the new field with a null value.
        assertNull(theme.getString("version"));
    }

    /** Version 6 links the favourites of QuoteInfo into QuotePreference.quotes; one whose quote is gone gets no (null) link. */
    @Test
    public void aQuoteInfoWhoseQuoteIsGoneAddsNoLink() {
        realm.getSchema().create("Quote").addField("id", String.class);
        realm.getSchema().create("QuotePreference").addField("quotes", String.class);
        realm.getSchema().create("QuoteInfo").addField("quoteId", String.class);
        realm.createObject("Quote").setString("id", "q1");
        realm.createObject("QuoteInfo").setString("quoteId", "q1");
        // This QuoteInfo points at an id with no Quote row, so q1 is the only quote that can be
        // linked.
        realm.createObject("QuoteInfo").setString("quoteId", "gone");

        new QuotePreferenceMigration().migrate(realm, 5L, 17L);

        RealmList<DynamicRealmObject> quotes = realm.where("QuotePreference").findFirst().getList("quotes");
        assertEquals(1, quotes.size());
        assertEquals("q1", quotes.get(0).getString("id"));
    }
}
