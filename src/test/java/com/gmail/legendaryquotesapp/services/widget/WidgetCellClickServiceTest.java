package com.gmail.legendaryquotesapp.services.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.widget.realm.WidgetRepositoryFactory;
import com.gmail.legendaryquotesapp.application.di.TestComponents;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import io.reactivex.Completable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job H3: a widget tap with a specific action runs it for the widget's project; an unlinked widget runs nothing. */
@RunWith(RobolectricTestRunner.class)
public class WidgetCellClickServiceTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final List<String> handled = new ArrayList<>();
    private final WidgetCellClickService service = new WidgetCellClickService();

    @Before
    public void setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        service.widgetPropertiesRepository = WidgetRepositoryFactory.create(() -> realm).get();
        service.actionsHandler = (projectId, actionType) -> Completable.fromAction(() -> handled.add(projectId + ":" + actionType));
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    private void tap(int widgetId, EditorElementActionType actionType) {
        Intent intent = new Intent("action_handle_specific");
        intent.putExtra("arg_specific_action", actionType.toString());
        intent.putExtra("appWidgetId", widgetId);
        service.onHandleWork(intent);
    }

    @Test
    public void actionRunsForTheLinkedProjectOnly() {
        service.widgetPropertiesRepository.setWidgetProjectId(3, "project-3").blockingAwait();

        tap(3, EditorElementActionType.EDIT_TEMPLATE);
        tap(4, EditorElementActionType.EDIT_TEMPLATE);

        assertEquals(1, handled.size());
        assertEquals("project-3:EDIT_TEMPLATE", handled.get(0));
    }

    /** As the program injects it: an edit tap opens the editor on the widget's template. */
    @Test
    public void anEditTapOpensTheEditorOnTheWidgetsTemplate() {
        WidgetCellClickService injected = Robolectric.buildService(WidgetCellClickService.class).create().get();
        injected.widgetPropertiesRepository.setWidgetProjectId(6, "project-6").blockingAwait();

        injected.onHandleWork(new Intent("action_handle_specific").putExtra("arg_specific_action", "EDIT_TEMPLATE").putExtra("appWidgetId", 6));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("project-6", opened.getStringExtra("projectId"));
    }
}
