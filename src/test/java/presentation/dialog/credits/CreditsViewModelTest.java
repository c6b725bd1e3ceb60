package presentation.dialog.credits;

import static org.junit.Assert.assertEquals;

import com.gmail.legendaryquotesapp.io.configuration.impl.CreditsLoader;
import com.google.gson.Gson;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import h.d.a.m.source.Action;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** I5: the credits dialog's view model lists the entries of the bundled credits.json. */
@RunWith(RobolectricTestRunner.class)
public class CreditsViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void creditsComeFromTheAssetFile() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        CreditsViewModel viewModel = new CreditsViewModel(new CreditsLoader(RuntimeEnvironment::getApplication, new Gson()));
        shadowOf(Looper.getMainLooper()).idle();

        List<Action> credits = viewModel.getCredits().getValue();
        assertEquals(3, credits.size());
        assertEquals("Icons", credits.get(1).getWho());
        assertEquals("Material Design icons, Apache License 2.0", credits.get(1).getWhat());
    }
}
