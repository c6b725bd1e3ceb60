package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;
import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.widget.model.WidgetSettings;
import testing.QueuedWork;

/** H2: what the launcher tells the widget provider (a resize, a removed widget, the last one removed) reaches the stored widgets, and a resized widget is drawn again. */
@RunWith(RobolectricTestRunner.class)
public class WidgetLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppComponentImpl c = TestComponents.running();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @After
    public void forgetTheWork() throws Exception {
        QueuedWork.forget();
    }

    @Test
    public void aResizedWidgetIsDrawnAgainAtItsNewSize() throws Exception {
        int widgetId = widgets.createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        String element = c.editorElementsProvider.get().createElement(EditorElementType.SHAPE, 0f, 0f, 1f, 1f,
                c.elementEditorProvider.get().serializeType(EditorElementType.SHAPE), 0, EditorElementActionType.NONE).blockingGet();
        String projectId = c.editorProjectsProvider.get().createProject("Resized", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.singletonList(element), ProjectOrigin.USER, null).blockingGet();
        c.widgetRepositoryProvider.get().setWidgetProjectId(widgetId, projectId).blockingAwait();

        resize(widgetId, 250);
        int wide = drawnWidth(widgetId, 0);
        resize(widgetId, 120);

        assertTrue(drawnWidth(widgetId, wide) < wide);
        c.widgetRepositoryProvider.get().deleteWidgets(Collections.singletonList(widgetId)).blockingAwait();
    }

    @Test
    public void theLaunchersRemovalsCleanUpTheStoredWidgets() throws Exception {
        int kept = widgets.createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        int removed = widgets.createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        c.widgetRepositoryProvider.get().getWidgetByIdOrInsert(kept)
                .flatMap(w -> c.widgetRepositoryProvider.get().getWidgetByIdOrInsert(removed)).blockingGet();

        tell(kept, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, removed));
        assertEquals(Arrays.asList(true, false), Arrays.asList(stored().contains(kept), stored().contains(removed)));

        tell(kept, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertTrue(stored().isEmpty());
    }

    /** The launcher's new size of the widget (dp), then the work it queues. */
    private void resize(int widgetId, int width) throws Exception {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(widgetId, options);
        tell(widgetId, new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
    }

    /** The launcher's broadcast, as the widget's provider receives it, and the update work it queues. */
    private void tell(int widgetId, Intent broadcast) throws Exception {
        QueuedWork.keep(WidgetUpdateService.class);
        widgets.getAppWidgetProviderFor(widgetId).onReceive(app, broadcast);
        assertNotNull(QueuedWork.run(WidgetUpdateService.class));
    }

    private List<Integer> stored() {
        List<Integer> ids = new ArrayList<>();
        for (WidgetSettings widget : c.widgetRepositoryProvider.get().getAllWidgets().blockingFirst()) {
            ids.add(widget.getId());
        }
        return ids;
    }

    /** The width of the picture the widget shows, once it is other than the given one (drawn on a thread of its own). */
    private int drawnWidth(int widgetId, int before) throws InterruptedException {
        int width = before;
        for (int i = 0; i < 50 && width == before; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            BitmapDrawable drawn = (BitmapDrawable) ((ImageView) widgets.getViewFor(widgetId).findViewById(R.id.widget_bitmap)).getDrawable();
            width = drawn == null ? before : drawn.getBitmap().getWidth();
        }
        return width;
    }
}
