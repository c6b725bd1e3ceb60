package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.android.dimension.DimensionUtils;
import app.quote.feed.ActiveQuoteKt;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.broadcasts.QuotesWidgetV2ClickReceiver;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity;
import com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2;
import com.gmail.legendaryquotesapp.presentation.screens.validator.WidgetValidatorActivity;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;
import com.gmail.legendaryquotesapp.services.widget.WidgetCellClickService;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;
import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider;
import com.gmail.legendaryquotesapp.widget.TouchGridService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import testing.QueuedWork;

/** A tap on a home-screen widget goes, as the widget host sends it, through the click receiver to the queued click work, which runs the action. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTapTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppComponentImpl c = TestComponents.running();
    /** The widgets of the test; the store is shared by the tests of a run, and the start redraws every stored widget. */
    private final List<Integer> widgetIds = new ArrayList<>();

    @Before
    public void keepTheWidgetsWork() throws Exception {
        QueuedWork.keep(WidgetUpdateService.class, WidgetCellClickService.class);
    }

    @After
    public void forgetTheWidgets() throws Exception {
        QueuedWork.forget();
        c.widgetRepositoryProvider.get().deleteWidgets(widgetIds).blockingAwait();
    }

    /** The cell under the finger, on the widget's grid as the launcher lays it, names the element whose action runs: the left one opens the app, the right one edits the template; once the template is deleted, a tap runs nothing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTapOnACellRunsTheActionOfTheElementUnderIt() throws Exception {
        String projectId = project(element(0f, 0.5f, EditorElementActionType.OPEN_APP), element(0.5f, 0.5f, EditorElementActionType.EDIT_TEMPLATE));
        RemoteViewsService.RemoteViewsFactory cells = cells(31, projectId);

        tap(cellUnder(cells, 0.05f, 0.5f));
        assertEquals(SplashActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(cellUnder(cells, 0.95f, 0.5f));
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(projectId, editor.getStringExtra("projectId"));

        c.widgetRepositoryProvider.get().clearProjectWidgets(projectId).blockingAwait();
        tap(cells.getViewAt(0));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The quote actions act on the quote of the day: a tap toggles its favourite where the template shows it, shares it, or draws the next quotes. */
    @Test
    public void theQuoteActionsActOnTheActiveQuote() throws Exception {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(c, false, "p12-tap-author", "Epictetus", "p12-tap-q", "Tapped quote", 10);
        shadowOf(Looper.getMainLooper()).idle();
        Quote today = ActiveQuoteKt.getActiveQuote(quotes).blockingGet();
        boolean favourite = quotes.isQuoteFavorite(today.getId()).blockingFirst();
        String element = element(0f, 1f, EditorElementActionType.TOGGLE_FAVORITE);
        RemoteViewsService.RemoteViewsFactory cells = cells(32, project(element));

        // A template showing nothing of the quote of the day leaves its favourite alone; bound to it, the tap toggles it.
        tap(cells.getViewAt(0));
        assertEquals(favourite, quotes.isQuoteFavorite(today.getId()).blockingFirst());
        c.elementEditorProvider.get().updateElementProperty(element, ElementKind.QUOTE_INFO, ElementValueType.CURRENT, true).blockingAwait();
        tap(cells.getViewAt(0));
        assertEquals(!favourite, quotes.isQuoteFavorite(today.getId()).blockingFirst());

        // The system's share sheet, as a device has it.
        ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sheet);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sheet, chooser);
        c.editorElementsProvider.get().setElementActionType(element, EditorElementActionType.SHARE).blockingAwait();
        tap(cells.getViewAt(0));
        Intent shared = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(today.getText()));

        c.editorElementsProvider.get().setElementActionType(element, EditorElementActionType.CYCLE).blockingAwait();
        tap(cells.getViewAt(0));
        assertNotEquals(today.getId(), ActiveQuoteKt.getActiveQuote(quotes).blockingGet().getId());
    }

    /** A widget whose template has no elements is drawn with an offer to edit it; its tap opens the editor on the template, though another such widget was drawn after it. */
    @Test
    public void theNoElementsViewOpensTheEditorOnTheWidgetsTemplate() throws Exception {
        String projectId = c.editorProjectsProvider.get().createProject("Bare", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = drawnWidget(widgets, projectId);
        drawnWidget(widgets, project());

        View offer = widgets.getViewFor(widgetId).findViewById(R.id.widget_no_elements_text);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(QueuedWork.run(WidgetCellClickService.class));

        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(projectId, editor.getStringExtra("projectId"));
    }

    /** A widget whose size is not known yet is drawn with the error view; once the size is stored, a tap on it draws the template. */
    @Test
    public void aTapOnTheErrorViewDrawsTheWidgetAgain() throws Exception {
        String projectId = project(element(0f, 1f, EditorElementActionType.NONE));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = drawnWidget(widgets, projectId);
        View error = widgets.getViewFor(widgetId).findViewById(R.id.widget_error_text);
        assertEquals(View.VISIBLE, error.getVisibility());

        // The start's redraw of every widget is not waited for.
        QueuedWork.keep(WidgetUpdateService.class);
        c.widgetRepositoryProvider.get().updateDimensions(widgetId, 250, 110, 250, 110).blockingAwait();
        error.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(QueuedWork.run(WidgetUpdateService.class));

        assertEquals(View.VISIBLE, widgets.getViewFor(widgetId).findViewById(R.id.widget_bitmap).getVisibility());
        assertEquals(View.GONE, widgets.getViewFor(widgetId).findViewById(R.id.widget_error_text).getVisibility());
    }

    /** A widget linked to no template offers to link one; the tap on each of two such widgets opens the picker for that widget. */
    @Test
    public void theNoProjectViewOpensThePickerForItsOwnWidget() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int[] ids = {widgets.createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid), widgets.createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid)};
        for (int widgetId : ids) widgetIds.add(widgetId);
        while (QueuedWork.run(WidgetUpdateService.class) != null) {
            // each queued drawing runs
        }
        for (int widgetId : ids) {
            View offer = widgets.getViewFor(widgetId).findViewById(R.id.widget_no_project_connected);
            assertEquals(View.VISIBLE, offer.getVisibility());
            offer.performClick();
            Intent picker = shadowOf(app).getNextStartedActivity();
            assertEquals(WidgetValidatorActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(widgetId, picker.getIntExtra("appWidgetId", 0));
        }
    }

    /** A widget placed on the launcher, linked to the project and drawn by the update work it queues. */
    private int drawnWidget(ShadowAppWidgetManager widgets, String projectId) throws Exception {
        int widgetId = widgets.createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        widgetIds.add(widgetId);
        c.widgetRepositoryProvider.get().setWidgetProjectId(widgetId, projectId).blockingAwait();
        assertNotNull(QueuedWork.run(WidgetUpdateService.class));
        return widgetId;
    }

    private String element(float x, float width, EditorElementActionType action) {
        return c.editorElementsProvider.get().createElement(EditorElementType.SHAPE, x, 0f, width, 1f,
                c.elementEditorProvider.get().serializeType(EditorElementType.SHAPE), 0, action).blockingGet();
    }

    private String project(String... elementIds) {
        return c.editorProjectsProvider.get().createProject("Tapped", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Arrays.asList(elementIds), ProjectOrigin.USER, null).blockingGet();
    }

    /** The cells the touch grid service lays over a widget linked to the project (250 x 110 dp). */
    private RemoteViewsService.RemoteViewsFactory cells(int widgetId, String projectId) {
        widgetIds.add(widgetId);
        c.widgetRepositoryProvider.get().setWidgetProjectId(widgetId, projectId)
                .andThen(c.widgetRepositoryProvider.get().updateDimensions(widgetId, 250, 110, 250, 110)).blockingAwait();
        RemoteViewsService.RemoteViewsFactory cells = Robolectric.buildService(TouchGridService.class).create().get()
                .onGetViewFactory(new Intent().putExtra("appWidgetId", widgetId));
        cells.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        cells.onDataSetChanged();
        return cells;
    }

    /** The cell that the widget's grid shows under a finger at (x, y), fractions of the widget (250 x 110 dp): the layout the provider sends, laid out at that size, its grid filled with the service's cells as the host fills it. */
    private RemoteViews cellUnder(RemoteViewsService.RemoteViewsFactory cells, float x, float y) {
        View widget = new RemoteViews(app.getPackageName(), R.layout.widget_touch_grid).apply(app, new FrameLayout(app));
        GridView grid = widget.findViewById(R.id.touch_grid_view);
        grid.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return cells.getCount(); }
            @Override public Object getItem(int position) { return null; }
            @Override public long getItemId(int position) { return position; }
            @Override public View getView(int position, View convertView, ViewGroup parent) { return cells.getViewAt(position).apply(app, parent); }
        });
        int width = DimensionUtils.toPixels(250), height = DimensionUtils.toPixels(110);
        widget.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, width, height);
        int position = grid.pointToPosition((int) (x * width), (int) (y * height));
        assertNotEquals("no cell under the finger at " + x + ", " + y, AdapterView.INVALID_POSITION, position);
        return cells.getViewAt(position);
    }

    /** The host fills the cell's intent into the grid's click template and sends it; the queued click work then runs. */
    private void tap(RemoteViews cell) throws Exception {
        ReflectionHelpers.callInstanceMethod(cell, "addFlags", ReflectionHelpers.ClassParameter.from(int.class,
                (int) ReflectionHelpers.getStaticField(RemoteViews.class, "FLAG_WIDGET_IS_COLLECTION_CHILD")));
        int fillInTag = ReflectionHelpers.getStaticField(Class.forName("com.android.internal.R$id"), "fillInIntent");
        Object response = cell.apply(app, new FrameLayout(app)).findViewById(R.id.widget_touch_cell).getTag(fillInTag);
        Intent fillIn = ReflectionHelpers.getField(response, "mFillIntent");
        PendingIntent template = QuotesWidgetV2ClickReceiver.clickIntents.createCellClickPendingIntent(app);
        template.send(app, 0, fillIn);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(QueuedWork.run(WidgetCellClickService.class));
    }
}
