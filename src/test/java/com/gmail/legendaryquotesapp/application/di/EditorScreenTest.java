package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.prefs.AppPreferences;
import app.render.RenderElement;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.item.WidgetTemplateItemData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.templates.item.ContentTemplateItemData;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectResponse;
import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;
import com.gmail.legendaryquotesapp.io.editor.dto.GetProjectDto;
import com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties.EditorTextPropertiesFragment;
import com.gmail.legendaryquotesapp.presentation.components.editor.icon.EditorIconType;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorWidgetViewModel;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.presentation.screens.preview.HomePreviewActivity;
import com.gmail.legendaryquotesapp.presentation.screens.widget.deploy.WidgetDeployActivity;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;
import com.gmail.legendaryquotesapp.services.widget.WidgetCellClickService;
import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import billing.remote.BillingProductStatusEntry;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import testing.QueuedWork;

/** The editor, the customise tab and the widget deploy screen, reached as the program reaches them. */
@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {

    /** A template row's actions, in their order along the row: rename, duplicate, share, delete. */
    private static final int[] TEMPLATE_ACTIONS = {R.id.edit_template, R.id.duplicate_template, R.id.share_template, R.id.delete_template};

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The screens are closed and the anonymous user they signed in is signed out: the tests after these expect a signed-out caller. */
    @After
    public void signOut() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        FirebaseAuth.getInstance().signOut();
        TestComponents.running().data.billingRepositoryProvider.get()
                .setProductStatuses(Collections.emptyList()).blockingAwait();
    }

    /** The editor, opened on a project as the template lists open it, adds, selects (the tool closed by back or its close button), hides and deletes an element. */
    @Test
    public void addsSelectsHidesAndDeletesATextElement() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Mine");
        EditorActivity editor = openEditor(projectId);

        editor.findViewById(R.id.add_element_item_background).performClick();
        idle(editor);
        RecyclerView types = editor.findViewById(R.id.add_element_types_recycler_view);
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editor_element_chip).performClick();
        idle(editor);

        EditorProject project = c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull();
        assertEquals(1, project.getElementIds().size());
        List<? extends EditorElement> elements = c.editorElementsProvider.get().loadElements(project.getElementIds()).blockingFirst();
        assertEquals(EditorElementType.TEXT, elements.get(0).getType());

        // A tap on the element's row selects it: the text tools (settings, style, colour) are offered, the first one open.
        // Unpaid, the watermark's unlock button shows above the row, not on it.
        RecyclerView rows = editor.findViewById(R.id.elements_recycler_view);
        assertFalse(Rect.intersects(shownAt(editor.findViewById(R.id.water_mark_lock_button)), shownAt(rows.findViewHolderForAdapterPosition(0).itemView)));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(editor);
        BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
        assertEquals(3, tools.getMenu().size());
        Fragment canvas = editor.getSupportFragmentManager().findFragmentById(R.id.editor_fragment_container);
        assertTrue(canvas.getChildFragmentManager().findFragmentById(R.id.active_tool_frame) instanceof EditorTextPropertiesFragment);
        // The button that closes the tool stands beside the tool's controls, not on them.
        assertFalse(Rect.intersects(shownAt(editor.findViewById(R.id.close_active_tool_button)), shownAt(editor.findViewById(R.id.active_tool_frame))));

        // Back closes the tool and the selection, and the tools leave the screen; the element stays.
        editor.onBackPressed();
        idle(editor);
        assertTrue(tools.getTop() + tools.getTranslationY() >= ((View) tools.getParent()).getHeight());
        assertFalse(c.editorElementsProvider.get().loadElements(project.getElementIds()).blockingFirst().get(0).isSelected());
        // The tool's close button, shown beside it, does the same.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(editor);
        editor.findViewById(R.id.close_active_tool_button).performClick();
        idle(editor);
        assertTrue(tools.getTop() + tools.getTranslationY() >= ((View) tools.getParent()).getHeight());
        assertFalse(c.editorElementsProvider.get().loadElements(project.getElementIds()).blockingFirst().get(0).isSelected());

        // Its eye hides it.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.element_visibility_toggle).performClick();
        idle(editor);
        assertTrue(c.editorElementsProvider.get().loadElements(project.getElementIds()).blockingFirst().get(0).isHidden());

        // Its delete button removes it.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.element_delete_button).performClick();
        idle(editor);
        assertEquals(0, c.editorElementsProvider.get().loadElements(project.getElementIds()).blockingFirst().size());
    }

    /** Each tool of each element type (text, image, icon, shape) opens on the selected element. */
    @Test
    public void everyToolOfEveryElementTypeOpens() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Tools");
        EditorActivity editor = openEditor(projectId);
        Fragment canvas = editor.getSupportFragmentManager().findFragmentById(R.id.editor_fragment_container);
        List<String> opened = new ArrayList<>();
        for (int type = 0; type < 4; type++) {
            editor.findViewById(R.id.add_element_item_background).performClick();
            idle(editor);
            ((RecyclerView) editor.findViewById(R.id.add_element_types_recycler_view)).findViewHolderForAdapterPosition(type)
                    .itemView.findViewById(R.id.editor_element_chip).performClick();
            idle(editor);
            ((RecyclerView) editor.findViewById(R.id.elements_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
            idle(editor);
            BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
            for (int i = 0; i < tools.getMenu().size(); i++) {
                tools.setSelectedItemId(tools.getMenu().getItem(i).getItemId());
                idle(editor);
                opened.add(canvas.getChildFragmentManager().findFragmentById(R.id.active_tool_frame).getClass().getSimpleName());
            }
            editor.onBackPressed();
            idle(editor);
        }

        assertEquals(Arrays.asList("EditorTextPropertiesFragment", "EditorTextStyleFragment", "EditorTextColorFragment",
                "EditorImagePropertiesFragment", "ImageStyleFragment",
                "EditorIconPropertiesFragment", "EditorIconStyleFragment", "EditorIconColorFragment",
                "EditorShapePropertiesFragment", "ShapeStyleOptions", "EditorShapeColorFragment"), opened);
    }

    /**
     * In the editor opened from the customise tab: a text's Style tool scrolled to its end, a tap on Color in the tools bar opens
     * the colour tool at its top, the text's colour picker in sight, not at the Style tool's scroll with its shadow settings (picture target/colour-tool-opened.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aToolOpenedFromTheToolsBarShowsItsTop() throws Exception {
        contentProject(TestComponents.running(), "Scrolled card");
        EditorActivity editor = editorOnContentCard("Scrolled card");
        openToolOfANewElement(editor, 0, 1);
        androidx.core.widget.NestedScrollView scroll = editor.findViewById(R.id.active_tool_scroll_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        idle(editor);
        assertTrue(scroll.getScrollY() > 0);

        BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
        tools.findViewById(tools.getMenu().getItem(2).getItemId()).performClick();
        idle(editor);
        pictured(editor.getWindow().getDecorView(), "colour-tool-opened");
        Rect picker = shownAt(editor.findViewById(R.id.text_color_layout).findViewById(ResourceIds.element_color_selection_spinner));
        assertTrue("the colour picker at " + picker + " under the tool's top", shownAt(scroll).contains(picker));
    }

    /**
     * The editor opened from the customise tab, made again with a text's Style tool open (as a rotation does), shows the text's
     * tools, the first open as for a newly selected element, with the tools bar on the screen under it (picture target/editor-made-again.png);
     * back closes them and the element's row opens them again. It crashed as it was made again, and then the bar stayed below the screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theEditorMadeAgainShowsTheSelectedElementsTools() throws Exception {
        contentProject(TestComponents.running(), "Turned card");
        openToolOfANewElement(editorOnContentCard("Turned card"), 0, 1);

        screens.get(0).recreate();
        EditorActivity editor = (EditorActivity) screens.get(0).get();
        idle(editor);
        pictured(editor.getWindow().getDecorView(), "editor-made-again");
        Fragment canvas = editor.getSupportFragmentManager().findFragmentById(R.id.editor_fragment_container);
        assertTrue(canvas.getChildFragmentManager().findFragmentById(R.id.active_tool_frame) instanceof EditorTextPropertiesFragment);
        BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
        // The tools bar stands on the screen (it rose by its height), under the tool.
        float barTop = tools.getTop() + tools.getTranslationY();
        assertTrue("the tools bar at " + barTop, shownAt(editor.findViewById(R.id.active_tool_scroll_view)).height() > 0
                && editor.findViewById(R.id.active_tool_scroll_view).getBottom() <= barTop && barTop + tools.getHeight() <= ((View) tools.getParent()).getHeight());

        editor.onBackPressed();
        idle(editor);
        RecyclerView rows = editor.findViewById(R.id.elements_recycler_view);
        assertTrue(rows.isShown() && !editor.findViewById(R.id.active_tool_scroll_view).isShown());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(editor);
        assertTrue(canvas.getChildFragmentManager().findFragmentById(R.id.active_tool_frame) instanceof EditorTextPropertiesFragment);
    }

    /**
     * The editor opened from the customise tab on a 1:1 card and on a 16:9 card, with a text's Style tool open, turned to landscape,
     * shows the whole canvas in the card's ratio beside the tools bar and the tool, all on the screen (pictures target/editor-land-*.png);
     * a colour picked there is stored and drawn, and back shows the element rows. Turned back to portrait, the canvas has the screen's width.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theEditorTurnedToLandscapeShowsTheCanvasBesideTheTools() throws Exception {
        AppComponentImpl c = TestComponents.running();
        for (float ratio : new float[] {1f, 16f / 9}) {
            String projectId = c.editorProjectsProvider.get().createProject("Turned " + ratio, EditorProjectType.CONTENT, ratio,
                    Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
            openToolOfANewElement(editorOnContentCard("Turned " + ratio), 0, 1);

            RuntimeEnvironment.setQualifiers("+land");
            screens.get(0).recreate();
            EditorActivity editor = (EditorActivity) screens.get(0).get();
            idle(editor);
            pictured(editor.getWindow().getDecorView(), "editor-land-" + Math.round(ratio * 100));
            Rect screen = new Rect(0, 0, 1920, 1080);
            Rect canvas = shownAt(editor.findViewById(R.id.editor_result_preview));
            BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
            Rect bar = shownAt(tools);
            Rect tool = shownAt(editor.findViewById(R.id.active_tool_scroll_view));
            assertTrue("the canvas at " + canvas + ", the tools bar at " + bar + ", the tool at " + tool, screen.contains(canvas) && screen.contains(bar)
                    && screen.contains(tool) && tool.height() > 0 && !Rect.intersects(canvas, bar) && !Rect.intersects(canvas, tool));
            assertEquals(ratio, canvas.width() / (float) canvas.height(), 0.01f);

            tools.setSelectedItemId(tools.getMenu().getItem(2).getItemId());
            idle(editor);
            pickFromPopup(editor, editor.findViewById(R.id.text_color_layout).findViewById(ResourceIds.element_color_selection_spinner), 5);
            int stored = ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors()[0];
            assertTrue(stored != Color.BLACK && stored == ((RenderElement.Text) firstDrawn(editor)).getTextColors()[0]);
            editor.onBackPressed();
            idle(editor);
            RecyclerView rows = editor.findViewById(R.id.elements_recycler_view);
            assertTrue(rows.isShown() && screen.contains(shownAt(rows.getChildAt(0))));

            RuntimeEnvironment.setQualifiers("+port");
            screens.get(0).recreate();
            editor = (EditorActivity) screens.get(0).get();
            idle(editor);
            canvas = shownAt(editor.findViewById(R.id.editor_result_preview));
            assertEquals(Arrays.asList(1080, Math.round(1080 / ratio)), Arrays.asList(canvas.width(), canvas.height()));
            assertTrue(new Rect(0, 0, 1080, 1920).contains(shownAt(((RecyclerView) editor.findViewById(R.id.elements_recycler_view)).getChildAt(0))));
            screens.remove(0).pause().stop().destroy();
        }
    }

    /**
     * In a widget template (the widgets purchase made), a new element's tool sets what a tap on it in the widget does, picked
     * from its popup; the popup opens on the page's colour, so no page text shows under its rows, and the picked row's check mark shows on it (picture target/tap-action-picker.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anElementOfAWidgetTemplateGetsItsTapAction() throws Exception {
        AppComponentImpl c = TestComponents.running();
        c.data.billingRepositoryProvider.get().setProductStatuses(Collections.singletonList(new BillingProductStatusEntry(
                "lq_golden_key", "token-g4", true, true, Long.MAX_VALUE, false, false, false, true))).blockingAwait();
        String projectId = c.editorProjectsProvider.get().createProject("Shelf", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        EditorActivity editor = start(Robolectric.buildActivity(EditorActivity.class,
                EditorActivity.createIntent(RuntimeEnvironment.getApplication(), projectId)));
        idle(editor);
        openToolOfANewElement(editor, 1, 0);

        PowerSpinnerView actions = editor.findViewById(R.id.element_action_selection_spinner);
        Rect anchor = shownAt(actions);
        // The picker's drop-down arrow reads on the page at its end (picture target/tap-action-arrow.png).
        int read = arrowPixelsRead(pictured(editor.getWindow().getDecorView(), "tap-action-arrow"), actions);
        assertTrue("the arrow's pixels that read on the page: " + read, read > actions.getCompoundDrawables()[2].getBounds().width());
        View popup = openPopup(editor, actions);
        Bitmap alone = Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888);
        popup.draw(new android.graphics.Canvas(alone));
        Bitmap drawn = droppedOver(editor.getWindow().getDecorView(), anchor, popup, "tap-action-picker");
        RecyclerView rows = actions.getSpinnerRecyclerView();
        int page = app.android.ContextExtKt.pageColor(rows.getContext());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(ResourceIds.selectable_text);
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // Under the row lies the page's colour, and the screen drawn with the popup over it is the popup alone there.
            assertEquals(row.getText() + " lies on", Integer.toHexString(page), Integer.toHexString(alone.getPixel(at[0] + 1, at[1] + 1)));
            readsOn(alone, row, at[0], at[1]);
            View whole = rows.getChildAt(i);
            whole.getLocationInWindow(at);
            int shown = Math.min(whole.getHeight(), drawn.getHeight() - anchor.bottom - at[1]);
            assertTrue(row.getText() + " shows the page through", shown <= 0 || Bitmap.createBitmap(drawn, anchor.left + at[0], anchor.bottom + at[1],
                    whole.getWidth(), shown).sameAs(Bitmap.createBitmap(alone, at[0], at[1], whole.getWidth(), shown)));
        }
        // The picked row's check mark is drawn at 3:1 or more on the fill.
        View mark = rows.findViewHolderForAdapterPosition(EditorElementActionType.NONE.ordinal()).itemView.findViewById(ResourceIds.select_check_mark);
        int[] at = new int[2];
        mark.getLocationInWindow(at);
        double strongest = 1;
        for (int x = at[0]; x < at[0] + mark.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + mark.getHeight(); y++) {
                strongest = Math.max(strongest, androidx.core.graphics.ColorUtils.calculateContrast(alone.getPixel(x, y), page));
            }
        }
        assertTrue("The picked row's mark shows: " + strongest, mark.getVisibility() == View.VISIBLE && strongest >= 3);
        rows.findViewHolderForAdapterPosition(EditorElementActionType.SHARE.ordinal()).itemView.performClick();
        idle(editor);

        assertEquals(EditorElementActionType.SHARE, firstElement(c, projectId).getActionType());
    }

    /** The style tool of a new text element, opened in the editor, makes its text bold. */
    @Test
    public void theTextStyleToolMakesTheSelectedTextBold() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Bold card");
        EditorActivity editor = openEditor(projectId);
        openToolOfANewElement(editor, 0, 1);

        editor.findViewById(ResourceIds.text_style_bold_switch).findViewById(R.id.switch_text_switch).performClick();
        idle(editor);

        assertTrue(((EditorElementProperties.Text) firstElement(c, projectId)).isBold());
    }

    /** The image tool of a new image element takes the picture the user picks in the gallery. */
    @Test
    public void theImageToolTakesThePicturePickedInTheGallery() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Photo card");
        EditorActivity editor = openEditor(projectId);
        openToolOfANewElement(editor, 1, 0);
        // A gallery is installed: the tool offers the picker only then.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(
                Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ""), gallery);

        editor.findViewById(R.id.image_type_custom).performClick();
        editor.findViewById(R.id.select_image_button).performClick();
        idle(editor);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        idle(editor);

        assertEquals(picture.toString(), ((EditorElementProperties.Image) firstElement(c, projectId))
                .getElementTexts().get(ElementKind.IMAGE).get(ElementValueType.URI));
    }

    /** The style tool of a new image element shows its scale type, rounds its corners and changes its scale type; the canvas draws it so. */
    @Test
    public void theImageStyleToolRoundsTheCornersAndScalesTheImage() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Rounded card");
        EditorActivity editor = openEditor(projectId);
        openToolOfANewElement(editor, 1, 1);
        PowerSpinnerView scale = editor.findViewById(R.id.element_scale_type_selection_spinner);
        assertEquals(editor.getString(R.string.editor_tool_image_scale_type_center_crop), scale.getText().toString());

        editor.findViewById(R.id.image_corner_radius_title).findViewById(R.id.switch_text_switch).performClick();
        idle(editor);
        View slider = ((android.view.ViewGroup) editor.findViewById(R.id.image_corner_radius_slider)).getChildAt(0);
        slider.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, slider.getWidth() * 0.9f, slider.getHeight() / 2f));
        slider.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, slider.getWidth() * 0.9f, slider.getHeight() / 2f));
        idle(editor);
        pickFromPopup(editor, scale, 0);

        EditorElementProperties.Image image = (EditorElementProperties.Image) firstElement(c, projectId);
        assertTrue(image.isCornerRadiusEnabled());
        assertTrue(image.getRelativeCornerRadius() > 0.5f);
        assertEquals(com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType.FIT_CENTER, image.getScaleType());
        // The canvas draws the element with them.
        RenderElement.Image drawn = (RenderElement.Image) firstDrawn(editor);
        assertEquals(Arrays.asList(true, image.getRelativeCornerRadius(), image.getScaleType()),
                Arrays.asList(drawn.isRelativeCornerRadiusEnabled(), drawn.getRelativeCornerRadius(), drawn.getScaleType()));
    }

    /** The style tool of a new shape element, opened in the editor, gives the shape its stroke. */
    @Test
    public void theShapeStyleToolStrokesTheSelectedShape() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Framed card");
        EditorActivity editor = openEditor(projectId);
        openToolOfANewElement(editor, 3, 1);

        editor.findViewById(ResourceIds.shape_style_stroke).findViewById(R.id.switch_text_switch).performClick();
        idle(editor);

        assertTrue(((EditorElementProperties.Shape) firstElement(c, projectId)).isStrokeEnabled());
    }

    /** The icon tools of a new icon element pick its icon, the icon it shows for a favourite quote and its colour; the canvas draws it so. */
    @Test
    public void theIconToolsPickTheIconItsFavouriteStateAndItsColour() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Starred card");
        EditorActivity editor = openEditor(projectId);
        openToolOfANewElement(editor, 2, 0);

        pickFromPopup(editor, editor.findViewById(R.id.model_icon).findViewById(ResourceIds.icon_type_spinner), EditorIconType.STAR.ordinal());
        editor.findViewById(R.id.favorite_quote_dependency).findViewById(R.id.switch_text_switch).performClick();
        idle(editor);
        pickFromPopup(editor, editor.findViewById(R.id.icon_favorite_layout).findViewById(ResourceIds.icon_type_spinner), EditorIconType.STAR_FILL.ordinal());
        BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
        tools.setSelectedItemId(tools.getMenu().getItem(2).getItemId());
        idle(editor);
        pickFromPopup(editor, editor.findViewById(R.id.icon_color_spinner_default).findViewById(ResourceIds.element_color_selection_spinner), 5);

        EditorElementProperties.Icon icon = (EditorElementProperties.Icon) firstElement(c, projectId);
        assertEquals(Arrays.asList(EditorIconType.STAR, EditorIconType.STAR_FILL, "true"), Arrays.asList(icon.getDefaultIconType(),
                icon.getFavoriteIconType(), icon.getElementTexts().get(ElementKind.QUOTE_INFO).get(ElementValueType.CURRENT)));
        assertTrue(icon.getSelectedDefaultColor().getValues()[0] != Color.BLACK);
        // The canvas draws the element with them (the quote is no favourite: the default icon).
        RenderElement.Icon drawn = (RenderElement.Icon) firstDrawn(editor);
        assertEquals(Arrays.asList(EditorIconType.STAR.getDrawableRes(), icon.getSelectedDefaultColor()),
                Arrays.asList(drawn.getIconResource(), drawn.getColorFilter()));
    }

    /** The icon tool's two pickers show their titles (their layout's iconTypeTitle); the favourite one once the switch shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theIconToolsPickersShowTheirTitles() throws Exception {
        EditorActivity editor = openEditor(contentProject(TestComponents.running(), "Titled icons"));
        openToolOfANewElement(editor, 2, 0);
        editor.findViewById(R.id.favorite_quote_dependency).findViewById(R.id.switch_text_switch).performClick();
        idle(editor);
        picture(editor, "icon-properties");

        TextView icon = editor.findViewById(R.id.model_icon).findViewById(ResourceIds.icon_type_title);
        TextView favourite = editor.findViewById(R.id.icon_favorite_layout).findViewById(ResourceIds.icon_type_title);
        assertEquals(Arrays.asList("Icon", "Favourite icon"), Arrays.asList(icon.getText().toString(), favourite.getText().toString()));
        assertTrue(icon.isShown() && favourite.isShown());
    }

    /** In the colour tool's own colour editor a typed colour is kept when its opacity slider is moved (the hue slider is drawn with its colours); the canvas draws it so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTextColourEditorKeepsATypedColourAtTheChosenOpacity() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Red card");
        EditorActivity editor = openEditor(projectId);
        openToolOfANewElement(editor, 0, 2);
        View colours = editor.findViewById(R.id.text_color_layout);
        PowerSpinnerView spinner = colours.findViewById(ResourceIds.element_color_selection_spinner);
        pickFromPopup(editor, spinner, spinner.getSpinnerRecyclerView().getAdapter().getItemCount() - 1);

        EditText hex = colours.findViewById(R.id.color_edit_text);
        hex.requestFocus();
        hex.setText("FF0000");
        // Two frames are drawn: the palette reads the typed colour back from what it drew.
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 2; i++) {
            editor.getWindow().getDecorView().draw(new android.graphics.Canvas(frame));
            idle(editor);
        }
        View opacity = colours.findViewById(R.id.color_opacity_slider);
        opacity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, opacity.getWidth() * 0.5f, opacity.getHeight() / 2f));
        opacity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, opacity.getWidth() * 0.5f, opacity.getHeight() / 2f));
        idle(editor);

        int stored = ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors()[0];
        assertEquals(Arrays.asList(0x7f, 0xfe, 0), Arrays.asList(Color.alpha(stored), Color.red(stored) & 0xfe, Color.blue(stored)));
        RenderElement.Text drawn = (RenderElement.Text) firstDrawn(editor);
        assertEquals(stored, drawn.getTextColors()[0]);
    }

    /** Opens the spinner's popup, lays it out as the screen's window is, and taps its index-th row. */
    private static void pickFromPopup(EditorActivity editor, PowerSpinnerView spinner, int index) throws InterruptedException {
        openPopup(editor, spinner);
        spinner.getSpinnerRecyclerView().findViewHolderForAdapterPosition(index).itemView.performClick();
        idle(editor);
    }

    /** The window's root drawn with an open popup where it drops under its spinner, shown at anchor (picture target/NAME.png). */
    private static Bitmap droppedOver(View root, Rect anchor, View popup, String name) throws IOException {
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), Math.max(root.getHeight(), anchor.bottom + popup.getHeight()), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(drawn);
        root.draw(canvas);
        canvas.translate(anchor.left, anchor.bottom);
        popup.draw(canvas);
        saved(drawn, name);
        return drawn;
    }

    /** Opens the spinner's popup with a tap, as a user does, and lays its window out for drawing. */
    private static View openPopup(Activity activity, PowerSpinnerView spinner) throws InterruptedException {
        // PowerSpinner takes no tap within 150 ms, on the wall clock, of its last show or dismiss.
        Thread.sleep(150);
        spinner.performClick();
        idle(activity);
        assertTrue("The popup opens", spinner.isShowing());
        View popup = spinner.getSpinnerRecyclerView().getRootView();
        popup.measure(View.MeasureSpec.makeMeasureSpec(spinner.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
        return popup;
    }

    /** The project's first element as the editor's canvas draws it (its render data). */
    private static RenderElement firstDrawn(EditorActivity editor) {
        return new ViewModelProvider(editor).get(EditorWidgetViewModel.class).getRenderData().getValue().orNull().getElements().get(0);
    }

    /** The project's first element, as the editor stored it. */
    private static EditorElementProperties firstElement(AppComponentImpl c, String projectId) {
        String elementId = c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull().getElementIds().get(0);
        return c.elementEditorProvider.get().observeElement(elementId).blockingFirst();
    }

    /** On the canvas a tap selects the element under it, a drag moves it and a pinch makes it wider. */
    @Test
    public void theCanvasSelectsMovesAndResizesAnElement() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Canvas card");
        EditorActivity editor = openEditor(projectId);
        addElement(editor, 3);
        View canvas = editor.findViewById(R.id.editor_result_preview);
        float w = canvas.getWidth(), x = w / 2, y = canvas.getHeight() / 2f;

        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        idle(editor);
        assertTrue(storedElements(c, projectId).get(0).isSelected());

        // A drag of a tenth of the canvas's width moves the element a tenth to the right (it was added at 0.375).
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + w / 10, y));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + w / 10, y));
        idle(editor);
        assertEquals(0.475f, storedElements(c, projectId).get(0).getRelativeX(), 0.001f);

        // Two fingers spread apart widen it (it was a quarter wide).
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x - 200, y));
        canvas.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 400));
        canvas.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, x, y, 600));
        canvas.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, x, y, 800));
        canvas.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 800));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x - 400, y));
        idle(editor);
        assertTrue(storedElements(c, projectId).get(0).getRelativeWidth() > 0.3f);
    }

    /** An element's row dragged by its handle past the row below swaps the two elements' order; the toolbar hides while it is dragged, keeping its room. */
    @Test
    public void aRowDraggedByItsHandleReordersTheElements() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Layered card");
        EditorActivity editor = openEditor(projectId);
        addElement(editor, 0);
        addElement(editor, 3);
        String top = storedElements(c, projectId).get(0).getId();
        RecyclerView rows = editor.findViewById(R.id.elements_recycler_view);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        View handle = row.findViewById(R.id.element_drag_handle);
        int[] rowsAt = new int[2], handleAt = new int[2];
        rows.getLocationInWindow(rowsAt);
        handle.getLocationInWindow(handleAt);
        float x = handleAt[0] - rowsAt[0] + handle.getWidth() / 2f, y = handleAt[1] - rowsAt[1] + handle.getHeight() / 2f;

        assertTrue(editor.getSupportActionBar().isShowing());
        Rect held = shownAt(handle);
        rows.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // The bar hidden as the handle is held, the screen's next layout leaves the handle under the finger.
        View root = editor.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(held, shownAt(handle));
        for (int step = 1; step <= 3; step++) {
            rows.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y + step * row.getHeight() * 0.6f));
        }
        assertFalse(editor.getSupportActionBar().isShowing());
        rows.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y + 1.8f * row.getHeight()));
        idle(editor);

        assertEquals(top, storedElements(c, projectId).get(1).getId());
        assertTrue(editor.getSupportActionBar().isShowing());
    }

    /** The style tool's rotation switch and slider turn the selected text. */
    @Test
    public void theTextStyleToolRotatesTheSelectedText() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Turned card");
        EditorActivity editor = openEditor(projectId);
        openToolOfANewElement(editor, 0, 1);

        editor.findViewById(ResourceIds.rotation_switch).findViewById(R.id.switch_text_switch).performClick();
        idle(editor);
        View slider = ((android.view.ViewGroup) editor.findViewById(ResourceIds.rotation_slider)).getChildAt(0);
        slider.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, slider.getWidth() * 0.9f, slider.getHeight() / 2f));
        slider.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, slider.getWidth() * 0.9f, slider.getHeight() / 2f));
        idle(editor);

        EditorElementProperties.Text text = (EditorElementProperties.Text) firstElement(c, projectId);
        assertTrue(text.isRotationEnabled());
        assertTrue(text.getRotation() > 90f);
    }

    /** Under Night applied from the hub, in the editor opened from the customise tab, the shape picker's rows and the colour editor's Solid and Gradient read on the page under them (pictures target/night-shape-picker.png, target/night-colour-editor.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theToolsPickersAndColourModesReadUnderNight() throws Exception {
        io.reactivex.functions.Function<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> ioScheduler = io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler();
        AppComponentImpl c = TestComponents.running();
        c.data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            ProfileActivityTest.apply(ProfileActivityTest.open(), "Night");
            contentProject(c, "Night card");
            EditorActivity editor = editorOnContentCard("Night card");

            // The shape picker's rows, on its popup's fill.
            openToolOfANewElement(editor, 3, 0);
            PowerSpinnerView shapes = editor.findViewById(R.id.element_shape_selection_spinner);
            View popup = openPopup(editor, shapes);
            Rect anchor = shownAt(shapes);
            Bitmap drawn = droppedOver(editor.getWindow().getDecorView(), anchor, popup, "night-shape-picker");
            RecyclerView rows = shapes.getSpinnerRecyclerView();
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView row = rows.getChildAt(i).findViewById(ResourceIds.selectable_text);
                int[] at = new int[2];
                row.getLocationInWindow(at);
                readsOn(drawn, row, anchor.left + at[0], anchor.bottom + at[1]);
            }
            shapes.dismiss();
            editor.onBackPressed();
            idle(editor);

            // The text's own colour editor: the picked mode in the accent, the other in the primary text.
            openToolOfANewElement(editor, 0, 2);
            PowerSpinnerView colours = editor.findViewById(R.id.text_color_layout).findViewById(ResourceIds.element_color_selection_spinner);
            pickFromPopup(editor, colours, colours.getSpinnerRecyclerView().getAdapter().getItemCount() - 1);
            TextView solid = editor.findViewById(R.id.color_customization_mode_solid_text);
            solid.requestRectangleOnScreen(new Rect(0, 0, solid.getWidth(), solid.getHeight()), true);
            idle(editor);
            drawn = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            editor.getWindow().getDecorView().draw(new android.graphics.Canvas(drawn));
            saved(drawn, "night-colour-editor");
            for (int id : new int[] {R.id.color_customization_mode_solid_text, R.id.color_customization_mode_gradient_text}) {
                TextView mode = editor.findViewById(id);
                Rect at = shownAt(mode);
                readsOn(drawn, mode, at.left, at.top);
            }
        } finally {
            ProfileActivityTest.noActiveTheme();
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(ioScheduler);
        }
    }

    /**
     * In the editor opened from the customise tab under the app's colours, Light, Dark, Dawn, Ocean and Night applied from the hub, the add bar's icon
     * reads on its button closed and open (it lay under the button), the tools'
     * radio buttons (a text's source and alignment, an image's source and mask) and a switch (Bold), each tapped as a user does, show each state at 3:1 or more on the page, the
     * checked one in another colour than the unchecked (the theme's amber ring and thumb read 1.8:1 there, an off thumb 1.2:1; pictures target/tool-marks-THEME.png),
     * and the colour picker and the colour editor's gradient ring their picked swatch in a colour that reads there, unlike the others.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theAddBarAndTheToolsShowEachStateUnderEveryTheme() throws Exception {
        io.reactivex.functions.Function<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> ioScheduler = io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler();
        AppComponentImpl c = TestComponents.running();
        try {
            ProfileActivityTest.underEveryTheme(theme -> {
                String projectId = contentProject(c, "Marked card " + theme);
                EditorActivity editor = editorOnContentCard("Marked card " + theme);

                // The add bar's icon reads on its button, closed and opened by a tap.
                Bitmap drawn = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
                View add = editor.findViewById(R.id.add_element_image);
                for (int open = 0; open < 2; open++) {
                    editor.getWindow().getDecorView().draw(new android.graphics.Canvas(drawn));
                    Rect bar = shownAt((View) add.getParent()), button = shownAt(editor.findViewById(R.id.add_element_stroke));
                    int fill = drawn.getPixel(button.left + 4, button.centerY());
                    int icon = drawn.getPixel(bar.left + (int) add.getX() + add.getWidth() / 2, bar.top + (int) add.getY() + add.getHeight() / 2);
                    assertTrue(theme + ": the add icon " + Integer.toHexString(icon) + " on " + Integer.toHexString(fill), androidx.core.graphics.ColorUtils.calculateContrast(icon, fill) >= 3);
                    editor.findViewById(R.id.add_element_item_background).performClick();
                    idle(editor);
                }
                openToolOfANewElement(editor, 0, 0);
                editor.findViewById(R.id.text_type_current_quote).performClick();
                idle(editor);
                editor.getWindow().getDecorView().draw(new android.graphics.Canvas(drawn));
                int checked = mark(drawn, editor.findViewById(R.id.text_type_current_quote), theme);
                assertTrue(theme + ": the source's rings told apart", checked != mark(drawn, editor.findViewById(R.id.text_type_current_author), theme));
                BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
                tools.setSelectedItemId(tools.getMenu().getItem(1).getItemId());
                idle(editor);
                android.view.ViewGroup alignment = editor.findViewById(R.id.text_style_alignment);
                alignment.getChildAt(0).performClick();
                idle(editor);
                android.widget.CompoundButton bold = editor.findViewById(ResourceIds.text_style_bold_switch).findViewById(R.id.switch_text_switch);
                editor.getWindow().getDecorView().draw(new android.graphics.Canvas(drawn));
                checked = mark(drawn, (android.widget.CompoundButton) alignment.getChildAt(0), theme);
                assertTrue(theme + ": the alignment's rings told apart", checked != mark(drawn, (android.widget.CompoundButton) alignment.getChildAt(2), theme));
                int off = mark(drawn, bold, theme);
                bold.performClick();
                idle(editor);
                editor.getWindow().getDecorView().draw(new android.graphics.Canvas(drawn));
                saved(drawn, "tool-marks-" + (theme == null ? "app" : theme));
                assertTrue(theme + ": Bold's thumbs told apart", bold.isChecked() && off != mark(drawn, bold, theme));
                // The colour picker's picked swatch is ringed in a colour that reads on the popup's page; the next swatch is not.
                tools.setSelectedItemId(tools.getMenu().getItem(2).getItemId());
                idle(editor);
                PowerSpinnerView colours = editor.findViewById(R.id.text_color_layout).findViewById(ResourceIds.element_color_selection_spinner);
                View popup = openPopup(editor, colours);
                Bitmap alone = Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888);
                popup.draw(new android.graphics.Canvas(alone));
                RecyclerView swatches = colours.getSpinnerRecyclerView();
                int picked = 0;
                while (!((com.gmail.legendaryquotesapp.presentation.components.editor.color.ColorItem) ((ModularAdapter) swatches.getAdapter()).getItem(picked)).isSelected()) {
                    picked++;
                }
                int[] ring = new int[2];
                for (int i = 0; i < 2; i++) {
                    Rect blob = shownAt(swatches.findViewHolderForAdapterPosition(picked + i).itemView.findViewById(ResourceIds.color_blob));
                    ring[i] = alone.getPixel(blob.centerX(), blob.top + 1);
                }
                assertTrue(theme + ": the picked swatch's ring " + Integer.toHexString(ring[0]), ring[0] != ring[1]
                        && androidx.core.graphics.ColorUtils.calculateContrast(ring[0], app.android.ContextExtKt.pageColor(popup.getContext())) >= 3);
                // Its last row opens the colour editor: in a gradient, the picked point's swatch is ringed unlike the other's, each ring reading on the page.
                swatches.findViewHolderForAdapterPosition(swatches.getAdapter().getItemCount() - 1).itemView.performClick();
                idle(editor);
                editor.findViewById(R.id.text_color_layout).findViewById(R.id.color_customization_mode_gradient_text).performClick();
                idle(editor);
                RecyclerView points = editor.findViewById(R.id.text_color_layout).findViewById(R.id.gradient_colors_recycler_view);
                points.requestRectangleOnScreen(new Rect(0, 0, points.getWidth(), points.getHeight()), true);
                idle(editor);
                editor.getWindow().getDecorView().draw(new android.graphics.Canvas(drawn));
                for (int i = 0; i < 2; i++) {
                    Rect blob = shownAt(points.getChildAt(i).findViewById(R.id.gradient_color_blob));
                    ring[i] = drawn.getPixel(blob.centerX(), blob.top + 2);
                    assertTrue(theme + ": a gradient point's ring " + Integer.toHexString(ring[i]),
                            androidx.core.graphics.ColorUtils.calculateContrast(ring[i], drawn.getPixel(blob.left - 2, blob.centerY())) >= 3);
                }
                assertTrue(theme + ": the gradient points' rings told apart", ring[0] != ring[1]);
                // An image's source and its mask.
                editor.onBackPressed();
                idle(editor);
                openToolOfANewElement(editor, 1, 0);
                for (int[] pair : new int[][] {{R.id.image_type_custom, R.id.image_type_current_author}, {R.id.image_mask_circle, R.id.image_mask_rectangle}}) {
                    editor.findViewById(pair[0]).performClick();
                    idle(editor);
                    editor.getWindow().getDecorView().draw(new android.graphics.Canvas(drawn));
                    assertTrue(theme + ": the image's rings told apart", mark(drawn, editor.findViewById(pair[0]), theme) != mark(drawn, editor.findViewById(pair[1]), theme));
                    tools.setSelectedItemId(tools.getMenu().getItem(1).getItemId());
                    idle(editor);
                }

                screens.remove(0).pause().stop().destroy();
                c.editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
            });
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(ioScheduler);
        }
    }

    /** The colour drawn most in the button's mark (a radio button's ring, a switch's thumb) other than the page at its corner; it reads there at 3:1 or more. */
    private static int mark(Bitmap drawn, android.widget.CompoundButton button, String theme) {
        Rect at = shownAt(button);
        int page = drawn.getPixel(at.left + 1, at.top + 1);
        int right = button instanceof android.widget.RadioButton ? at.left + button.getCompoundPaddingLeft() : at.right;
        java.util.Map<Integer, Integer> times = new java.util.HashMap<>();
        for (int x = at.left; x < right; x++) {
            for (int y = at.top; y < at.bottom; y++) {
                if (drawn.getPixel(x, y) != page) {
                    times.merge(drawn.getPixel(x, y), 1, Integer::sum);
                }
            }
        }
        int mark = Collections.max(times.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
        assertTrue(theme + ": " + (button.isChecked() ? "checked " : "unchecked ") + button.getText() + " " + Integer.toHexString(mark) + " on " + Integer.toHexString(page),
                androidx.core.graphics.ColorUtils.calculateContrast(mark, page) >= 3);
        return mark;
    }

    /** In a widget template, a tap on the tap-action description's tooltip icon shows the tooltip balloon with its whole text, reading on the accent under it (picture target/tap-action-tooltip.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTapActionsTooltipShowsItsTextReadably() throws IOException, InterruptedException {
        AppComponentImpl c = TestComponents.running();
        String projectId = c.editorProjectsProvider.get().createProject("Tipped shelf", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        AppCompatActivity home = customiseTab();
        // The golden key alone both opens the widget template from its row and keeps the editor open; the element added is stored.
        goldenKey(c, home);
        templateRow(home, "Tipped shelf").performClick();
        EditorActivity editor = start(Robolectric.buildActivity(EditorActivity.class, awaitStartedActivity(home)));
        idle(editor);
        assertFalse(editor.isFinishing());
        openToolOfANewElement(editor, 1, 0);
        assertEquals(1, storedElements(c, projectId).size());

        TextView description = editor.findViewById(ResourceIds.element_action_description);
        Rect at = shownAt(description);
        float x = at.right - description.getTotalPaddingRight() / 2f;
        View window = editor.getWindow().getDecorView();
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, at.centerY()));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, at.centerY()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        TextView tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.skydoves.balloon.R.id.balloon_text);
        assertEquals(editor.getString(R.string.editor_element_actions_tooltip), tip.getText().toString());
        View balloon = tip.getRootView();
        // 80 dp tall, as the builder is told (its sizes are dp).
        assertEquals(80 * editor.getResources().getDisplayMetrics().density, balloon.getHeight(), 1f);
        Bitmap drawn = Bitmap.createBitmap(balloon.getWidth(), balloon.getHeight(), Bitmap.Config.ARGB_8888);
        balloon.draw(new android.graphics.Canvas(drawn));
        saved(drawn, "tap-action-tooltip");
        assertTrue(tip.getLayout().getHeight() <= tip.getHeight() - tip.getTotalPaddingTop() - tip.getTotalPaddingBottom());
        MessagingInjectorsTest.readsOn(drawn, tip, "app");
    }

    /** The text's colour reads at least 4.5:1 on the picture's pixel at the corner of where it is drawn (x, y). */
    private static void readsOn(Bitmap drawn, TextView text, int x, int y) {
        int under = drawn.getPixel(x + 1, y + 1);
        assertTrue(text.getText() + ": " + Integer.toHexString(text.getCurrentTextColor()) + " on " + Integer.toHexString(under),
                androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), under) >= 4.5);
    }

    static void saved(Bitmap drawn, String name) throws IOException {
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** On a poster with shapes, a text and an icon, each row of the element list shows its element drawn, also after the list is scrolled; the icon's new colour shows in its row, and a shape's new stroke and colours in its, after back as a device's frames go (picture target/element-list-shape-row.png). */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachElementRowShowsItsElementsPreview() throws Exception {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Previewed card");
        EditorActivity made = openEditor(projectId);
        for (int type : new int[] {3, 3, 3, 3, 3, 3, 3, 0, 2, 3}) {
            addElement(made, type);
        }
        screens.remove(0).pause().stop().destroy();
        EditorActivity editor = openEditor(projectId);
        RecyclerView rows = editor.findViewById(R.id.elements_recycler_view);
        // The previews are drawn off the main thread; the list shows the last added element first.
        await(editor, () -> previews(rows).size() == rows.getChildCount());
        picture(editor, "element-list");
        List<Bitmap> shown = previews(rows);
        for (Bitmap preview : shown) {
            assertFalse(preview.sameAs(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), preview.getConfig())));
        }

        // Rows scrolled away and back again (attached again, not bound again) take the previews drawn anew after another row's element is hidden.
        rows.scrollBy(0, 2 * rows.getChildAt(0).getHeight());
        idle(editor);
        rows.scrollBy(0, -2 * rows.getChildAt(0).getHeight());
        idle(editor);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.element_visibility_toggle).performClick();
        await(editor, () -> previews(rows).get(0) != shown.get(0) && previews(rows).get(1) != shown.get(1));
        assertTrue(previews(rows).get(0) != shown.get(0) && previews(rows).get(1) != shown.get(1));

        // The icon (second row) given another colour in its tool is drawn so in its row.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(editor);
        BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
        tools.setSelectedItemId(tools.getMenu().getItem(2).getItemId());
        idle(editor);
        pickFromPopup(editor, editor.findViewById(R.id.icon_color_spinner_default).findViewById(ResourceIds.element_color_selection_spinner), 5);
        editor.onBackPressed();
        framesInStep(editor);
        await(editor, () -> !previews(rows).get(1).sameAs(shown.get(1)));
        assertFalse("the icon's row shows its preview from before its new colour", previews(rows).get(1).sameAs(shown.get(1)));

        // The shape (first row) stroked, its stroke widened and its fill and stroke picked (amber, blue) shows them in its row after back.
        Bitmap plain = previews(rows).get(0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(editor);
        tools.setSelectedItemId(tools.getMenu().getItem(1).getItemId());
        idle(editor);
        editor.findViewById(ResourceIds.shape_style_stroke).findViewById(R.id.switch_text_switch).performClick();
        View width = ((android.view.ViewGroup) editor.findViewById(R.id.stroke_width_slider)).getChildAt(0);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            width.dispatchTouchEvent(touch(action, width.getWidth() * (action == MotionEvent.ACTION_DOWN ? 0.1f : 0.7f), width.getHeight() / 2f));
        }
        idle(editor);
        tools.setSelectedItemId(tools.getMenu().getItem(2).getItemId());
        idle(editor);
        pickFromPopup(editor, editor.findViewById(R.id.shape_color_spinner_fill).findViewById(ResourceIds.element_color_selection_spinner), 3);
        pickFromPopup(editor, editor.findViewById(R.id.shape_color_spinner_stroke).findViewById(ResourceIds.element_color_selection_spinner), 6);
        EditorElementProperties.Shape shape = (EditorElementProperties.Shape) c.elementEditorProvider.get().observeElement(
                ((com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement.ElementItemData) ((ModularAdapter) rows.getAdapter()).getItem(0)).getId()).blockingFirst();
        assertTrue(shape.isStrokeEnabled() && shape.getStrokeWidth() > 0);
        editor.onBackPressed();
        framesInStep(editor);
        await(editor, () -> !previews(rows).get(0).sameAs(plain));
        Bitmap row = previews(rows).get(0);
        saved(row, "element-list-shape-row");
        assertEquals("the shape row's fill and stroke", Arrays.asList(Integer.toHexString(shape.getFillColor().getValues()[0]), Integer.toHexString(shape.getStrokeColor().getValues()[0])),
                Arrays.asList(Integer.toHexString(row.getPixel(row.getWidth() / 2, row.getHeight() / 2)), Integer.toHexString(row.getPixel(2, row.getHeight() / 2))));
    }

    /**
     * Frames as a device draws them, about one second after back: the choreographer runs a frame only as the clock moves, and the clock moves
     * 16 ms for each 16 ms of the wall clock, so the previews drawn off the main thread land between the frames of the list's fade-in as
     * they do there (unpaused, the choreographer runs the whole fade-in within the next idle).
     */
    static void framesInStep(Activity activity) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        try {
            for (int i = 0; i < 60; i++) {
                Thread.sleep(16);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** Drags the preview's widget down by dy px with a finger put 10 px into its corner; gives where it stood on the screen before. */
    static int[] draggedDown(View widget, int dy) {
        int[] before = new int[2];
        widget.getLocationOnScreen(before);
        long now = SystemClock.uptimeMillis();
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, before[0] + 10, before[1] + 10, 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, before[0] + 10, before[1] + 10 + dy, 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, before[0] + 10, before[1] + 10 + dy, 0));
        return before;
    }

    /** The bitmaps that the element list's rows show, in the list's order. */
    private static List<Bitmap> previews(RecyclerView rows) {
        List<Bitmap> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            Drawable preview = row == null ? null : ((ImageView) row.itemView.findViewById(R.id.element_preview)).getDrawable();
            if (preview instanceof android.graphics.drawable.BitmapDrawable) {
                shown.add(((android.graphics.drawable.BitmapDrawable) preview).getBitmap());
            }
        }
        return shown;
    }

    /** The project's elements as stored, in the project's order. */
    private static List<? extends EditorElement> storedElements(AppComponentImpl c, String projectId) {
        return c.editorElementsProvider.get().loadElements(
                c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull().getElementIds()).blockingFirst();
    }

    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /** Two fingers span apart around (x, y). */
    private static MotionEvent pinch(int action, float x, float y, float span) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            fingers[i].id = i;
            at[i].x = x + (i == 0 ? -span : span) / 2;
            at[i].y = y;
            at[i].pressure = at[i].size = 1;
        }
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Where the view is laid out in the window; it must be shown. */
    private static Rect shownAt(View view) {
        assertEquals(View.VISIBLE, view.getVisibility());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Adds an element of the add menu's type-th kind. */
    private static void addElement(EditorActivity editor, int type) {
        editor.findViewById(R.id.add_element_item_background).performClick();
        idle(editor);
        ((RecyclerView) editor.findViewById(R.id.add_element_types_recycler_view)).findViewHolderForAdapterPosition(type)
                .itemView.findViewById(R.id.editor_element_chip).performClick();
        idle(editor);
    }

    /** Adds an element of the add menu's type-th kind, selects its row and opens its tool-th tool. */
    private static void openToolOfANewElement(EditorActivity editor, int type, int tool) {
        addElement(editor, type);
        ((RecyclerView) editor.findViewById(R.id.elements_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(editor);
        BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
        tools.setSelectedItemId(tools.getMenu().getItem(tool).getItemId());
        idle(editor);
    }

    /** The editor's export asks for a name and size (its ratio lock read linked and unlinked), writes the project as a PNG into the chosen file and opens it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exportsTheProjectAsAPngFile() throws Exception {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Poster");
        EditorActivity editor = openEditor(projectId);

        shadowOf(editor).clickMenuItem(R.id.editor_menu_export);
        idle(editor);
        Dialog form = ShadowDialog.getLatestDialog();
        idle(form);
        // The size's ratio lock reads on the form's page linked and, tapped, unlinked, in two colours.
        View lock = form.findViewById(R.id.export_project_size_maintain_aspect_ratio_toggle);
        int[] shown = new int[2];
        for (int tapped = 0; tapped < 2; tapped++) {
            View root = form.getWindow().getDecorView();
            Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(drawn));
            Rect at = shownAt(lock);
            shown[tapped] = drawn.getPixel(at.centerX(), at.centerY());
            int page = drawn.getPixel(at.left + 1, at.top + 1);
            assertTrue(Integer.toHexString(shown[tapped]) + " on " + Integer.toHexString(page), androidx.core.graphics.ColorUtils.calculateContrast(shown[tapped], page) >= 3);
            if (tapped == 0) {
                lock.performClick();
                idle(form);
            }
        }
        assertTrue(shown[0] != shown[1]);
        Intent create = exportedAt40By30(editor, form);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("Poster.png", create.getStringExtra(Intent.EXTRA_TITLE));
        File target = new File(editor.getCacheDir(), "exported.png");
        shadowOf(editor).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
        // The file is written off the main thread.
        Intent opened = awaitStartedActivity(editor);

        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.fromFile(target), opened.getData());
        byte[] png = java.nio.file.Files.readAllBytes(target.toPath());
        Bitmap written = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(40, written.getWidth());
        assertEquals(30, written.getHeight());
        // Unpaid (the billing stand-in), the image carries the watermark: the empty project's picture is not blank.
        assertFalse(written.sameAs(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
    }

    /** The progress dialog's Cancel, tapped while the chosen file is being written, closes the dialog and stops the export: no file is opened. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theExportsCancelClosesItsProgressAndStopsTheExport() throws Exception {
        EditorActivity editor = openEditor(contentProject(TestComponents.running(), "Leaflet"));
        io.reactivex.functions.Function<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> ioScheduler = io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler();
        io.reactivex.schedulers.TestScheduler writer = new io.reactivex.schedulers.TestScheduler();
        try {
            shadowOf(editor).clickMenuItem(R.id.editor_menu_export);
            idle(editor);
            Intent create = exportedAt40By30(editor, ShadowDialog.getLatestDialog());
            // The file is written on the io scheduler: held here until the tap.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> writer);
            shadowOf(editor).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(editor.getCacheDir(), "cancelled.png"))));
            idle(editor);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());

            progress.findViewById(R.id.dialog_export_cancel_button).performClick();
            idle(editor);
            assertFalse(progress.isShowing());
            writer.triggerActions();
            idle(editor);

            assertNull(shadowOf(editor).getNextStartedActivity());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(ioScheduler);
        }
    }

    /** The editor's share hands the project, written as a PNG image, to the app the user picks. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharesTheProjectAsAPngImage() throws Exception {
        EditorActivity editor = openEditor(contentProject(TestComponents.running(), "Flyer"));

        shadowOf(editor).clickMenuItem(R.id.editor_menu_share);
        // The image is drawn and written off the main thread.
        Intent chooser = awaitStartedActivity(editor);

        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Arrays.asList(Intent.ACTION_SEND, "image/png"), Arrays.asList(send.getAction(), send.getType()));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("editor_share_project.png", image.getLastPathSegment());
        assertTrue(new File(editor.getCacheDir(), image.getLastPathSegment()).length() > 0);
    }

    /**
     * In the editor opened from the customise tab, under the app's colours and Night, the add bar's icon and an element row's eye and
     * delete, then, the element selected and its colour tool open, the custom swatch of its popup, and on a gradient of three points the tool's close, the colour editor's close and
     * each point's remove show a word that reads beside them; the tool's close takes its word along as it goes (pictures target/editor-words-THEME-*.png).
     * The colour editor's close and its word show only with the editor, which the custom swatch opens and the close hides.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theEditorsPlaceholderControlsShowTheirWords() throws Exception {
        io.reactivex.functions.Function<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> ioScheduler = io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler();
        AppComponentImpl c = TestComponents.running();
        try {
            ProfileActivityTest.underAppColoursAndNight(theme -> {
                contentProject(c, "Worded card " + theme);
                EditorActivity editor = editorOnContentCard("Worded card " + theme);
                addElement(editor, 0);
                View root = editor.getWindow().getDecorView();
                testing.ControlWords.assertWorded(root, pictured(root, "editor-words-" + theme + "-rows"), theme,
                        R.id.add_element_image, R.id.element_visibility_toggle, R.id.element_delete_button);

                ((RecyclerView) editor.findViewById(R.id.elements_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
                idle(editor);
                BottomNavigationView tools = editor.findViewById(R.id.element_tools_menu);
                tools.setSelectedItemId(tools.getMenu().getItem(2).getItemId());
                idle(editor);
                View colours = editor.findViewById(R.id.text_color_layout);
                View close = colours.findViewById(R.id.color_customization_close);
                assertFalse(theme + ": the colour editor's close shows without it", close.isShown() || labelsOf(close).get(0).isShown());
                PowerSpinnerView spinner = colours.findViewById(ResourceIds.element_color_selection_spinner);
                // The colour popup's last swatch, which opens the colour editor, shows a word under its brush's shape.
                View popup = openPopup(editor, spinner);
                RecyclerView swatches = spinner.getSpinnerRecyclerView();
                View custom = swatches.findViewHolderForAdapterPosition(swatches.getAdapter().getItemCount() - 1).itemView;
                assertTrue(theme + ": the custom swatch's word shows", custom.findViewById(R.id.color_description).isShown());
                testing.ControlWords.assertWorded(popup, pictured(popup, "editor-words-" + theme + "-colours"), theme, R.id.color_description);
                custom.performClick();
                idle(editor);
                // Scrolled to the colour editor's modes, as a user scrolls there, a tap on Gradient, then on Solid, leaves each where it was.
                for (int mode : new int[] {R.id.color_customization_mode_gradient_text, R.id.color_customization_mode_solid_text, R.id.color_customization_mode_gradient_text}) {
                    View tapped = colours.findViewById(mode);
                    tapped.requestRectangleOnScreen(new Rect(0, 0, tapped.getWidth(), tapped.getHeight()), true);
                    idle(editor);
                    Rect before = shownAt(tapped);
                    tapped.performClick();
                    idle(editor);
                    assertEquals(theme + ": " + ((TextView) tapped).getText() + " tapped", before, shownAt(tapped));
                }
                colours.findViewById(R.id.add_point).performClick();
                idle(editor);
                // The tool scrolled back up to the colour editor's top, as a user scrolls it.
                close.requestRectangleOnScreen(new Rect(0, 0, close.getWidth(), close.getHeight()), true);
                idle(editor);
                testing.ControlWords.assertWorded(root, pictured(root, "editor-words-" + theme + "-tool"), theme,
                        R.id.close_active_tool_button, R.id.color_customization_close, R.id.remove_color_icon);
                close.performClick();
                idle(editor);
                assertFalse(theme + ": the colour editor's close leaves with it", colours.findViewById(R.id.color_customization).isShown() || close.isShown());

                editor.findViewById(R.id.close_active_tool_button).performClick();
                idle(editor);
                assertFalse(editor.findViewById(R.id.close_active_tool_label).isShown());
                screens.remove(0).pause().stop().destroy();
            });
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(ioScheduler);
        }
    }

    /** The export form, opened from the editor's menu under the app's colours and Night, shows its ratio lock's word, linked and, tapped, unlinked (pictures target/export-words-THEME-N.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theExportFormsRatioLockShowsItsWord() throws Exception {
        io.reactivex.functions.Function<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> ioScheduler = io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler();
        AppComponentImpl c = TestComponents.running();
        try {
            ProfileActivityTest.underAppColoursAndNight(theme -> {
                EditorActivity editor = openEditor(contentProject(c, "Exported " + theme));
                shadowOf(editor).clickMenuItem(R.id.editor_menu_export);
                idle(editor);
                Dialog form = ShadowDialog.getLatestDialog();
                idle(form);
                for (int tapped = 0; tapped < 2; tapped++) {
                    View root = form.getWindow().getDecorView();
                    testing.ControlWords.assertWorded(root, pictured(root, "export-words-" + theme + "-" + tapped), theme,
                            R.id.export_project_size_maintain_aspect_ratio_toggle);
                    form.findViewById(R.id.export_project_size_maintain_aspect_ratio_toggle).performClick();
                    idle(form);
                }
                form.dismiss();
            });
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(ioScheduler);
        }
    }

    /** The export form's size, unlinked and set, then linked again, keeps the width typed and takes the height from it through the project's ratio. */
    @Test
    public void theExportFormsRatioLockLinkedAgainKeepsTheTypedWidth() {
        AppComponentImpl c = TestComponents.running();
        EditorActivity editor = openEditor(c.editorProjectsProvider.get().createProject("Wide export", EditorProjectType.CONTENT, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet());
        shadowOf(editor).clickMenuItem(R.id.editor_menu_export);
        idle(editor);
        Dialog form = ShadowDialog.getLatestDialog();
        idle(form);
        View lock = form.findViewById(R.id.export_project_size_maintain_aspect_ratio_toggle);
        lock.performClick();
        TextView width = form.findViewById(R.id.export_project_size_width_input_edit_text);
        width.setText("400");
        ((TextView) form.findViewById(R.id.export_project_size_height_input_edit_text)).setText("100");
        idle(form);

        lock.performClick();
        idle(form);

        assertEquals("400", width.getText().toString());
    }

    /** The export form's name field counts its characters up to the length that the (fixed) PNG format's ".png" leaves: "6/122", and "8/122" as a longer name is typed. */
    @Test
    public void theExportFormsNameFieldCountsItsCharacters() {
        EditorActivity editor = openEditor(contentProject(TestComponents.running(), "Poster"));
        shadowOf(editor).clickMenuItem(R.id.editor_menu_export);
        idle(editor);
        Dialog form = ShadowDialog.getLatestDialog();
        idle(form);
        assertTrue(texts(form.getWindow().getDecorView()).toString(), texts(form.getWindow().getDecorView()).contains("6/122"));

        ((TextView) form.findViewById(R.id.export_project_name_input_edit_text)).setText("Poster 2");
        idle(form);

        assertTrue(texts(form.getWindow().getDecorView()).toString(), texts(form.getWindow().getDecorView()).contains("8/122"));
    }

    /** The root drawn at its size, saved as target/NAME.png. */
    static Bitmap pictured(View root, String name) throws IOException {
        Bitmap drawn = QuoteDetailsTest.drawn(root);
        saved(drawn, name);
        return drawn;
    }

    /** Done on the toolbar ends the editor with an OK result, the project kept as stored (each edit is stored as it is made). */
    @Test
    public void doneOnTheToolbarLeavesTheEditorKeepingTheStoredProject() {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Card");
        EditorActivity editor = openEditor(projectId);

        shadowOf(editor).clickMenuItem(R.id.editor_edit_done);
        idle(editor);

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("Card", c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull().getName());
    }

    /** Unpaid (the billing stand-in), the editor offers the watermark's unlock; it opens the billing screen and the watermark stays. */
    @Test
    public void theWatermarkUnlockOpensBilling() {
        EditorActivity editor = openEditor(contentProject(TestComponents.running(), "Banner"));
        View unlock = editor.findViewById(R.id.water_mark_lock_button);
        assertEquals(View.VISIBLE, unlock.getVisibility());

        unlock.performClick();
        idle(editor);

        assertEquals(BillingSubscriptionActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, unlock.getVisibility());
    }

    /** A widget template opened from the customise tab by a user whose golden key lapses before the editor opens: the editor leaves for billing, and the tab offers the purchase. */
    @Test
    public void anEditorLeftForBillingOffersThePurchaseOnTheCustomiseTab() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        c.editorProjectsProvider.get().createProject("Garage", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        // Home's search field rotates its hint forever: frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = start(Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.CUSTOMIZATION, null)));
        idle(home);
        goldenKey(c, home);
        templateRow(home, "Garage").performClick();
        idle(home);
        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        // The golden key lapses (the server pushes the statuses unpaid) before the editor opens.
        BillingSubscriptionActivityTest.pushStatuses("[]");
        EditorActivity editor = start(Robolectric.buildActivity(EditorActivity.class, opened));
        idle(editor);
        assertTrue(editor.isFinishing());

        shadowOf(home).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle(home);

        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(home.getString(R.string.premium_feature_rationale_message_widget_templates)));
    }

    /**
     * From a widget: a tap on a placed widget's offer to edit its bare template opens the editor, which no screen started
     * for a result. Unpaid, or with the silver membership alone, it leaves for billing on the golden key, which widget templates need;
     * with the golden key alone (each status pushed as the server sends it) the editor stays.
     */
    @Test
    public void aPlacedWidgetsEditActionKeepsTheEditorOnlyWithTheGoldenKey() throws Exception {
        AppComponentImpl c = TestComponents.running();
        Application application = RuntimeEnvironment.getApplication();
        String projectId = c.editorProjectsProvider.get().createProject("Hall", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        QueuedWork.keep(WidgetUpdateService.class, WidgetCellClickService.class);
        int widgetId = shadowOf(AppWidgetManager.getInstance(application)).createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        try {
            c.widgetRepositoryProvider.get().setWidgetProjectId(widgetId, projectId).blockingAwait();
            assertNotNull(QueuedWork.run(WidgetUpdateService.class));
            for (String statuses : Arrays.asList("[]", FavoritesInjectorsTest.SILVER)) {
                BillingSubscriptionActivityTest.pushStatuses(statuses);
                EditorActivity editor = editorFromTheWidget(application, widgetId);

                assertTrue(statuses, editor.isFinishing());
                Intent billing = shadowOf(editor).getNextStartedActivity();
                assertEquals(BillingSubscriptionActivity.class.getName(), billing.getComponent().getClassName());
                assertEquals("lq_golden_key", app.android.IntentKt.getStringExtra(billing, editor, "arg_sku"));
            }
            BillingSubscriptionActivityTest.pushStatuses(FavoritesInjectorsTest.SILVER.replace("lq_silver_membership", "lq_golden_key"));
            EditorActivity editor = editorFromTheWidget(application, widgetId);
            assertFalse(editor.isFinishing());
            assertNull(shadowOf(editor).getNextStartedActivity());
        } finally {
            BillingSubscriptionActivityTest.pushStatuses("[]");
            QueuedWork.forget();
            c.widgetRepositoryProvider.get().deleteWidgets(Collections.singletonList(widgetId)).blockingAwait();
        }
    }

    /** The editor that a tap on the widget's offer to edit its bare template starts, through the queued click work. */
    private EditorActivity editorFromTheWidget(Application application, int widgetId) throws Exception {
        shadowOf(AppWidgetManager.getInstance(application)).getViewFor(widgetId).findViewById(R.id.widget_no_elements_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(QueuedWork.run(WidgetCellClickService.class));
        EditorActivity editor = start(Robolectric.buildActivity(EditorActivity.class, shadowOf(application).getNextStartedActivity()));
        idle(editor);
        return editor;
    }

    /** A widget being placed is linked to the template the user picks, and the launcher is told it is kept. */
    @Test
    public void aPlacedWidgetIsLinkedToThePickedTemplate() {
        AppComponentImpl c = TestComponents.running();
        String projectId = c.editorProjectsProvider.get().createProject("Bedroom", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        Intent placing = new Intent(RuntimeEnvironment.getApplication(), WidgetDeployActivity.class).putExtra("appWidgetId", 7);
        WidgetDeployActivity deploy = start(Robolectric.buildActivity(WidgetDeployActivity.class, placing));
        pickTemplate(deploy, "Bedroom");

        assertEquals(Activity.RESULT_OK, shadowOf(deploy).getResultCode());
        assertEquals(projectId, c.widgetRepositoryProvider.get().getWidgetByIdOrInsert(7).blockingGet().getConnectedProjectId());
    }

    /** For a new user: the configure screen the launcher opens for a placed widget goes through onboarding to the templates; the pick links the widget, which is drawn, and the launcher is told it is kept. */
    @Test
    public void aNewUserPlacingAWidgetIsTakenThroughOnboardingFirst() throws Exception {
        AppComponentImpl c = TestComponents.running();
        AppPreferences preferences = c.data.appPreferencesProvider.get();
        preferences.setOnboardingComplete(false).blockingAwait();
        Application app = RuntimeEnvironment.getApplication();
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        try {
            String projectId = c.editorProjectsProvider.get().createProject("Porch", EditorProjectType.WIDGET_TEMPLATE, 1f,
                    Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
            Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.getPackageName())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            ActivityInfo configurer = app.getPackageManager().resolveActivity(configure, 0).activityInfo;
            Activity validator = open(configure.setClassName(configurer.packageName, configurer.name));
            Intent splash = shadowOf(validator).getNextStartedActivityForResult().intent;
            Intent onboarding = shadowOf(open(splash)).getNextStartedActivity();
            Activity onboardingScreen = open(onboarding);

            // The pages are onboarding's (OnboardingActivityTest); the last one marks onboarding complete.
            preferences.setOnboardingComplete(true).blockingAwait();
            idle(onboardingScreen);
            Intent placing = shadowOf(onboardingScreen).getNextStartedActivityForResult().intent;
            Activity deploy = open(placing);
            pickTemplate(deploy, "Porch");
            shadowOf(onboardingScreen).receiveResult(placing, shadowOf(deploy).getResultCode(), shadowOf(deploy).getResultIntent());
            QueuedWork.keep(WidgetUpdateService.class);
            // The splash forwarded the result: onboarding's answer goes to the configure screen.
            shadowOf(validator).receiveResult(splash, shadowOf(onboardingScreen).getResultCode(), shadowOf(onboardingScreen).getResultIntent());
            assertNotNull(QueuedWork.run(WidgetUpdateService.class));

            assertTrue(validator.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(validator).getResultCode());
            assertEquals(widgetId, shadowOf(validator).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
            assertEquals(projectId, c.widgetRepositoryProvider.get().getWidgetById(widgetId).blockingFirst().getConnectedProjectId());
            // The template has no elements yet: the widget offers to edit it.
            View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
            assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_no_elements_text).getVisibility());
        } finally {
            preferences.setOnboardingComplete(false).blockingAwait();
            QueuedWork.forget();
            c.widgetRepositoryProvider.get().deleteWidgets(Collections.singletonList(widgetId)).blockingAwait();
        }
    }

    /** The screen an intent names, brought up as the program starts it. */
    private Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = start(Robolectric.buildActivity(type, intent));
        idle(activity);
        return activity;
    }

    /** A tap on the named template in the deploy screen's list, then Done. */
    private static void pickTemplate(Activity deploy, String name) {
        idle(deploy);
        RecyclerView templates = deploy.findViewById(R.id.templates_recycler_view);
        ModularAdapter adapter = (ModularAdapter) templates.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof WidgetTemplateItemData && name.equals(((WidgetTemplateItemData) adapter.getItem(i)).getName())) {
                // The stored templates of the run may fill more than the screen.
                templates.scrollToPosition(i);
                idle(deploy);
                templates.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        idle(deploy);
        shadowOf(deploy).clickMenuItem(R.id.editor_edit_done);
        idle(deploy);
    }

    /** A paying user creates a widget template from the customise tab's button; it is listed and opened in the editor. */
    @Test
    public void theCustomiseTabCreatesAWidgetTemplate() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        AppCompatActivity activity = customiseTab();
        goldenKey(c, activity);

        activity.findViewById(R.id.add_customization_in_context_button).performClick();
        idle(activity);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.project_name_edit_text)).setText("Kitchen");
        idle(activity);
        form.findViewById(R.id.dialog_form_positive_button).performClick();
        idle(activity);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), opened.getComponent().getClassName());
        EditorProject created = c.editorProjectsProvider.get().observeProject(opened.getStringExtra("projectId")).blockingFirst().orNull();
        assertEquals("Kitchen", created.getName());
        assertEquals(EditorProjectType.WIDGET_TEMPLATE, created.getType());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Kitchen"));
    }

    /** A stored widget template is renamed, duplicated (a paying user names the copy) and deleted from its row; the undo bar brings it back. */
    @Test
    public void theCustomiseTabRenamesDuplicatesAndDeletesAWidgetTemplate() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        String projectId = c.editorProjectsProvider.get().createProject("Hall", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        AppCompatActivity activity = customiseTab();
        goldenKey(c, activity);

        // The action that renames says so, in its description and its word, and opens the "Template name" form.
        View rename = templateRow(activity, "Hall").findViewById(R.id.edit_template);
        assertEquals(Arrays.asList("Rename", "Rename"), Arrays.asList(rename.getContentDescription().toString(), ((TextView) labelsOf(rename).get(0)).getText().toString()));
        rename.performClick();
        idle(activity);
        assertEquals(activity.getString(R.string.dialog_project_rename_title), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_form_message)).getText().toString());
        nameInForm(activity, "Attic");
        assertEquals("Attic", c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull().getName());

        templateRow(activity, "Attic").findViewById(R.id.duplicate_template).performClick();
        nameInForm(activity, "Loft");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        EditorProject copy = c.editorProjectsProvider.get().observeProject(opened.getStringExtra("projectId")).blockingFirst().orNull();
        assertEquals("Loft", copy.getName());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Attic"));

        templateRow(activity, "Attic").findViewById(R.id.delete_template).performClick();
        idle(activity);
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.dialog_destructive_positive_button).performClick();
        idle(activity);
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Attic"));
        assertNull(c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull());
        // The undo bar's Undo is not under the tab's add button.
        assertFalse(Rect.intersects(shownAt(activity.findViewById(com.google.android.material.R.id.snackbar_action)), shownAt(activity.findViewById(R.id.add_customization_in_context_button))));
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle(activity);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Attic"));
    }

    /** A widget template and a home card template deleted from their rows, with no Undo, leave storage with their elements once the undo bar is swiped away. */
    @Test
    public void aDeletedTemplateLeavesStorageOnceTheUndoBarIsSwipedAway() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        AppCompatActivity activity = customiseTab();
        for (String name : Arrays.asList("Shed", "Doomed card")) {
            String elementId = c.editorElementsProvider.get().createElement(EditorElementType.TEXT, 0f, 0f, 1f, 1f, "{}", 0, EditorElementActionType.NONE).blockingGet();
            String projectId = c.editorProjectsProvider.get().createProject(name, name.equals("Shed") ? EditorProjectType.WIDGET_TEMPLATE : EditorProjectType.CONTENT, 1f,
                    Arrays.asList(EditorProjectAction.values()), Collections.singletonList(elementId), ProjectOrigin.USER, null).blockingGet();
            if (!name.equals("Shed")) {
                ((TabLayout) activity.findViewById(R.id.customization_tabs)).getTabAt(1).select();
            }
            // The list is read off the main thread; the stored templates of the run may put the row below the screen.
            atTop(activity, name);
            templateRow(activity, name).findViewById(R.id.delete_template).performClick();
            idle(activity);
            ShadowDialog.getLatestDialog().findViewById(ResourceIds.dialog_destructive_positive_button).performClick();
            idle(activity);
            swipeAway((View) activity.findViewById(com.google.android.material.R.id.snackbar_action).getParent().getParent());
            assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_action));
            // The purge runs off the main thread.
            await(activity, () -> c.editorProjectsProvider.get().loadProjectsByOrigin(ProjectOrigin.USER).blockingGet().stream().noneMatch(p -> p.getId().equals(projectId)));
            for (EditorProject stored : c.editorProjectsProvider.get().loadProjectsByOrigin(ProjectOrigin.USER).blockingGet()) {
                assertFalse(name + " is still stored", projectId.equals(stored.getId()));
            }
            assertTrue(c.editorElementsProvider.get().observeElements(Collections.singletonList(elementId)).blockingFirst().isEmpty());
        }
    }

    /** A finger drags the bar to the right, fast and past half its width, in its coordinator layout; frames then settle it off. */
    private static void swipeAway(View bar) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 8; i++) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), i == 0 ? MotionEvent.ACTION_DOWN : i == 8 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    bar.getLeft() + 20 + i * bar.getWidth() / 10f, bar.getTop() + bar.getHeight() / 2f, 0);
            ((View) bar.getParent()).dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A template granted SHARE is shared from its row: the dialog offers the stock library, and the server then lists it among the stock templates. */
    @Test
    public void aTemplateSharedFromItsRowReachesTheStockLibrary() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        c.editorProjectsProvider.get().createProject("Porch to share", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        AppCompatActivity activity = customiseTab();
        // The first run's stock download is over first, so no later test's store fetches the shared project back.
        await(activity, () -> c.data.appPreferencesProvider.get().isStockProjectsSynced().blockingGet());

        Dialog share = sharedFromItsRow(activity, "Porch to share");
        TextView stock = ((RecyclerView) share.findViewById(ResourceIds.dialog_share_project_intent_list)).getChildAt(0)
                .findViewById(ResourceIds.share_intent_button);
        assertEquals(activity.getString(R.string.dialog_editor_share_project_intent_stock), stock.getText().toString());
        stock.performClick();
        // The server answers on a thread of its own; the dialog closes once the project is shared.
        await(activity, () -> !share.isShowing());
        assertFalse(share.isShowing());

        TestObserver<EditorProjectResponse> library = c.editorProjectsProvider.get().downloadProject(new GetProjectDto(ProjectIntent.STOCK)).test();
        await(activity, () -> library.valueCount() > 0);
        List<String> names = new ArrayList<>();
        library.values().get(0).getProjects().forEach(project -> names.add(project.getName()));
        assertTrue(names.contains("Porch to share"));
    }

    /** The store refreshes the statuses from the server (unpaid) as the tab opens; the golden key is stored once that is done. */
    private static void goldenKey(AppComponentImpl c, AppCompatActivity activity) throws InterruptedException {
        for (int i = 0; i < 50 && c.data.billingRepositoryProvider.get().observeRefreshingStatus().blockingFirst(); i++) {
            Thread.sleep(100);
        }
        c.data.billingRepositoryProvider.get().setProductStatuses(Collections.singletonList(new BillingProductStatusEntry(
                "lq_golden_key", "token-g1", true, true, Long.MAX_VALUE, false, false, false, true))).blockingAwait();
        idle(activity);
    }

    /** The share dialog that the named template's row opens, drawn. */
    private static Dialog sharedFromItsRow(AppCompatActivity activity, String name) {
        templateRow(activity, name).findViewById(R.id.share_template).performClick();
        idle(activity);
        Dialog share = ShadowDialog.getLatestDialog();
        idle(share);
        return share;
    }

    private static View templateRow(AppCompatActivity activity, String name) {
        RecyclerView templates = activity.findViewById(R.id.templates_recycler_view);
        for (int i = 0; i < templates.getChildCount(); i++) {
            TextView title = templates.getChildAt(i).findViewById(R.id.widget_template_name);
            if (name.contentEquals(title.getText().toString())) {
                return templates.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private static void nameInForm(AppCompatActivity activity, String name) {
        idle(activity);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.project_name_edit_text)).setText(name);
        idle(activity);
        form.findViewById(R.id.dialog_form_positive_button).performClick();
        idle(activity);
    }

    /** On the first run the customise tab fetches the stock templates from the server and lists them. */
    @Test
    public void theFirstRunListsTheStockTemplates() throws InterruptedException {
        AppCompatActivity activity = customiseTab();
        // The server answers on a thread of its own.
        await(activity, () -> texts(activity.getWindow().getDecorView()).contains("Small widget"));

        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("Small widget"));
        assertFalse(shown.contains(activity.getString(R.string.customization_templates_error_message_generic)));
    }

    /** A member makes a template of their own from a stock one: its copy button asks the name, the copy opens in the editor with the stock design and is listed. */
    @Test
    public void aStockTemplateIsCopiedIntoTheUsersOwn() throws Exception {
        AppComponentImpl c = TestComponents.running();
        AppCompatActivity activity = customiseTab();
        goldenKey(c, activity);
        // The server answers on a thread of its own.
        await(activity, () -> texts(activity.getWindow().getDecorView()).contains("Small widget"));

        templateRow(activity, "Small widget").findViewById(R.id.duplicate_template).performClick();
        idle(activity);
        nameInForm(activity, "My small widget");

        String copyId = shadowOf(activity).getNextStartedActivity().getStringExtra("projectId");
        EditorProject copy = c.editorProjectsProvider.get().observeProject(copyId).blockingFirst().orNull();
        try {
            assertEquals(Arrays.asList("My small widget", EditorProjectType.WIDGET_TEMPLATE, 1),
                    Arrays.asList(copy.getName(), copy.getType(), copy.getElementIds().size()));
            assertTrue(texts(activity.getWindow().getDecorView()).contains("My small widget"));
        } finally {
            c.editorProjectsProvider.get().deleteProject(copyId).blockingAwait();
        }
    }

    /** A widget template, previewed over the wallpaper from the editor's menu, is dragged; Done stores where it was left on the project. */
    @Test
    @Config(shadows = PlainWallpaper.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePreviewStoresWhereTheTemplateWasDragged() throws InterruptedException, IOException {
        AppComponentImpl c = TestComponents.running();
        c.data.billingRepositoryProvider.get().setProductStatuses(Collections.singletonList(new BillingProductStatusEntry(
                "lq_golden_key", "token-g8", true, true, Long.MAX_VALUE, false, false, false, true))).blockingAwait();
        String projectId = c.editorProjectsProvider.get().createProject("Desk", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        EditorActivity editor = start(Robolectric.buildActivity(EditorActivity.class,
                EditorActivity.createIntent(RuntimeEnvironment.getApplication(), projectId)));
        idle(editor);
        Intent opened = openPreview(editor);
        HomePreviewActivity preview = start(Robolectric.buildActivity(HomePreviewActivity.class, opened));
        ImageView widget = awaitWidget(preview);
        picture(preview, "preview-tutorial");
        int[] before = draggedDown(widget, 80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(preview).clickMenuItem(R.id.preview_done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(editor).receiveResult(opened, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        idle(editor);

        EditorProject stored = c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull();
        assertEquals(Arrays.asList(before[0], before[1] + 80), Arrays.asList(stored.getEditModeBackgroundX(), stored.getEditModeBackgroundY()));

        // Opened again, it starts where the template was left; back without a drag keeps that spot.
        opened = openPreview(editor);
        preview = start(Robolectric.buildActivity(HomePreviewActivity.class, opened));
        int[] again = new int[2];
        awaitWidget(preview).getLocationOnScreen(again);
        assertEquals(Arrays.asList(before[0], before[1] + 80), Arrays.asList(again[0], again[1]));
        picture(preview, "preview");
        preview.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(editor).receiveResult(opened, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        idle(editor);
        stored = c.editorProjectsProvider.get().observeProject(projectId).blockingFirst().orNull();
        assertEquals(Arrays.asList(before[0], before[1] + 80), Arrays.asList(stored.getEditModeBackgroundX(), stored.getEditModeBackgroundY()));
    }

    /** The intent the editor's menu opens the home preview with. */
    private static Intent openPreview(EditorActivity editor) {
        shadowOf(editor).clickMenuItem(R.id.editor_menu_preview);
        idle(editor);
        return shadowOf(editor).getNextStartedActivityForResult().intent;
    }

    /** Saves a picture of the screen under target/. */
    static void picture(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(picture));
        saved(picture, name);
    }

    /** The preview's widget, once the template (drawn off the main thread) shows. */
    private static ImageView awaitWidget(HomePreviewActivity preview) throws InterruptedException {
        ImageView widget = preview.findViewById(R.id.widget_preview);
        for (int i = 0; i < 50 && widget.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return widget;
    }

    /** The customise tab's content templates page lists the stored content templates; its button creates one of the picked aspect ratio. */
    @Test
    public void theCustomiseTabListsAndCreatesContentTemplates() {
        AppComponentImpl c = TestComponents.running();
        c.editorProjectsProvider.get().createProject("Morning card", EditorProjectType.CONTENT, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        AppCompatActivity activity = customiseTab();
        ((TabLayout) activity.findViewById(R.id.customization_tabs)).getTabAt(1).select();
        idle(activity);

        assertTrue(texts(activity.getWindow().getDecorView()).contains("Morning card"));

        activity.findViewById(R.id.add_customization_in_context_button).performClick();
        idle(activity);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.project_name_edit_text)).setText("Wide card");
        ((PowerSpinnerView) form.findViewById(R.id.aspectRatioSpinner)).selectItemByIndex(1);
        idle(activity);
        form.findViewById(R.id.dialog_form_positive_button).performClick();
        idle(activity);
        EditorProject created = c.editorProjectsProvider.get().observeProject(
                shadowOf(activity).getNextStartedActivity().getStringExtra("projectId")).blockingFirst().orNull();
        assertEquals(Arrays.asList("Wide card", EditorProjectType.CONTENT), Arrays.asList(created.getName(), created.getType()));
        assertEquals(16f / 9, created.getAspectRatio(), 0.01f);
    }

    /**
     * Under the app's own colours, Light, Dark, Dawn, Ocean and Night applied from the hub, the "New home card" form's OK, enabled by a name, reads
     * on its tint and on its drawn pixel (pictures target/home-card-form-THEME.png); its ratio picker opens on the page's colour, solid: no form text
     * shows through its rows, each reads on it, and a picked ratio makes the card (pictures target/ratio-picker-THEME.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theNewHomeCardFormsOkAndRatioPickerReadUnderEveryTheme() throws Exception {
        io.reactivex.functions.Function<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> ioScheduler = io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler();
        AppComponentImpl c = TestComponents.running();
        List<Integer> tints = new ArrayList<>();
        try {
            ProfileActivityTest.underEveryTheme(theme -> {
                AppCompatActivity activity = customiseTab();
                ((TabLayout) activity.findViewById(R.id.customization_tabs)).getTabAt(1).select();
                idle(activity);
                activity.findViewById(R.id.add_customization_in_context_button).performClick();
                idle(activity);
                Dialog form = ShadowDialog.getLatestDialog();
                ((EditText) form.findViewById(R.id.project_name_edit_text)).setText("Readable card");
                idle(activity);
                MaterialButton ok = form.findViewById(R.id.dialog_form_positive_button);
                View root = form.getWindow().getDecorView();
                Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(drawn));
                saved(drawn, "home-card-form-" + (theme == null ? "app" : theme));
                Rect at = shownAt(ok);
                int tint = ok.getBackgroundTintList().getDefaultColor();
                tints.add(tint);
                assertTrue(theme + ": " + Integer.toHexString(ok.getCurrentTextColor()) + " on " + Integer.toHexString(tint), ok.isEnabled()
                        && androidx.core.graphics.ColorUtils.calculateContrast(ok.getCurrentTextColor(), tint) >= 4.5
                        && androidx.core.graphics.ColorUtils.calculateContrast(ok.getCurrentTextColor(), drawn.getPixel(at.left + 8, at.centerY())) >= 4.5);
                PowerSpinnerView ratios = form.findViewById(R.id.aspectRatioSpinner);
                View popup = openPopup(activity, ratios);
                // The form's window with the popup drawn where it drops, and the popup alone on magenta: a see-through popup differs.
                Rect anchor = shownAt(ratios);
                Bitmap dropped = droppedOver(root, anchor, popup, "ratio-picker-" + (theme == null ? "app" : theme));
                Bitmap alone = Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888);
                alone.eraseColor(Color.MAGENTA);
                popup.draw(new android.graphics.Canvas(alone));
                RecyclerView rows = ratios.getSpinnerRecyclerView();
                int page = app.android.ContextExtKt.pageColor(ratios.getContext());
                for (int i = 0; i < rows.getChildCount(); i++) {
                    TextView row = rows.getChildAt(i).findViewById(ResourceIds.selectable_text);
                    int[] place = new int[2];
                    row.getLocationInWindow(place);
                    for (int x = place[0]; x < place[0] + row.getWidth(); x++) {
                        for (int y = place[1]; y < place[1] + row.getHeight(); y++) {
                            assertEquals(theme + ": " + row.getText() + " at " + x + "," + y, alone.getPixel(x, y), dropped.getPixel(anchor.left + x, anchor.bottom + y));
                        }
                    }
                    assertEquals(theme + ": " + row.getText(), page, dropped.getPixel(anchor.left + place[0] + 1, anchor.bottom + place[1] + 1));
                    readsOn(dropped, row, anchor.left + place[0], anchor.bottom + place[1]);
                }
                if ("Night".equals(theme)) {
                    rows.findViewHolderForAdapterPosition(3).itemView.performClick();
                    idle(activity);
                    form.findViewById(R.id.dialog_form_positive_button).performClick();
                    idle(activity);
                    String created = shadowOf(activity).getNextStartedActivity().getStringExtra("projectId");
                    assertEquals(3f / 2, c.editorProjectsProvider.get().observeProject(created).blockingFirst().orNull().getAspectRatio(), 0.01f);
                    c.editorProjectsProvider.get().deleteProject(created).blockingAwait();
                } else {
                    ratios.dismiss();
                    form.dismiss();
                }
                // Home's search hint rotates forever: stilled and home closed, the frames run freely again for the hub.
                stillHints(activity.getWindow().getDecorView());
                screens.remove(0).pause().stop().destroy();
                ShadowChoreographer.setPaused(false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            });
            // Each theme took: the app's amber, Light's and Dark's pinks, the server themes' amber.
            assertEquals(Arrays.asList(0xFFFFB300, 0xFFFF4081, 0xFFFF80AB, 0xFFFFB300, 0xFFFFB300, 0xFFFFB300), tints);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(ioScheduler);
        }
    }

    /** A content template stored at 16:9, duplicated from its row, keeps its ratio: the dialog shows it and the copy is stored at it. */
    @Test
    public void aDuplicatedContentTemplateKeepsItsRatio() throws InterruptedException {
        AppComponentImpl c = TestComponents.running();
        c.editorProjectsProvider.get().createProject("Wide poster", EditorProjectType.CONTENT, 16f / 9,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        AppCompatActivity activity = customiseTab();
        showContentCard(activity, "Wide poster");

        templateRow(activity, "Wide poster").findViewById(R.id.duplicate_template).performClick();
        idle(activity);
        assertEquals(activity.getString(R.string.editor_project_aspect_ratio_description_16_9),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.aspectRatioSpinner)).getText().toString());
        nameInForm(activity, "Wide copy");

        EditorProject copy = c.editorProjectsProvider.get().observeProject(
                shadowOf(activity).getNextStartedActivity().getStringExtra("projectId")).blockingFirst().orNull();
        assertEquals(Arrays.asList("Wide copy", 16f / 9), Arrays.asList(copy.getName(), copy.getAspectRatio()));
    }

    /** The editor, opened by a tap on the named card of the Customise tab's content page; the tab is closed behind it. */
    private EditorActivity editorOnContentCard(String name) {
        AppCompatActivity home = customiseTab();
        // The content page's list (both pages' lists share their id), scrolled to the card, which a tap opens.
        ((TabLayout) home.findViewById(R.id.customization_tabs)).getTabAt(1).select();
        idle(home);
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) home.findViewById(R.id.customization_view_pager)).getChildAt(0);
        RecyclerView cards = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.templates_recycler_view);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            Object card = ((ModularAdapter) cards.getAdapter()).getItem(i);
            if (card instanceof ContentTemplateItemData && name.equals(((ContentTemplateItemData) card).getName())) {
                cards.scrollToPosition(i);
                idle(home);
                cards.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        idle(home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        stillHints(home.getWindow().getDecorView());
        screens.remove(0).pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        EditorActivity editor = start(Robolectric.buildActivity(EditorActivity.class, opened));
        idle(editor);
        return editor;
    }

    /** Opens the Customise tab's content templates page and scrolls to the named card (the stored cards of the run may fill more than the screen). */
    private static void showContentCard(AppCompatActivity home, String name) {
        ((TabLayout) home.findViewById(R.id.customization_tabs)).getTabAt(1).select();
        idle(home);
        RecyclerView cards = home.findViewById(R.id.templates_recycler_view);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            Object card = ((ModularAdapter) cards.getAdapter()).getItem(i);
            if (card instanceof ContentTemplateItemData && name.equals(((ContentTemplateItemData) card).getName())) {
                cards.scrollToPosition(i);
            }
        }
        idle(home);
    }

    /** Robolectric 4.18.1's own WallpaperManager shadow names a class of SDK 36 that SDK 35 lacks; here the wallpaper is one colour. */
    @Implements(WallpaperManager.class)
    public static class PlainWallpaper {
        @Implementation
        protected WallpaperInfo getWallpaperInfo() {
            return null;
        }

        @Implementation
        protected Drawable getDrawable() {
            return new ColorDrawable(Color.DKGRAY);
        }
    }

    /** The customise tab's help shows as the app's other dialogs, a card at the middle of the dimmed screen, its Cancel told apart from its OK (picture under target/). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCustomiseTabsHelpIsACentredCardWithCancelAndOkToldApart() throws IOException {
        AppCompatActivity activity = customiseTab();
        Dialog help = ShadowDialog.getLatestDialog();
        View root = help.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(drawn));
        saved(drawn, "customise-help");
        TextView cancel = help.findViewById(R.id.dialog_informative_negative_button);
        TextView ok = help.findViewById(R.id.dialog_informative_positive_button);
        Rect card = shownAt((View) cancel.getParent().getParent());
        // The card, drawn opaque, has the window's middle at its own; the screen around it is dimmed.
        assertEquals(Color.WHITE, drawn.getPixel(card.left + 2, card.top + 2));
        assertTrue(Math.abs(card.centerX() - root.getWidth() / 2) <= 1 && Math.abs(card.centerY() - root.getHeight() / 2) <= 1);
        assertTrue(root.getWidth() == activity.getResources().getDisplayMetrics().widthPixels && (help.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        // Cancel is a text button on the card, OK a filled one; each reads on what is under it.
        Rect at = shownAt(cancel);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(cancel.getCurrentTextColor(), drawn.getPixel(at.left + 2, at.centerY())) >= 3);
        at = shownAt(ok);
        int okColour = drawn.getPixel(at.left + 4, at.centerY());
        assertTrue(okColour != Color.WHITE && androidx.core.graphics.ColorUtils.calculateContrast(ok.getCurrentTextColor(), okColour) >= 3);
        // The content templates page's help shows the same way.
        ((TabLayout) activity.findViewById(R.id.customization_tabs)).getTabAt(1).select();
        idle(activity);
        Dialog contentHelp = ShadowDialog.getLatestDialog();
        View contentRoot = contentHelp.getWindow().getDecorView();
        card = shownAt((View) contentHelp.findViewById(R.id.dialog_informative_positive_button).getParent().getParent());
        assertTrue(contentHelp != help && contentRoot.getWidth() == root.getWidth() && Math.abs(card.centerY() - contentRoot.getHeight() / 2) <= 1);
    }

    /** The customise tab of HomeActivity, opened on that page (home's search field rotates its hint forever: frames run only as the clock is moved on). */
    private AppCompatActivity customiseTab() {
        ShadowChoreographer.setPaused(true);
        HomeActivity home = start(Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.CUSTOMIZATION, null)));
        idle(home);
        return home;
    }

    /** Empties the search suggestions of each search field under the view, which stops its hint's endless rotation. */
    static void stillHints(View view) {
        if (view instanceof com.gmail.legendaryquotesapp.ui.FilterTextLayout) {
            ((com.gmail.legendaryquotesapp.ui.FilterTextLayout) view).setSearchSuggestions(Collections.emptyList());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            stillHints(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A content project of the user's, stored as the template lists store one. */
    private static String contentProject(AppComponentImpl c, String name) {
        return c.editorProjectsProvider.get().createProject(name, EditorProjectType.CONTENT, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
    }

    /** The editor, opened on a content project as the template lists open it. */
    private EditorActivity openEditor(String projectId) {
        EditorActivity editor = start(Robolectric.buildActivity(EditorActivity.class,
                EditorActivity.createIntent(RuntimeEnvironment.getApplication(), projectId, EditorProjectType.CONTENT)));
        idle(editor);
        return editor;
    }

    private <T extends Activity> T start(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    private static void idle(Activity activity) {
        idle(activity.getWindow());
    }

    /** Idles the screen every 100 ms, at most 50 times, until what runs off the main thread has done what is asked. */
    private static void await(Activity activity, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(activity);
        }
    }

    /** The next activity the screen starts from work off the main thread, idling it every 100 ms (at most 100 times). */
    /** The export form filled in at 40 by 30 and confirmed: the file chooser's request it starts, taken off the started ones. */
    private static Intent exportedAt40By30(EditorActivity editor, Dialog form) {
        ((TextView) form.findViewById(R.id.export_project_size_width_input_edit_text)).setText("40");
        ((TextView) form.findViewById(R.id.export_project_size_height_input_edit_text)).setText("30");
        idle(form);
        form.findViewById(R.id.dialog_form_positive_button).performClick();
        idle(editor);
        Intent create = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).clearNextStartedActivities();
        return create;
    }

    private static Intent awaitStartedActivity(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            idle(activity);
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    private static void idle(Dialog dialog) {
        idle(dialog.getWindow());
    }

    private static void idle(Window window) {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View root = window.getDecorView();
            boolean land = window.getContext().getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            root.measure(View.MeasureSpec.makeMeasureSpec(land ? 1920 : 1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(land ? 1080 : 1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, land ? 1920 : 1080, land ? 1080 : 1920);
        }
    }

    /** With the server's Dawn applied from the hub, the widget preview's bar is Dawn's orange primary: its title and Done, white on the other themes' bars, read on it (picture target/preview-dawn.png). */
    @Test
    @Config(shadows = PlainWallpaper.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void underDawnTheWidgetPreviewsBarReads() throws Exception {
        TestComponents.running().data.themePreviewProvider.get().prefetchThemes().subscribe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivityTest.apply(ProfileActivityTest.open(), "Dawn");
        String projectId = TestComponents.running().editorProjectsProvider.get().createProject("Sill", EditorProjectType.WIDGET_TEMPLATE, 2f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        try {
            EditorActivity editor = start(Robolectric.buildActivity(EditorActivity.class,
                    EditorActivity.createIntent(RuntimeEnvironment.getApplication(), projectId, EditorProjectType.WIDGET_TEMPLATE)));
            idle(editor);
            HomePreviewActivity preview = start(Robolectric.buildActivity(HomePreviewActivity.class, openPreview(editor)));
            // A first touch on the preview takes its tutorial's dimming away.
            ImageView widget = awaitWidget(preview);
            long now = SystemClock.uptimeMillis();
            widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            widget.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            picture(preview, "preview-dawn");
            View root = preview.getWindow().getDecorView();
            Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(drawn));
            android.view.ViewGroup bar = preview.findViewById(R.id.error_toolbar);
            assertEquals(Color.parseColor("#FF7043"), drawn.getPixel(bar.getWidth() / 2, 2));
            // The title, and Done in the menu's row (the up arrow is an icon).
            List<View> texts = new ArrayList<>();
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                if (child instanceof TextView || child instanceof androidx.appcompat.widget.ActionMenuView) {
                    texts.add(child instanceof TextView ? child : ((android.view.ViewGroup) child).getChildAt(0));
                }
            }
            assertEquals(2, texts.size());
            for (View text : texts) {
                MessagingInjectorsTest.readsOn(drawn, text, "Dawn");
            }
        } finally {
            ProfileActivityTest.noActiveTheme();
            // The customise tab's tests find their rows on one screen.
            TestComponents.running().editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
        }
    }

    // The widget deploy screen, the customise tab and the widget.

    /**
     * On the deploy screen: a returning user placing a widget from the launcher taps a template and its check shows on its
     * thumbnail, reading at 3:1 or more on it; a tap on another moves the check there and Done links the widget to that one (pictures
     * target/deploy-check-NAME.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTemplatePickedForAPlacedWidgetShowsItsCheckOnItsThumbnail() throws Exception {
        AppComponentImpl c = TestComponents.running();
        Application app = RuntimeEnvironment.getApplication();
        // A returning user: onboarding complete and the default theme set.
        com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2 injected =
                Robolectric.buildActivity(com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2.class).get();
        ((HasActivityInjector) app).activityInjector().inject(injected);
        c.data.appPreferencesProvider.get().setOnboardingComplete(true).blockingAwait();
        injected.sharedPreferences.edit().putBoolean("splash.defaults.theme.is_set", true).apply();
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(QuotesAppWidgetProvider.class, R.layout.widget_touch_grid);
        List<String> projects = new ArrayList<>();
        try {
            for (String name : new String[] {"Ledge", "Mantel"}) {
                projects.add(c.editorProjectsProvider.get().createProject(name, EditorProjectType.WIDGET_TEMPLATE, 2f,
                        Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet());
            }
            Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.getPackageName())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            ActivityInfo configurer = app.getPackageManager().resolveActivity(configure, 0).activityInfo;
            Activity validator = open(configure.setClassName(configurer.packageName, configurer.name));
            Activity deploy = open(shadowOf(validator).getNextStartedActivityForResult().intent);
            assertEquals(WidgetDeployActivity.class, deploy.getClass());

            View ledge = tappedTemplate(deploy, "Ledge");
            checkShowsOnThumbnail(deploy, ledge, "Ledge");
            View mantel = tappedTemplate(deploy, "Mantel");
            checkShowsOnThumbnail(deploy, mantel, "Mantel");
            View left = templateRowIn(deploy, "Ledge").findViewById(R.id.widget_template_selected_icon);
            assertTrue("Ledge's check left", left.getVisibility() != View.VISIBLE || left.getScaleX() == 0 || left.getAlpha() == 0);

            shadowOf(deploy).clickMenuItem(R.id.editor_edit_done);
            idle(deploy);
            assertEquals(Activity.RESULT_OK, shadowOf(deploy).getResultCode());
            assertEquals(projects.get(1), c.widgetRepositoryProvider.get().getWidgetByIdOrInsert(widgetId).blockingGet().getConnectedProjectId());
        } finally {
            c.data.appPreferencesProvider.get().setOnboardingComplete(false).blockingAwait();
            injected.sharedPreferences.edit().remove("splash.defaults.theme.is_set").apply();
            c.widgetRepositoryProvider.get().deleteWidgets(Collections.singletonList(widgetId)).blockingAwait();
            for (String projectId : projects) {
                c.editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
            }
        }
    }

    /**
     * On home's add-a-widget help: under the app's own colours, Light, Dark, Dawn, Ocean and Night applied from the hub, its
     * never-show-again circle, unticked and then ticked by a tap, reads at 3:1 or more on the help's tint, and the two look different (pictures
     * target/widget-help-STATE-THEME.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theWidgetHelpsNeverShowAgainCircleReadsTickedAndNotUnderEveryTheme() throws Exception {
        io.reactivex.functions.Function<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> ioScheduler = io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler();
        AppComponentImpl c = TestComponents.running();
        AppPreferences preferences = c.data.appPreferencesProvider.get();
        try {
            // A user who has placed no widget yet (the store outlives each test): home shows the help.
            c.data.realmProvider.get().executeTransaction(realm -> {
                for (app.preferences.realm.UserPreferencesRealm stored : realm.where(app.preferences.realm.UserPreferencesRealm.class).findAll()) {
                    stored.set_isWidgetEverDeployed(false);
                }
            });
            ProfileActivityTest.underEveryTheme(theme -> {
                String name = theme == null ? "app" : theme;
                preferences.setOnboardingDialogNoShow(false).blockingAwait();
                ShadowChoreographer.setPaused(true);
                HomeActivity home = start(Robolectric.buildActivity(HomeActivity.class,
                        HomeActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), HomeScreenPage.QUOTE_CONTENT, null)));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                stillHints(home.getWindow().getDecorView());
                Dialog help = ShadowDialog.getLatestDialog();
                View toggle = help.findViewById(ResourceIds.hide_onboarding_toggle);
                com.airbnb.lottie.LottieAnimationView circle = toggle.findViewById(ResourceIds.circleCheckBox);
                // The circle's drawing is read off the main thread.
                for (int i = 0; i < 50 && circle.getComposition() == null; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                int[] at = new int[2];
                circle.getLocationInWindow(at);
                List<Integer> discs = new ArrayList<>();
                for (String state : new String[] {"unticked", "ticked"}) {
                    if (state.equals("ticked")) {
                        toggle.performClick();
                        // The circle's fill grows over its frames.
                        ShadowChoreographer.setPaused(false);
                        for (int frame = 0; frame < 40; frame++) {
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                        }
                    }
                    View root = help.getWindow().getDecorView();
                    Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new android.graphics.Canvas(drawn));
                    saved(drawn, "widget-help-" + state + "-" + name);
                    int disc = drawn.getPixel(at[0] + circle.getWidth() / 2, at[1] + circle.getHeight() / 2);
                    int tint = drawn.getPixel(at[0] + 1, at[1] + 1);
                    assertTrue(name + ", " + state + ": " + Integer.toHexString(disc) + " on " + Integer.toHexString(tint),
                            androidx.core.graphics.ColorUtils.calculateContrast(disc, tint) >= 3);
                    discs.add(disc);
                }
                assertTrue(name + ": " + discs, !discs.get(0).equals(discs.get(1)));
                help.dismiss();
                screens.remove(screens.size() - 1).pause().stop().destroy();
                ShadowChoreographer.setPaused(false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            });
        } finally {
            preferences.setOnboardingDialogNoShow(false).blockingAwait();
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(ioScheduler);
        }
    }

    /**
     * On the customise tab, under the app's own colours and under Night, each template row's rename, duplicate, share and delete and the
     * tab's add button show a word that reads, whole and overlapping nothing, the rows' words apart, on the widgets page and on the home cards page (pictures
     * target/customise-words-PAGE-THEME.png); a row whose template allows only duplicating shows no word of the actions it hides.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCustomiseTabsControlsShowTheirWordsUnderTheAppsColoursAndNight() throws Exception {
        io.reactivex.functions.Function<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> ioScheduler = io.reactivex.plugins.RxJavaPlugins.getIoSchedulerHandler();
        AppComponentImpl c = TestComponents.running();
        List<String> projectIds = new ArrayList<>();
        for (EditorProjectType type : new EditorProjectType[] {EditorProjectType.WIDGET_TEMPLATE, EditorProjectType.CONTENT}) {
            projectIds.add(c.editorProjectsProvider.get().createProject("Copy only", type, 1f,
                    Collections.singletonList(EditorProjectAction.DUPLICATE), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet());
            projectIds.add(c.editorProjectsProvider.get().createProject("Worded", type, 1f,
                    Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet());
        }
        try {
            ProfileActivityTest.underAppColoursAndNight(theme -> {
                AppCompatActivity activity = customiseTab();
                for (int page = 0; page < 2; page++) {
                    ((TabLayout) activity.findViewById(R.id.customization_tabs)).getTabAt(page).select();
                    int shown = page;
                    androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.customization_view_pager);
                    // The pages slide: the add button shows again once they have settled.
                    await(activity, () -> pager.getCurrentItem() == shown && pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
                            && activity.findViewById(R.id.add_customization_in_context_button).isShown());
                    atTop(activity, "Worded");
                    View root = activity.getWindow().getDecorView();
                    Bitmap picture = pictured(root, "customise-words-" + page + "-" + theme);
                    // The floating add button lies over the rows that scroll under it, their buttons and words alike: the words are
                    // checked on a row clear of it, in its part of the screen's picture.
                    View row = templateRow(activity, "Worded");
                    Rect at = shownAt(row);
                    testing.ControlWords.assertWorded(row, Bitmap.createBitmap(picture, at.left, at.top, at.width(), at.height()), theme + " page " + page,
                            TEMPLATE_ACTIONS);
                    // Side by side, the actions' words stay apart: they do not run into one word.
                    for (int i = 1; i < TEMPLATE_ACTIONS.length; i++) {
                        int gap = shownAt(labelsOf(row.findViewById(TEMPLATE_ACTIONS[i])).get(0)).left - shownAt(labelsOf(row.findViewById(TEMPLATE_ACTIONS[i - 1])).get(0)).right;
                        assertTrue(theme + " page " + page + " gap " + gap, gap >= 4 * row.getResources().getDisplayMetrics().density);
                    }
                    atTop(activity, "Copy only");
                    View copyOnly = templateRow(activity, "Copy only");
                    for (int id : new int[] {R.id.edit_template, R.id.share_template, R.id.delete_template}) {
                        for (View label : labelsOf(copyOnly.findViewById(id))) {
                            assertFalse(theme + " " + label, label.isShown());
                        }
                    }
                }
                // ControlWords counts the rows that the floating add button lies over as overlapped by its word; the word lies wholly on
                // the button, which covers those rows itself: it is checked with the pages hidden.
                View add = activity.findViewById(R.id.add_customization_in_context_button);
                View addWord = activity.findViewById(R.id.add_customization_in_context_label);
                assertTrue(theme + ": the add button's word lies on it", shownAt(add).contains(shownAt(addWord)));
                View pages = activity.findViewById(R.id.customization_view_pager);
                pages.setVisibility(View.INVISIBLE);
                View root = activity.getWindow().getDecorView();
                testing.ControlWords.assertWorded(root, QuoteDetailsTest.drawn(root), theme, R.id.add_customization_in_context_button);
                pages.setVisibility(View.VISIBLE);
                // While the pages are dragged the add button hides, and its word with it.
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) pages;
                pager.beginFakeDrag();
                pager.fakeDragBy(-100);
                idle(activity);
                assertFalse(theme, add.isShown() || addWord.isShown());
                pager.endFakeDrag();
                idle(activity);
                assertTrue(theme, add.isShown() && addWord.isShown());
                stillHints(activity.getWindow().getDecorView());
                screens.remove(screens.size() - 1).pause().stop().destroy();
                ShadowChoreographer.setPaused(false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            });
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(ioScheduler);
            for (String projectId : projectIds) {
                c.editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
            }
        }
    }

    /** The page's list, once it holds the named template (it is read off the main thread), scrolled so that its row is at the top. */
    private static void atTop(AppCompatActivity activity, String name) throws InterruptedException {
        RecyclerView templates = activity.findViewById(R.id.templates_recycler_view);
        await(activity, () -> position(templates, name) >= 0);
        ((androidx.recyclerview.widget.LinearLayoutManager) templates.getLayoutManager()).scrollToPositionWithOffset(position(templates, name), 0);
        idle(activity);
    }

    private static int position(RecyclerView templates, String name) {
        ModularAdapter adapter = (ModularAdapter) templates.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof WidgetTemplateItemData && name.equals(((WidgetTemplateItemData) item).getName())
                    || item instanceof ContentTemplateItemData && name.equals(((ContentTemplateItemData) item).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** The texts beside the control whose labelFor names it. */
    private static List<View> labelsOf(View control) {
        List<View> labels = new ArrayList<>();
        android.view.ViewGroup row = (android.view.ViewGroup) control.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView && ((TextView) row.getChildAt(i)).getLabelFor() == control.getId()) {
                labels.add(row.getChildAt(i));
            }
        }
        return labels;
    }

    /** The deploy screen's row of the named template, scrolled into view (the stored templates of the run may fill more than the screen). */
    private static View templateRowIn(Activity deploy, String name) {
        RecyclerView templates = deploy.findViewById(R.id.templates_recycler_view);
        ModularAdapter adapter = (ModularAdapter) templates.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof WidgetTemplateItemData && name.equals(((WidgetTemplateItemData) adapter.getItem(i)).getName())) {
                templates.scrollToPosition(i);
                idle(deploy);
                return templates.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** A tap on the named template's row, once its thumbnail shows; the row, after the check's animation. */
    private static View tappedTemplate(Activity deploy, String name) throws InterruptedException {
        View row = templateRowIn(deploy, name);
        ImageView thumbnail = row.findViewById(R.id.template_thumbnail);
        await(deploy, () -> thumbnail.getDrawable() != null && thumbnail.getAlpha() == 1f);
        row.performClick();
        idle(deploy);
        return row;
    }

    /** The row's check, drawn on the screen's picture, reads at 3:1 or more on the thumbnail beside it. */
    private static void checkShowsOnThumbnail(Activity deploy, View row, String name) throws IOException {
        View root = deploy.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(drawn));
        saved(drawn, "deploy-check-" + name);
        Rect check = shownAt(row.findViewById(R.id.widget_template_selected_icon));
        assertTrue(name + ": the check lies on the thumbnail", shownAt(row.findViewById(R.id.template_thumbnail)).contains(check));
        int mark = drawn.getPixel(check.centerX(), check.centerY());
        int beside = drawn.getPixel(check.left - 4, check.centerY());
        assertTrue(name + ": " + Integer.toHexString(mark) + " on " + Integer.toHexString(beside),
                androidx.core.graphics.ColorUtils.calculateContrast(mark, beside) >= 3);
    }

    /**
     * On both customise pages, with templates enough for the list to scroll, the list scrolled to its end shows its last row's
     * actions and their words clear of the floating add button, and a tap where the last row's Duplicate shows opens its duplicate form.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLastTemplatesActionsScrollClearOfTheAddButton() throws Exception {
        AppComponentImpl c = TestComponents.running();
        List<String> projectIds = new ArrayList<>();
        for (EditorProjectType type : new EditorProjectType[] {EditorProjectType.WIDGET_TEMPLATE, EditorProjectType.CONTENT}) {
            // The lists show the newest first. The first, made the oldest of all, lists last, below the stock templates and any that
            // earlier tests left; it allows only duplicating, as the stock "Small widget" does: its Duplicate shows at the row's end.
            for (int i = 0; i < 9; i++) {
                String projectId = c.editorProjectsProvider.get().createProject("Filler " + i, type, 1f,
                        i == 0 ? Collections.singletonList(EditorProjectAction.DUPLICATE) : Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
                projectIds.add(projectId);
                if (i == 0) {
                    c.data.realmProvider.get().executeTransaction(realm -> com.gmail.legendaryquotesapp.io.editor.realm.ProjectQueriesKt.queryProjectById(realm, projectId)
                            .findFirst().realmSet$_createdAt(new java.util.Date(0)));
                }
            }
        }
        try {
            AppCompatActivity activity = customiseTab();
            goldenKey(c, activity);
            await(activity, () -> c.data.appPreferencesProvider.get().isStockProjectsSynced().blockingGet());
            View add = activity.findViewById(R.id.add_customization_in_context_button);
            androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.customization_view_pager);
            for (int page = 0; page < 2; page++) {
                ((TabLayout) activity.findViewById(R.id.customization_tabs)).getTabAt(page).select();
                int shown = page;
                await(activity, () -> pager.getCurrentItem() == shown && pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE && add.isShown());
                RecyclerView templates = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.templates_recycler_view);
                await(activity, () -> position(templates, "Filler 8") >= 0);
                int last = templates.getAdapter().getItemCount() - 1;
                templates.scrollToPosition(last);
                idle(activity);
                templates.scrollBy(0, 100000);
                idle(activity);
                assertTrue("page " + page + " scrolls", templates.canScrollVertically(-1) && !templates.canScrollVertically(1));
                View row = templates.findViewHolderForAdapterPosition(last).itemView;
                for (int id : TEMPLATE_ACTIONS) {
                    View action = row.findViewById(id);
                    List<View> words = labelsOf(action);
                    words.add(action);
                    for (View word : words) {
                        assertTrue("page " + page + ": " + word + " lies under the add button", !word.isShown() || !Rect.intersects(shownAt(word), shownAt(add)));
                    }
                }
                Rect duplicate = shownAt(row.findViewById(R.id.duplicate_template));
                String name = ((TextView) row.findViewById(R.id.widget_template_name)).getText().toString();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent event = touch(action, duplicate.exactCenterX(), duplicate.exactCenterY());
                    activity.dispatchTouchEvent(event);
                    event.recycle();
                }
                idle(activity);
                Dialog form = ShadowDialog.getLatestDialog();
                assertEquals("page " + page, Arrays.asList(true, activity.getString(R.string.dialog_project_rename_title), "Copy of " + name),
                        Arrays.asList(form.isShowing(), ((TextView) form.findViewById(R.id.dialog_form_message)).getText().toString(),
                                ((EditText) form.findViewById(R.id.project_name_edit_text)).getText().toString()));
                form.dismiss();
                idle(activity);
            }
        } finally {
            for (String projectId : projectIds) {
                c.editorProjectsProvider.get().deleteProject(projectId).blockingAwait();
            }
        }
    }

    /**
     * In the colour editor of a text, reached from the customise tab, the tool scrolled to the hex field (so the hue slider shows only
     * in part), each colour typed there gives the palette its hue: a tap on the palette's bright corner stores a colour of the typed hue.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aColourTypedWithTheHueSliderPartlyHiddenGivesThePaletteItsHue() throws Exception {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Hued card");
        EditorActivity editor = colourEditorOfANewText("Hued card");
        View colours = editor.findViewById(R.id.text_color_layout);
        EditText hex = colours.findViewById(R.id.color_edit_text);
        View palette = colours.findViewById(R.id.color_square);
        hex.requestRectangleOnScreen(new Rect(0, 0, hex.getWidth(), hex.getHeight()), true);
        idle(editor);
        Rect seen = new Rect();
        View slider = colours.findViewById(R.id.vertical_seekbar);
        boolean inPart = slider.getLocalVisibleRect(seen) && seen.top > 0;
        assertTrue("the hue slider shows in part: " + seen, inPart);
        for (String typed : new String[] {"#1E88E5", "#43A047", "#FDD835"}) {
            typedInHexField(editor, typed);
            tapBrightCorner(palette);
            idle(editor);
            int stored = ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors()[0];
            float[] wanted = new float[3];
            float[] got = new float[3];
            Color.colorToHSV(Color.parseColor(typed), wanted);
            Color.colorToHSV(stored, got);
            float apart = Math.abs(wanted[0] - got[0]);
            assertTrue(typed + " gave the palette hue " + got[0] + " (#" + Integer.toHexString(stored) + ")", Math.min(apart, 360 - apart) <= 15);
        }
        pictured(editor.getWindow().getDecorView(), "colour-editor-typed");
    }

    /**
     * In the same colour editor, once a tap on the palette stored a colour (and shows ringed where it was picked), a finger moving the hue slider stores the colour the hex
     * field then shows, and the canvas draws it; the editor closed and opened again on that stored colour stores nothing new.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnTheHueSliderStoresTheColourTheHexFieldShows() throws Exception {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Slid card");
        EditorActivity editor = colourEditorOfANewText("Slid card");
        drawFrames(editor);
        View colours = editor.findViewById(R.id.text_color_layout);
        View palette = colours.findViewById(R.id.color_square);
        tapBrightCorner(palette);
        drawFrames(editor);
        // The palette rings the place the finger picked, against the colour within the ring.
        Rect at = shownAt(palette);
        int x = at.left + (int) (palette.getWidth() * 0.9f), y = at.top + (int) (palette.getHeight() * 0.1f);
        Bitmap picked = pictured(editor.getWindow().getDecorView(), "colour-editor-picked");
        int ring = picked.getPixel(x + (int) palette.getResources().getDimension(R.dimen.color_square_indicator_radius), y);
        assertTrue("the picked place shows ringed: " + Integer.toHexString(ring) + " round " + Integer.toHexString(picked.getPixel(x, y)),
                androidx.core.graphics.ColorUtils.calculateContrast(ring, picked.getPixel(x, y)) >= 3);
        View slider = colours.findViewById(R.id.vertical_seekbar);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(touch(action, slider.getWidth() / 2f, slider.getHeight() * (action == MotionEvent.ACTION_DOWN ? 0.5f : 0.25f)));
        }
        drawFrames(editor);
        pictured(editor.getWindow().getDecorView(), "colour-editor-slid");
        String shown = ((EditText) colours.findViewById(R.id.color_edit_text)).getText().toString();
        int stored = ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors()[0];
        assertEquals(shown, "#" + Integer.toHexString(stored & 0xffffff | 0x1000000).substring(1).toUpperCase());
        assertEquals(stored, ((RenderElement.Text) firstDrawn(editor)).getTextColors()[0]);
        // Closed and opened again on the stored colour, as a user does, it stores nothing new.
        colours.findViewById(R.id.color_customization_close).performClick();
        idle(editor);
        tapCustomSwatch(editor);
        drawFrames(editor);
        assertEquals("opening the editor again stores nothing", stored, ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors()[0]);
    }

    /** In the same colour editor a typed colour is the gradient's first point once Gradient is tapped, and is stored again once Solid is. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTypedColourStartsTheGradientAndStaysOnBackInSolid() throws Exception {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Switched card");
        EditorActivity editor = colourEditorOfANewText("Switched card");
        View colours = editor.findViewById(R.id.text_color_layout);
        typedInHexField(editor, "#FF7043");
        List<String> stored = new ArrayList<>();
        for (int mode : new int[] {R.id.color_customization_mode_gradient_text, R.id.color_customization_mode_solid_text}) {
            colours.findViewById(mode).performClick();
            drawFrames(editor);
            stored.add(Integer.toHexString(((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors()[0]));
        }
        assertEquals("the first colour stored after Gradient, then after Solid", Arrays.asList("ffff7043", "ffff7043"), stored);
    }

    /**
     * In the same colour editor's Gradient the add point shows, and with a point added by a finger on it, each point shows ringed on the gradient bar, the one under a finger
     * ringed otherwise; a finger on point 2 picks it, so a colour typed then is stored at point 2, and a finger dragging a point stores its new
     * position, kept between its neighbours (pictures target/gradient-points.png, target/gradient-point-held.png).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnAGradientPointPicksItAndDragsItBetweenItsNeighbours() throws Exception {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Pointed card");
        EditorActivity editor = colourEditorOfANewText("Pointed card");
        View colours = editor.findViewById(R.id.text_color_layout);
        typedInHexField(editor, "#FF7043");
        colours.findViewById(R.id.color_customization_mode_gradient_text).performClick();
        drawFrames(editor);
        // The add point shows against the page beside it, and a finger on it adds the third point.
        View add = colours.findViewById(R.id.add_point);
        add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);
        idle(editor);
        Rect plus = shownAt(add);
        Bitmap page = pictured(editor.getWindow().getDecorView(), "gradient-add-point");
        assertTrue("the add point shows: " + Integer.toHexString(page.getPixel(plus.centerX(), plus.centerY())) + " on " + Integer.toHexString(page.getPixel(plus.right - 1, plus.top)),
                androidx.core.graphics.ColorUtils.calculateContrast(page.getPixel(plus.centerX(), plus.centerY()), page.getPixel(plus.right - 1, plus.top)) >= 3);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            editor.getWindow().getDecorView().dispatchTouchEvent(touch(action, plus.centerX(), plus.centerY()));
        }
        drawFrames(editor);
        View bar = colours.findViewById(R.id.gradient_adjustment);
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        idle(editor);
        float ring = bar.getResources().getDimension(R.dimen.gradient_adjustment_control_radius)
                - bar.getResources().getDimension(R.dimen.gradient_adjustment_control_stroke_width) / 2;
        Rect at = shownAt(bar);
        int y = bar.getHeight() / 2;
        Bitmap drawn = pictured(editor.getWindow().getDecorView(), "gradient-points");
        int[] rings = new int[3];
        for (int i = 0; i < 3; i++) {
            int x = at.left + (int) pointAt(bar, i / 2f);
            rings[i] = drawn.getPixel(x + (int) ring, at.top + y);
            assertTrue("point " + i + " shows ringed: " + Integer.toHexString(rings[i]) + " round " + Integer.toHexString(drawn.getPixel(x, at.top + y)),
                    androidx.core.graphics.ColorUtils.calculateContrast(rings[i], drawn.getPixel(x, at.top + y)) >= 3);
        }

        // A finger on point 2, held: it is ringed otherwise; lifted, a typed colour is stored there, point 0 kept.
        String first = Integer.toHexString(((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors()[0]);
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, pointAt(bar, 1), y));
        int held = pictured(editor.getWindow().getDecorView(), "gradient-point-held").getPixel(at.left + (int) (pointAt(bar, 1) + ring), at.top + y);
        assertTrue("the held point's ring " + Integer.toHexString(held) + " told apart from " + Integer.toHexString(rings[2]),
                androidx.core.graphics.ColorUtils.calculateContrast(held, rings[2]) >= 3);
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, pointAt(bar, 1), y));
        typedInHexField(editor, "#3949AB");
        int[] stored = ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors();
        assertEquals("points 0 and 2 as stored", Arrays.asList(first, "ff3949ab"), Arrays.asList(Integer.toHexString(stored[0]), Integer.toHexString(stored[2])));

        // Point 2 dragged to three quarters is stored there; point 1 dragged past it stops on it.
        for (float[] drag : new float[][] {{1, 0.75f}, {0.5f, 0.9f}}) {
            bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, pointAt(bar, drag[0]), y));
            bar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, pointAt(bar, drag[1]), y));
            bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, pointAt(bar, drag[1]), y));
            drawFrames(editor);
        }
        float[] positions = ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColorType();
        assertEquals("point 2's position", 0.75f, positions[2], 0.01f);
        assertEquals("point 1 stops on point 2", positions[2], positions[1], 0f);
        assertEquals("point 0's position", 0f, positions[0], 0f);
    }

    /**
     * In the same colour editor's Gradient of three points, the picked point removed by a tap on its item in the gradient list leaves the other points their own colours stored, and the
     * editor shows the picked point's: on a new gradient the pick moves to point 0, and on one opened again with its positions the point that took the removed one's place stays picked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void thePickedGradientPointRemovedLeavesTheOthersTheirOwnColours() throws Exception {
        AppComponentImpl c = TestComponents.running();
        String projectId = contentProject(c, "Trimmed card");
        EditorActivity editor = colourEditorOfANewText("Trimmed card");
        View colours = editor.findViewById(R.id.text_color_layout);
        typedInHexField(editor, "#FF7043");
        colours.findViewById(R.id.color_customization_mode_gradient_text).performClick();
        drawFrames(editor);
        for (boolean reopened : new boolean[] {false, true}) {
            colours.findViewById(R.id.add_point).performClick();
            drawFrames(editor);
            if (reopened) {
                colours.findViewById(R.id.color_customization_close).performClick();
                idle(editor);
                tapCustomSwatch(editor);
                drawFrames(editor);
            }
            View bar = colours.findViewById(R.id.gradient_adjustment);
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                bar.dispatchTouchEvent(touch(action, pointAt(bar, 0.5f), bar.getHeight() / 2));
            }
            typedInHexField(editor, "#3949AB");
            int[] before = ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors();
            RecyclerView points = colours.findViewById(R.id.gradient_colors_recycler_view);
            points.findViewHolderForAdapterPosition(1).itemView.performClick();
            drawFrames(editor);
            int[] stored = ((EditorElementProperties.Text) firstElement(c, projectId)).getTextColors();
            assertEquals("reopened " + reopened + ": the points left", Arrays.asList(Integer.toHexString(before[0]), Integer.toHexString(before[2])),
                    Arrays.asList(Integer.toHexString(stored[0]), Integer.toHexString(stored[1])));
            assertEquals("reopened " + reopened + ": the colour shown", "#" + Integer.toHexString(stored[reopened ? 1 : 0] & 0xffffff | 0x1000000).substring(1).toUpperCase(),
                    ((EditText) colours.findViewById(R.id.color_edit_text)).getText().toString());
        }
    }

    /** Where the gradient bar draws the centre of its point at the position: inset at each end by the point's radius and half its ring. */
    private static float pointAt(View bar, float position) {
        float inset = bar.getResources().getDimension(R.dimen.gradient_adjustment_control_radius)
                + bar.getResources().getDimension(R.dimen.gradient_adjustment_control_stroke_width) / 2;
        return inset + position * (bar.getWidth() - 2 * inset);
    }

    /** The colour editor of a new text on the named card, opened as a user opens it: the card from the customise tab, the text's Color tool, its popup's custom swatch. */
    private EditorActivity colourEditorOfANewText(String name) throws InterruptedException {
        EditorActivity editor = editorOnContentCard(name);
        openToolOfANewElement(editor, 0, 2);
        tapCustomSwatch(editor);
        return editor;
    }

    /** A tap on the colour popup's custom swatch, a while after the popup shows (PowerSpinner closes on a pick only 150 ms, on the wall clock, after it opened). */
    private static void tapCustomSwatch(EditorActivity editor) throws InterruptedException {
        PowerSpinnerView spinner = editor.findViewById(R.id.text_color_layout).findViewById(ResourceIds.element_color_selection_spinner);
        openPopup(editor, spinner);
        Thread.sleep(150);
        spinner.getSpinnerRecyclerView().findViewHolderForAdapterPosition(spinner.getSpinnerRecyclerView().getAdapter().getItemCount() - 1).itemView.performClick();
        idle(editor);
    }

    /** A colour typed into the colour editor's hex field, as a user types it once the field has the focus. */
    private static void typedInHexField(EditorActivity editor, String colour) {
        EditText hex = editor.findViewById(R.id.text_color_layout).findViewById(R.id.color_edit_text);
        hex.requestFocus();
        hex.setText(colour);
        drawFrames(editor);
    }

    /** How many pixels of the picker's drop-down arrow, at its end inside its padding, stand out (3:1) from the page at the picker's top corner. */
    private static int arrowPixelsRead(Bitmap drawn, PowerSpinnerView picker) {
        Rect at = shownAt(picker);
        int arrowWidth = picker.getCompoundDrawables()[2].getBounds().width(), page = drawn.getPixel(at.left + 1, at.top + 1), read = 0;
        for (int x = at.right - picker.getPaddingRight() - arrowWidth; x < at.right - picker.getPaddingRight(); x++) {
            for (int y = at.top; y < at.bottom; y++) {
                read += androidx.core.graphics.ColorUtils.calculateContrast(drawn.getPixel(x, y), page) >= 3 ? 1 : 0;
            }
        }
        return read;
    }

    /** A finger's tap on the palette's bright corner (90% across, 10% down). */
    private static void tapBrightCorner(View palette) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            palette.dispatchTouchEvent(touch(action, palette.getWidth() * 0.9f, palette.getHeight() * 0.1f));
        }
    }

    /** Two frames of the window drawn as the screen draws them, idling after each: the colour views read their colours back from what they drew. */
    private static void drawFrames(EditorActivity editor) {
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 2; i++) {
            editor.getWindow().getDecorView().draw(new android.graphics.Canvas(frame));
            idle(editor);
        }
    }

    /** The "New home card" form's ratio picker shows its drop-down arrow, readable on the form beside the ratio (picture target/ratio-arrow.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theNewHomeCardFormsRatioPickerShowsItsArrow() throws Exception {
        AppCompatActivity activity = customiseTab();
        ((TabLayout) activity.findViewById(R.id.customization_tabs)).getTabAt(1).select();
        idle(activity);
        activity.findViewById(R.id.add_customization_in_context_button).performClick();
        idle(activity);
        Dialog form = ShadowDialog.getLatestDialog();
        PowerSpinnerView ratios = form.findViewById(R.id.aspectRatioSpinner);
        int read = arrowPixelsRead(pictured(form.getWindow().getDecorView(), "ratio-arrow"), ratios);
        assertTrue("the arrow's pixels that read on the form: " + read, read > ratios.getCompoundDrawables()[2].getBounds().width());
        form.dismiss();
    }

    /** A template's share that fails (offline) shows the share dialog's text, which says so, drawn readable on the dialog (picture target/share-failed.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFailedShareSaysSoInTheShareDialog() throws Exception {
        AppComponentImpl c = TestComponents.running();
        c.editorProjectsProvider.get().createProject("Porch offline", EditorProjectType.WIDGET_TEMPLATE, 1f,
                Arrays.asList(EditorProjectAction.values()), Collections.emptyList(), ProjectOrigin.USER, null).blockingGet();
        AppCompatActivity activity = customiseTab();
        await(activity, () -> c.data.appPreferencesProvider.get().isStockProjectsSynced().blockingGet());
        atTop(activity, "Porch offline");
        Dialog share = sharedFromItsRow(activity, "Porch offline");
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            ((RecyclerView) share.findViewById(ResourceIds.dialog_share_project_intent_list)).getChildAt(0).findViewById(ResourceIds.share_intent_button).performClick();
            TextView failed = share.findViewById(ResourceIds.dialog_share_project_loading_text);
            await(activity, () -> failed.getVisibility() == View.VISIBLE);
            idle(share);
            assertEquals(View.VISIBLE, failed.getVisibility());
            assertEquals(activity.getString(R.string.dialog_editor_share_project_error), failed.getText().toString());
            MessagingInjectorsTest.readsOn(pictured(share.getWindow().getDecorView(), "share-failed"), failed, "the failed share's text");
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
            share.dismiss();
        }
    }
}
