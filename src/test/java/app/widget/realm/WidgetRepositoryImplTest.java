/*
 * Exercises the Realm-backed widget repository built by the factory over a per-test Realm. One
 * widget id, 7, is followed through insert, project link, resize, unlink and delete.
 */
package app.widget.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.widget.model.WidgetRepository;
import app.widget.model.WidgetSettings;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Widgets, stored side: a placed widget is linked to a project, re-sized, unlinked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRepositoryImplTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    /**
     * The factory takes a supplier of the Realm, which here always returns this test's instance.
     */
    private final WidgetRepository repository = WidgetRepositoryFactory.create(() -> realm).get();

    @Test
    public void widgetIsLinkedToItsProjectAndCleanedUpOnDelete() {
        // The first getWidgetByIdOrInsert call creates widget 7, with no project linked yet.
        assertNull(repository.getWidgetByIdOrInsert(7).blockingGet().getConnectedProjectId());

        repository.setWidgetProjectId(7, "project-1").blockingAwait();
        // Of the four dimensions, the third (250) is the one read back as the max width.
        repository.updateDimensions(7, 110, 40, 250, 180).blockingAwait();
        WidgetSettings linked = repository.getWidgetByIdOrInsert(7).blockingGet();
        assertEquals("project-1", linked.getConnectedProjectId());
        assertEquals(250, linked.getMaxWidth());
        assertEquals(1, (int) repository.getFirstWidgetIdByProject("project-1").blockingGet());

        // Clearing the project's widgets unlinks widget 7 but keeps it; only deleteWidgets removes
        // it.
        repository.clearProjectWidgets("project-1").blockingAwait();
        assertNull(repository.getWidgetByIdOrInsert(7).blockingGet().getConnectedProjectId());

        repository.deleteWidgets(Collections.singletonList(7)).blockingAwait();
        assertTrue(repository.getAllWidgets().blockingFirst().isEmpty());
    }
}
