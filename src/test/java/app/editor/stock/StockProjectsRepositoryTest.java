/*
 * Builds StockProjectsRepository over proxies from Answering.quiet that answer only the methods
 * each test needs, and records the calls that matter as strings in a shared list. The remote reply
 * is made by turning a DTO map into JSON with Gson and parsing it back, so EditorProjectResponse
 * is built from JSON rather than by a constructor. Each test then checks the emitted UI states and
 * the recorded calls, which are sorted before comparison.
 */
package app.editor.stock;

import static org.junit.Assert.assertEquals;
import static testing.Answering.quiet;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectResponse;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.dto.EditorElementDto;
import com.gmail.legendaryquotesapp.io.editor.dto.EditorProjectDto;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.prefs.AppPreferences;
import app.state.result.UiState;
import app.widget.model.WidgetRepository;
import io.reactivex.Completable;
import io.reactivex.Single;

/** The stock templates are fetched on the first run only, stored as CLOUD_STOCK projects. */
public class StockProjectsRepositoryTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty list
     * that the proxy handlers append to.
     */
    private final List<String> calls = new ArrayList<>();

    private StockProjectsRepository repository(boolean synced) {
        return repository(synced, true);
    }

    private StockProjectsRepository repository(boolean synced, boolean withElement) {
        // One text element with the action OPEN_APP; its remote id is remote-el, while
        // createElement answers the local id el-1.
        EditorElementDto element = new EditorElementDto("remote-el", EditorElementType.TEXT, 0f, 0f, 1f, 0.5f, "{}", 0,
                EditorElementActionType.OPEN_APP, false);
        EditorProjectDto stock = new EditorProjectDto("stock-1", EditorProjectType.WIDGET_TEMPLATE, "Sunrise",
                withElement ? Collections.singletonList(element) : Collections.emptyList(), Collections.singletonList(EditorProjectAction.DUPLICATE), 0.5f);
        Gson gson = new Gson();
        EditorProjectResponse response = gson.fromJson(
                gson.toJson(Collections.singletonMap("projects", Collections.singletonList(stock))), EditorProjectResponse.class);
        // A handler receives the proxy, the Method and its arguments; any method it does not match
        // gets null.
        EditorProjectRepository projects = quiet(EditorProjectRepository.class, (p, m, a) -> {
            switch (m.getName()) {
                case "downloadProject": calls.add("download"); return Single.just(response);
                case "loadProjectsByOrigin": return Single.just(Collections.emptyList());
                // Records arguments 0, 4, 5 and 6 of createProject; the expected strings show
                // these to be the name, the created element ids, the origin and the remote id.
                case "createProject": calls.add("create " + a[0] + " " + a[4] + " " + a[5] + " " + a[6]); return Single.just("local-1");
                default: return null;
            }
        });
        EditorElementRepository elements = quiet(EditorElementRepository.class,
                (p, m, a) -> m.getName().equals("createElement") ? Single.just("el-1") : null);
        AppPreferences preferences = quiet(AppPreferences.class, (p, m, a) -> {
            if (m.getName().equals("isStockProjectsSynced")) return Single.just(synced);
            // a[0] is the flag being stored, so a successful first run records "synced true".
            if (m.getName().equals("setStockProjectsSynced")) { calls.add("synced " + a[0]); return Completable.complete(); }
            return null;
        });
        return new StockProjectsRepository(projects, quiet(WidgetRepository.class, null), elements, preferences);
    }

    @Test
    public void firstRunDownloadsTheStockTemplatesAndMarksThemSynced() {
        repository(false).observeState().test().assertValues(UiState.Idle.INSTANCE, UiState.Empty.INSTANCE);
        // Sorting makes the check independent of the order in which the download, create and
        // synced calls happen.
        Collections.sort(calls);
        // The created project carries the local element id el-1, not the remote-el id from the
        // reply.
        assertEquals(Arrays.asList("create Sunrise [el-1] CLOUD_STOCK stock-1", "download", "synced true"), calls);
    }

    @Test
    public void aStockTemplateWithoutElementsIsStoredAndTheSyncMarked() {
        // loadProjectsByOrigin always answers an empty list in these tests, and Empty is the state
        // expected after Idle even though a project was created.
        repository(false, false).observeState().test().assertValues(UiState.Idle.INSTANCE, UiState.Empty.INSTANCE);
        Collections.sort(calls);
        assertEquals(Arrays.asList("create Sunrise [] CLOUD_STOCK stock-1", "download", "synced true"), calls);
    }

    @Test
    public void laterRunsReloadTheListsWithoutDownloading() {
        // With the synced flag true, only Empty is emitted, with no Idle before it, and nothing is
        // recorded, so neither the download, the create nor setStockProjectsSynced is reached.
        repository(true).observeState().test().assertValues(UiState.Empty.INSTANCE);
        assertEquals(Collections.emptyList(), calls);
    }
}
