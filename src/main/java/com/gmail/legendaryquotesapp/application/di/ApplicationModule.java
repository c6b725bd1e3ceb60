package com.gmail.legendaryquotesapp.application.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;

import app.config.ConfigRepository;
import app.config.remote.FirebaseConfigRepository;
import app.permission.PermissionManager;
import app.preferences.UserPreferencesRepository;
import app.preferences.realm.RealmUserPreferences;
import app.permission.PermissionRequester;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangeSerializer;
import app.profile.changes.store.GsonDataConverter;
import app.profile.changes.store.IdentifierFormatter;
import app.user.merge.UserMergeSource;
import app.util.shuffle.Shuffler;
import h.d.a.m.id.IdGenerator;
import h.d.a.m.image.ImageLoader;
import h.d.a.m.image.glide.GlideImageLoader;
import io.realm.Realm;
import h.d.a.m.id.uuid.UuidGenerator;

/**
 * The application-wide providers that the factories of this package call: one instance of the
 * module lives in the component, and each method builds what its factory hands out.
 */
public final class ApplicationModule {

    public IdGenerator idGenerator() {
        return new UuidGenerator();
    }

    public Gson jsonParser() {
        return new Gson();
    }

    public ImageLoader imageLoader(Context context) {
        return new GlideImageLoader(context);
    }

    public PermissionRequester permissionRequester() {
        return new PermissionManager();
    }

    public ProfileChangeIdFormatter profileChangeIdFormatter() {
        return new IdentifierFormatter();
    }

    public ProfileChangeSerializer profileChangeSerializer(Gson gson) {
        return new GsonDataConverter(gson);
    }

    public SharedPreferences sharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * WorkManager is initialised here, once, with the app's worker factory, so every worker is
     * built with its collaborators; later calls return the same instance.
     */
    public WorkManager workManager(Context context, WorkerFactory workerFactory) {
        synchronized (ApplicationModule.class) {
            try {
                WorkManager.initialize(context, new Configuration.Builder().setWorkerFactory(workerFactory).build());
            } catch (IllegalStateException alreadyInitialized) {
                // The process initialised it before; the existing instance is kept.
            }
        }
        return WorkManager.getInstance(context);
    }

    public FirebaseAuth firebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    public FirebaseFunctions firebaseFunctions() {
        return FirebaseFunctions.getInstance();
    }

    public FirebaseStorage firebaseStorage() {
        return FirebaseStorage.getInstance();
    }

    public UserPreferencesRepository userPreferencesRepository(Realm realm) {
        return new RealmUserPreferences(realm);
    }

    public Shuffler shuffler() {
        return new Shuffler();
    }

    /** The remote config with its defaults, fetched again for each signed-in user. */
    public ConfigRepository configRepository(UserMergeSource userMergeSource, Gson gson) {
        return new FirebaseConfigRepository(FirebaseRemoteConfig.getInstance(), userMergeSource, gson);
    }
}
