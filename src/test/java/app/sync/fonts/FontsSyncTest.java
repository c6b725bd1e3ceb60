/*
 * Runs the font sync against the bundled font source and checks what a freshly opened local font
 * repository then lists. The constructor swaps the main-thread scheduler for a trampoline, so work
 * sent to the main thread runs on the calling thread and the blocking calls can return. The swap
 * is reset after each test.
 */
package app.sync.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.font.model.CustomisationFont;
import app.fonts.LocalFontRepository;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fonts the text style tool lists: the bundled font archives are extracted and read back. */
@RunWith(RobolectricTestRunner.class)
public class FontsSyncTest {
    private final Context context = RuntimeEnvironment.getApplication();

    public FontsSyncTest() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void bundledFontsAreExtractedAndListedByName() {
        LocalFontRepository repository = new LocalFontRepository(context);
        FontsSync sync = new FontsSync(repository, new FontsSource(context));
        // Before the sync nothing is stored, so hasContent first emits false.
        assertFalse(sync.hasContent().blockingFirst());

        sync.sync().blockingAwait();

        // A repository opened after the sync reads the extracted files.
        LocalFontRepository reopened = new LocalFontRepository(context);
        List<String> names = new ArrayList<>();
        for (CustomisationFont font : reopened.getFonts().blockingFirst()) {
            names.add(font.getName());
            // Each listed font must come with a loaded typeface, not just a name.
            assertNotNull(font.getTypeface());
        }
        assertTrue(names.contains("Dejavu Sans Mono"));
        assertTrue(names.contains("Dejavu Sans Bold"));
        CustomisationFont first = reopened.getFonts().blockingFirst().get(0);
        // Looking a font up by its uri gives the same font the list gave, compared here by name.
        assertEquals(first.getName(), reopened.getFont(first.getUri()).blockingGet().getName());
    }
}
