/*
 * Checks under Robolectric that deleting a note through the deleter built from the shared data
 * graph removes that note's stored profile changes and spares another note's. It seeds title
 * changes for two ids, deletes one note, runs the main looper, then reads matching change ids back
 * from Realm.
 */
package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.notes.delete.NoteDeleterFactory;
import app.profile.changes.ProfileChangeDTO;
import app.profile.changes.ProfileChangesRepository;
import app.profile.realm.ProfileChangeEntryRealm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The delete of a note drops the note's pending profile changes (those of its id under "quoteNotes") and keeps the others. */
@RunWith(RobolectricTestRunner.class)
public class NoteChangesDeleteTest {
    private final DataGraph data = TestComponents.running().data;

    @Test
    public void deletingANoteLeavesOnlyItsDeleteChange() {
        ProfileChangesRepository changes = data.profileChangesProvider.get();
        Map<String, Object> title = Collections.singletonMap("titles", Collections.singletonMap("title", "T"));
        List<ProfileChangeDTO> saved = new ArrayList<>(ProfileChangeDTO.FACTORY.fromGroupData("p02-note", "quoteNotes", title, true));
        saved.addAll(ProfileChangeDTO.FACTORY.fromGroupData("p02-note-kept", "quoteNotes", title, true));
        changes.saveChanges(saved).test();
        try {
            NoteDeleterFactory.create(data.noteRepositoryProvider, data.profileChangesProvider).get().deleteNote("p02-note").test();
            // Lets work posted to the main looper run before the store is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            assertEquals(Arrays.asList("quoteNotes:delete:p02-note", "quoteNotes:titles:p02-note-kept"), stored());
        } finally {
            // Runs even when the assertion fails, so the shared store loses this test's entries.
            changes.deleteChangesByIds(stored()).test();
        }
        assertEquals(Collections.emptyList(), stored());
    }

    private List<String> stored() {
        List<String> ids = new ArrayList<>();
        // The wildcards match any middle segment and both note ids, since "p02-note*" also covers
        // "p02-note-kept".
        for (ProfileChangeEntryRealm entry : data.realmProvider.get().where(ProfileChangeEntryRealm.class).like("id", "quoteNotes:*:p02-note*").findAll()) {
            ids.add(entry.getId());
        }
        // Sorting makes the check independent of Realm's result order.
        Collections.sort(ids);
        return ids;
    }
}
