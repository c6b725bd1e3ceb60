package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.preview.HomePreviewActivity;
import com.gmail.legendaryquotesapp.presentation.screens.widget.deploy.WidgetDeployActivity;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.item.WidgetTemplateItemData;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;
import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import app.quote.feed.ActiveQuoteKt;
import app.quote.feed.QuotesViewModel;
import app.widget.model.WidgetSettings;
import billing.remote.BillingProductStatusEntry;
import testing.QueuedWork;

/**
 * What the launcher tells the widget provider (a resize, a removed widget, the last one removed) reaches the stored widgets; a resized widget, one showing the favourite of the quote of the day when it changes, and every placed widget on a new quote of the day, is drawn again.
 * The screens where a widget's template is kept (the customise tab), placed on the wallpaper (the preview) and picked for a placed widget stay whole when the device is turned.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetUpkeepTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppComponentImpl c = TestComponents.running();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @After
    public void forgetTheWork() throws Exception {
        QueuedWork.forget();
    }

    @Test
    public void aResizedWidgetIsDrawnAgainAtItsNewSize() throws Exception {
        int widgetId = placed(element(EditorElementType.SHAPE));

        resize(widgetId, 250);
        Bitmap wide = drawn(widgetId, null);
        resize(widgetId, 120);

        assertTrue(drawn(widgetId, wide).getWidth() < wide.getWidth());
        c.widgetRepositoryProvider.get().deleteWidgets(Collections.singletonList(widgetId)).blockingAwait();
    }

    @Test
    public void aWidgetShowingTheFavouriteIsDrawnAgainWhenItChanges() throws Exception {
        QuotesViewModel quotes = TestComponents.drawTodaysQuotes(c, false, "p09-fav-author", "Seneca", "p09-fav-q", "Kept quote", 10);
        shadowOf(Looper.getMainLooper()).idle();
        String heart = element(EditorElementType.ICON);
        c.elementEditorProvider.get().updateElementProperty(heart, ElementKind.QUOTE_INFO, ElementValueType.CURRENT, true).blockingAwait();
        int widgetId = placed(heart);
        resize(widgetId, 250);
        Bitmap before = drawn(widgetId, null);

        quotes.toggleFavorite(ActiveQuoteKt.getActiveQuote(quotes).blockingGet().getId()).blockingGet();

        assertNotSame(before, drawn(widgetId, before));
        c.widgetRepositoryProvider.get().deleteWidgets(Collections.singletonList(widgetId)).blockingAwait();
    }

    @Test
    public void aNewQuoteOfTheDayRedrawsEveryPlacedWidgetUnderItsOwnId() throws Exception {
        c.widgetRepositoryProvider.get().deleteAllWidgets().blockingAwait();
        List<Integer> placed = Arrays.asList(placed(element(EditorElementType.SHAPE)), placed(element(EditorElementType.SHAPE)));
        List<Bitmap> before = new ArrayList<>();
        for (int widgetId : placed) {
            resize(widgetId, 250);
            before.add(drawn(widgetId, null));
        }
        QueuedWork.keep(WidgetUpdateService.class);

        TestComponents.drawTodaysQuotes(c, false, "p08-all-author", "Epictetus", "p08-all-q", "New quote", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(QueuedWork.run(WidgetUpdateService.class));

        for (int i = 0; i < placed.size(); i++) {
            assertNotSame(before.get(i), drawn(placed.get(i), before.get(i)));
        }
        c.widgetRepositoryProvider.get().deleteWidgets(placed).blockingAwait();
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

    private String element(EditorElementType type) {
        return c.editorElementsProvider.get().createElement(type, 0f, 0f, 1f, 1f,
                c.elementEditorProvider.get().serializeType(type), 0, EditorElementActionType.NONE).blockingGet();
    }

    /** A widget placed on the launcher and linked to a template of the element. */
    private int placed(String element) {
        int widgetId = widgets.createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        String projectId = c.editorProjectsProvider.get().createProject("Kept", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.singletonList(element), ProjectOrigin.USER, null).blockingGet();
        c.widgetRepositoryProvider.get().setWidgetProjectId(widgetId, projectId).blockingAwait();
        return widgetId;
    }

    /** The picture the widget shows once the drawing (on a thread of its own) settles, other than the given one. */
    private Bitmap drawn(int widgetId, Bitmap before) throws InterruptedException {
        Bitmap shown = null;
        for (int i = 0, steady = 0; i < 60 && steady < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            BitmapDrawable drawn = (BitmapDrawable) ((ImageView) widgets.getViewFor(widgetId).findViewById(R.id.widget_bitmap)).getDrawable();
            Bitmap now = drawn == null ? null : drawn.getBitmap();
            steady = now != null && now == shown && now != before ? steady + 1 : 0;
            shown = now;
        }
        return shown;
    }

    /** On the customise tab, opened from home's bottom bar: turned to landscape, its page shows once (not over a second one), on the tab picked before; a home card made there is stored; turned back, the tab shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCustomiseTabTurnedShowsItsPageOnceAndStoresACardMadeThere() throws Exception {
        String projectId = c.editorProjectsProvider.get().createProject("Sill", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        // Home's search field rotates its hint forever: frames run only as the clock is moved on.
        ActivityController<HomeActivity> screen = HomeScreenTest.launchedWithFramesPaused();
        String made = null;
        try {
            settle();
            screen.get().findViewById(R.id.home_menu_customise).performClick();
            settle();
            assertEquals(1, shown(screen.get().getWindow().getDecorView(), "Sill"));
            ((TabLayout) screen.get().findViewById(R.id.customization_tabs)).getTabAt(1).select();
            settle();

            HomeActivity home = turned(screen, "+land");
            EditorScreenTest.pictured(home.getWindow().getDecorView(), "customise-land");
            // The stock templates come first: the page's own tab shows, once.
            String page = ((TabLayout) home.findViewById(R.id.customization_tabs)).getTabAt(0).getText().toString();
            assertEquals(1, shown(home.getWindow().getDecorView(), page));
            // The home cards page picked before the turn is still the one shown, and its add button opens its form.
            assertEquals(1, ((TabLayout) home.findViewById(R.id.customization_tabs)).getSelectedTabPosition());
            home.findViewById(R.id.add_customization_in_context_button).performClick();
            settle();
            Dialog form = ShadowDialog.getLatestDialog();
            assertTrue("the add button opened no form", form != null && form.isShowing() && form.findViewById(R.id.project_name_edit_text) != null);
            ((EditText) form.findViewById(R.id.project_name_edit_text)).setText("Sill card");
            settle();
            form.findViewById(R.id.dialog_form_positive_button).performClick();
            settle();
            made = shadowOf(home).getNextStartedActivity().getStringExtra("projectId");
            EditorProject card = c.editorProjectsProvider.get().observeProject(made).blockingFirst().orNull();
            assertEquals(Arrays.asList("Sill card", EditorProjectType.CONTENT), Arrays.asList(card.getName(), card.getType()));

            home = turned(screen, "w360dp-h640dp-port-xxhdpi");
            EditorScreenTest.pictured(home.getWindow().getDecorView(), "customise-turned-back");
            assertEquals(Arrays.asList(1, 1), Arrays.asList(shown(home.getWindow().getDecorView(), page), shown(home.getWindow().getDecorView(), "Sill card")));
        } finally {
            screen.pause().stop().destroy();
            c.editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
            if (made != null) {
                c.editorProjectsProvider.get().deleteProject(made).blockingAwait();
            }
        }
    }

    /** Templates over the preview: a template whose spot on the wallpaper is stored is listed with the wallpaper behind it at that spot, across the whole of its picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = EditorScreenTest.PlainWallpaper.class)
    public void aTemplateLeftOnTheWallpaperIsListedWithTheWallpaperBehindAllOfIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String projectId = c.editorProjectsProvider.get().createProject("Pane", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        // Stored as the preview's Done and the editor's background switch store them; no view of this version sets the switch.
        c.editorProjectsProvider.get().setEditModeBackgroundPosition(projectId, 60, 900).blockingAwait();
        c.editorProjectsProvider.get().setEditModeShowBackground(projectId, true).blockingAwait();
        ActivityController<HomeActivity> screen = HomeScreenTest.launchedWithFramesPaused();
        try {
            settle();
            screen.get().findViewById(R.id.home_menu_customise).performClick();
            settle();
            ImageView thumbnail = templateRow(screen.get(), "Pane").findViewById(R.id.template_thumbnail);
            Bitmap shown = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
            assertEquals("the wallpaper at the picture's bottom right corner", Integer.toHexString(Color.DKGRAY),
                    Integer.toHexString(shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1)));
        } finally {
            screen.pause().stop().destroy();
            c.editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
        }
    }

    /** On the preview: a widget left low on the portrait wallpaper shows whole on the screen turned to landscape; turned back, it is where it was, and Done keeps that spot. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = EditorScreenTest.PlainWallpaper.class)
    public void thePreviewTurnedToLandscapeShowsTheWidgetOnTheScreen() throws Exception {
        c.data.billingRepositoryProvider.get().setProductStatuses(Collections.singletonList(new BillingProductStatusEntry(
                "lq_golden_key", "token-turned", true, true, Long.MAX_VALUE, false, false, false, true))).blockingAwait();
        String projectId = c.editorProjectsProvider.get().createProject("Ledge", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.singletonList(element(EditorElementType.SHAPE)), ProjectOrigin.USER, null).blockingGet();
        ActivityController<EditorActivity> editor = Robolectric.buildActivity(EditorActivity.class, EditorActivity.createIntent(app, projectId)).setup();
        try {
            settle();
            // The widget dragged low on the portrait wallpaper, and Done.
            ActivityController<HomePreviewActivity> preview = preview(editor);
            View widget = preview.get().findViewById(R.id.widget_preview);
            EditorScreenTest.draggedDown(widget, 1190);
            settle();
            int[] low = stored(editor, preview, projectId);
            assertTrue("left at " + low[1], low[1] > 1080);

            preview = preview(editor);
            HomePreviewActivity turned = turned(preview, "+land");
            EditorScreenTest.pictured(turned.getWindow().getDecorView(), "preview-land");
            android.graphics.Rect screen = new android.graphics.Rect(0, 0, 1920, 1080);
            assertTrue("the widget at " + shownAt(turned.findViewById(R.id.widget_preview)), screen.contains(shownAt(turned.findViewById(R.id.widget_preview))));

            turned = turned(preview, "w360dp-h640dp-port-xxhdpi");
            assertEquals(low[1], shownAt(turned.findViewById(R.id.widget_preview)).top);
            int[] kept = stored(editor, preview, projectId);
            assertEquals(Arrays.asList(low[0], low[1]), Arrays.asList(kept[0], kept[1]));
        } finally {
            editor.pause().stop().destroy();
            FirebaseAuth.getInstance().signOut();
            c.data.billingRepositoryProvider.get().setProductStatuses(Collections.emptyList()).blockingAwait();
            c.editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
        }
    }

    /** On the screen that configures a placed widget: the template picked there keeps its check as the device is turned and back, and Done links the widget and tells the launcher it is kept. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTemplatePickedForAPlacedWidgetIsKeptAsTheScreenIsTurned() throws Exception {
        int widgetId = widgets.createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        String projectId = c.editorProjectsProvider.get().createProject("Shelf", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        ActivityController<WidgetDeployActivity> screen = Robolectric.buildActivity(WidgetDeployActivity.class,
                WidgetDeployActivity.COMPANION.createIntent(app, widgetId)).setup();
        try {
            settle();
            templateRow(screen.get(), "Shelf").performClick();
            settle();

            for (String qualifiers : new String[] {"+land", "w360dp-h640dp-port-xxhdpi"}) {
                WidgetDeployActivity deploy = turned(screen, qualifiers);
                EditorScreenTest.pictured(deploy.getWindow().getDecorView(), "deploy-turned" + qualifiers.charAt(0));
                View check = templateRow(deploy, "Shelf").findViewById(R.id.widget_template_selected_icon);
                assertEquals(qualifiers, Arrays.asList(View.VISIBLE, 1f), Arrays.asList(check.getVisibility(), check.getScaleX()));
            }
            shadowOf(screen.get()).clickMenuItem(R.id.editor_edit_done);
            settle();
            assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
            assertEquals(projectId, c.widgetRepositoryProvider.get().getWidgetByIdOrInsert(widgetId).blockingGet().getConnectedProjectId());
        } finally {
            screen.pause().stop().destroy();
            c.widgetRepositoryProvider.get().deleteWidgets(Collections.singletonList(widgetId)).blockingAwait();
            c.editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
        }
    }

    /** The deploy screen's row of the named template, scrolled into view. */
    private static View templateRow(Activity deploy, String name) throws InterruptedException {
        RecyclerView templates = deploy.findViewById(R.id.templates_recycler_view);
        ModularAdapter adapter = (ModularAdapter) templates.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof WidgetTemplateItemData && name.equals(((WidgetTemplateItemData) adapter.getItem(i)).getName())) {
                templates.scrollToPosition(i);
                settle();
                return templates.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** The preview the editor's menu opens, once its widget (drawn off the main thread) shows. */
    private ActivityController<HomePreviewActivity> preview(ActivityController<EditorActivity> editor) throws InterruptedException {
        shadowOf(editor.get()).clickMenuItem(R.id.editor_menu_preview);
        settle();
        ActivityController<HomePreviewActivity> preview = Robolectric.buildActivity(HomePreviewActivity.class,
                shadowOf(editor.get()).getNextStartedActivityForResult().intent).setup();
        settle();
        return preview;
    }

    /** Done on the preview, its answer handed to the editor; the spot then stored on the project. */
    private int[] stored(ActivityController<EditorActivity> editor, ActivityController<HomePreviewActivity> preview, String projectId) throws InterruptedException {
        shadowOf(preview.get()).clickMenuItem(R.id.preview_done);
        settle();
        shadowOf(editor.get()).receiveResult(preview.get().getIntent(), shadowOf(preview.get()).getResultCode(), shadowOf(preview.get()).getResultIntent());
        settle();
        EditorProject project = c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull();
        return new int[] {project.getEditModeBackgroundX(), project.getEditModeBackgroundY()};
    }

    /** The device turned to the qualifiers: the screen is made again, as Android makes it, and laid out at the new size. */
    private static <T extends Activity> T turned(ActivityController<T> screen, String qualifiers) throws InterruptedException {
        RuntimeEnvironment.setQualifiers(qualifiers);
        screen.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        // Robolectric's made-again screen is not yet shown.
        if (screen.get().getWindow().getDecorView().getWidth() == 0) {
            screen.visible();
        }
        settle();
        return screen.get();
    }

    /** Moves the clock on in steps of 100 ms for 3 s, letting what runs off the main thread answer. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** How many texts showing the name lie on the window. */
    private static int shown(View view, String name) {
        int count = view instanceof TextView && view.isShown() && name.equals(((TextView) view).getText().toString())
                && new android.graphics.Rect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight()).intersect(shownAt(view)) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shown(((ViewGroup) view).getChildAt(i), name);
        }
        return count;
    }

    private static android.graphics.Rect shownAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
