/*
 * Builds a NoteRepositoryDelegate over NoteRealmRepository on its own Realm, and a
 * QuoteNoteFinderImpl that reads through the same repository. A single note goes through every
 * step: lookup-or-create, update, lookup by quote, count and delete. Each step sees the writes
 * made by the step before it.
 */
package app.notes.repository.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.note.query.QuoteNoteFinderImpl;
import app.notes.Note;
import app.notes.query.NoteRepository;
import app.notes.repository.delegate.NoteRepositoryDelegate;
import arrow.core.Option;
import h.d.a.m.id.uuid.UuidGenerator;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.UUID;
import org.junit.Test;

/** A note on a quote is written, edited, found by its quote and deleted. */
public class NoteRealmRepositoryTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final NoteRepository notes = new NoteRepositoryDelegate(new NoteRealmRepository(new UuidGenerator(), realm));
    private final QuoteNoteFinderImpl finder = new QuoteNoteFinderImpl(notes);

    @Test
    public void noteIsCreatedEditedFoundByQuoteAndDeleted() {
        // When no note exists for q1, the lookup by quote id creates one. The new note carries the
        // quote id and empty text.
        Note created = notes.findNotesByRelatedQuoteId("q1").blockingGet();
        assertEquals("q1", created.getRelatedQuoteId());
        assertEquals("", created.getText());

        // updateNote takes the id, a title and the text, and returns the updated note.
        Note edited = notes.updateNote(created.getId(), "Title", "My thoughts").blockingGet();
        assertEquals("My thoughts", edited.getText());

        // The finder wraps its result in an Option: it is defined for q1, which has a note, and
        // empty for q2, which has none.
        Option<Note> found = finder.findQuoteNote("q1").blockingFirst();
        assertEquals(created.getId(), found.orNull().getId());
        assertFalse(finder.findQuoteNote("q2").blockingFirst().isDefined());
        // Only one note exists, because the earlier lookup and the update both worked on the same
        // note.
        assertEquals(Integer.valueOf(1), notes.countNotes().blockingGet());

        notes.deleteNote(created.getId()).blockingAwait();
        // After the delete, the array lookup for q1 returns an empty collection.
        assertTrue(finder.findQuoteNotes(new String[]{"q1"}).blockingFirst().isEmpty());
    }
}
