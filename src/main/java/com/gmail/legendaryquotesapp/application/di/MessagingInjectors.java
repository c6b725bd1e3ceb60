/*
 * Wires message handling into the component: register builds a parser map and a handler map keyed
 * by MessageType and joins them in one lazily built MessageRouterImpl. It then gives that router
 * to the system-messenger provider stored on the component and to the injector for
 * MessageReceiverService, so queued system messages and push messages reach the same handler
 * instances. Nearly everything sits behind providers, so nothing is built until a message is
 * routed or the service is injected. The component's data graph must already be set when register
 * runs, because its providers are read at the start.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.di.work.OneTimeSyncUserProfileFactory;
import com.gmail.legendaryquotesapp.application.di.work.OneTimeWorkRequests;
import com.gmail.legendaryquotesapp.application.messaging.MessagingModule;
import com.gmail.legendaryquotesapp.application.messaging.ProvideContentMessageHolderParserFactory;
import com.gmail.legendaryquotesapp.application.messaging.ProvideConversationUpdateParserFactory;
import com.gmail.legendaryquotesapp.application.messaging.ProvideLikedContentParserFactory;
import com.gmail.legendaryquotesapp.application.messaging.ProvideNewMessageParserFactory;
import com.gmail.legendaryquotesapp.application.messaging.ProvidePersonalizationParserFactory;
import com.gmail.legendaryquotesapp.application.messaging.ProvideStatusListParserFactory;
import com.gmail.legendaryquotesapp.application.messaging.ProvideUserChangeParserFactory;
import com.gmail.legendaryquotesapp.application.messaging.ProvideUserProfileUpdateParserFactory;
import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.MessageReceiverInjector;
import com.gmail.legendaryquotesapp.services.messaging.MessageReceiverService;
import com.gmail.legendaryquotesapp.services.messaging.PayloadParser;
import com.gmail.legendaryquotesapp.services.messaging.billing.BillingMessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.MessageRouterImpl;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.data.sync.LikeTrendSender;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.data.sync.UserPreferencesSyncHandler;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.notification.ConversationUpdateHandlerFactory;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.notification.NewMessageHandlerFactory;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.profile.InstanceIdSyncHandler;
import com.gmail.legendaryquotesapp.services.messaging.dispatch.profile.ProfileSyncScheduler;
import com.gmail.legendaryquotesapp.services.messaging.userchange.UserChangeMessageHandlerFactory;
import com.gmail.legendaryquotesapp.usecase.trends.change.TrendChangeUseCaseImpl;
import com.google.gson.Gson;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Provider;

import app.MessageType;
import app.auth.impl.AuthRepositoryImplFactory;
import app.messaging.system.SystemMessageHandlerFactory;
import app.messaging.system.impl.IntermediateMessageBusImpl;
import app.quote.remote.FirebaseRemoteSource;
import app.signout.RequestSender;
import app.sync.categories.ContentSyncer;
import app.trends.repository.TrendsRepositoryImpl;
import app.trends.repository.firebase.FirebaseTrendsApi;
import app.user.UserRepository2;
import app.user.impl.FirebaseTokenProvider;
import app.user.impl.UserRepositoryFactory;
import app.user.local.UserRealmRepositoryFactory;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import io.realm.Realm;
import trend.db.TrendRepository;

/**
 * The local system-message queue the Application subscribes to: a Realm store fed by the
 * in-process bus, drained through the same router as push messages, and the push service.
 * The Realm, Gson and functions are the data graph's; a retried user change goes through the
 * profile's sign-in sender.
 */
final class MessagingInjectors {

    /**
     * Only the static register method is used, so the class is never instantiated.
     */
    private MessagingInjectors() {
    }

    /**
     * Only providers are read from the component here; signIn is first dereferenced when the
     * USER_CHANGED_RETRY handler is built, which happens when the router is first created.
     */
    static void register(AppComponentImpl c, Provider<RequestSender> signIn) {
        Provider<Gson> gson = c.data.gsonProvider;
        Provider<Realm> realm = c.data.realmProvider;
        Provider<com.google.firebase.functions.FirebaseFunctions> functions = c.data.firebaseFunctionsProvider;
        // DoubleCheck gives one FirebaseRemoteSource per component, shared by the LIKED_CONTENT
        // and BLOCKED_CONTENT handlers; functions and gson are read on its first get().
        Provider<FirebaseRemoteSource> remote = DoubleCheck.provider(() -> new FirebaseRemoteSource(functions.get(), gson.get()));
        Provider<UserRepository2> users = c.data.userRepositoryProvider;
        // Not wrapped in DoubleCheck, so whether the two profile handlers share one WorkerConfig
        // depends on the factory; each handler calls profileSync.get() on its own.
        Provider<h.d.a.workconfig.WorkerConfig> profileSync = OneTimeSyncUserProfileFactory.create(new OneTimeWorkRequests());

        // One MessagingModule instance backs all eight parser factories.
        MessagingModule messaging = new MessagingModule();
        // Each get() rebuilds the map and calls get() on every parser factory at once, so all
        // eight parsers are made together; EnumMap iterates in MessageType declaration order,
        // whatever the put order.
        Provider<Map<MessageType, PayloadParser<?>>> parsers = () -> {
            Map<MessageType, PayloadParser<?>> map = new EnumMap<>(MessageType.class);
            // Both maps use the same eight MessageType keys; what the router does with a type
            // missing from either map is decided in MessageRouterImpl.
            map.put(MessageType.PLAY_BILLING_SUBSCRIPTION_STATUS, ProvideStatusListParserFactory.create(messaging, gson).get());
            map.put(MessageType.NEW_MESSAGE, ProvideNewMessageParserFactory.create(messaging, gson).get());
            map.put(MessageType.CONVERSATION_UPDATE, ProvideConversationUpdateParserFactory.create(messaging, gson).get());
            map.put(MessageType.USER_CHANGED_RETRY, ProvideUserChangeParserFactory.create(messaging, gson).get());
            map.put(MessageType.BLOCKED_CONTENT, ProvidePersonalizationParserFactory.create(messaging, gson).get());
            map.put(MessageType.LIKED_CONTENT, ProvideLikedContentParserFactory.create(messaging, gson).get());
            map.put(MessageType.PROFILE_UPDATED, ProvideUserProfileUpdateParserFactory.create(messaging, gson).get());
            map.put(MessageType.PROFILE_REQUEST_SYNC, ProvideContentMessageHolderParserFactory.create(messaging, gson).get());
            return map;
        };
        // The conversation handlers (NEW_MESSAGE, CONVERSATION_UPDATE) notify a reply; BLOCKED_CONTENT fetches the
        // content for the user's categories; USER_CHANGED_RETRY joins with the sign-out use case.
        Provider<Map<MessageType, MessageHandler<?>>> handlers = () -> {
            // Every handler is constructed when this map is built, and the router below requests
            // the map only once.
            Map<MessageType, MessageHandler<?>> map = new EnumMap<>(MessageType.class);
            map.put(MessageType.PLAY_BILLING_SUBSCRIPTION_STATUS, new BillingMessageHandler(c.data.billingRepositoryProvider.get()));
            // The Realm is taken once, when the map is built, and is then held by the
            // TrendRepository that sits under the trend change use case.
            map.put(MessageType.LIKED_CONTENT, new LikeTrendSender(remote.get(), new TrendChangeUseCaseImpl(new TrendsRepositoryImpl(
                    new TrendRepository(realm.get()), new FirebaseTrendsApi(functions.get(), gson.get())))));
            // PROFILE_UPDATED and PROFILE_REQUEST_SYNC both get the user repository, the
            // component's work scheduler and a profile-sync WorkerConfig; only the PROFILE_UPDATED
            // handler also gets a token provider.
            map.put(MessageType.PROFILE_UPDATED, new InstanceIdSyncHandler(users.get(), new FirebaseTokenProvider(),
                    c.workScheduler(), profileSync.get()));
            map.put(MessageType.PROFILE_REQUEST_SYNC, new ProfileSyncScheduler(users.get(), c.workScheduler(), profileSync.get()));
            // signIn is passed on as a provider, so the sender is resolved inside that handler,
            // not here.
            map.put(MessageType.USER_CHANGED_RETRY, UserChangeMessageHandlerFactory.create(signIn).get());
            // The conversation handlers receive providers rather than values, including the
            // context.
            map.put(MessageType.NEW_MESSAGE, NewMessageHandlerFactory.create(c.data.conversationsProvider, c.data.appPreferencesProvider, c.contextProvider).get());
            map.put(MessageType.CONVERSATION_UPDATE, ConversationUpdateHandlerFactory.create(c.data.conversationsProvider, c.data.appPreferencesProvider, c.contextProvider).get());
            map.put(MessageType.BLOCKED_CONTENT, new UserPreferencesSyncHandler(remote.get(), c.data.appPreferencesProvider.get(),
                    c.data.contentProvider.get()));
            return map;
        };
        // One router per component; its first get() builds both maps, and every later get()
        // returns that same router.
        Provider<MessageRouterImpl> router = DoubleCheck.provider(() -> new MessageRouterImpl(handlers.get(), parsers.get()));
        // The raw Provider casts bypass generic checks, so the types must line up at runtime;
        // DoubleCheck makes the messenger a single instance, while the bus lambda would yield a
        // new IntermediateMessageBusImpl on each call.
        c.systemMessengerProvider = (Provider) DoubleCheck.provider(SystemMessageHandlerFactory.create(
                () -> new IntermediateMessageBusImpl(gson.get()),
                c.data.systemMessagesProvider, (Provider) router));
        // Push messages (such as a support reply) go through the same router.
        AndroidInjector.Factory<MessageReceiverService> push = service -> instance -> {
            // router.get() returns the shared router, while users.get() is called again on each
            // injection.
            MessageReceiverInjector.injectMessageDistributer(instance, router.get());
            MessageReceiverInjector.injectUserRepository(instance, users.get());
        };
        // The service is registered by class; each lookup returns the same factory, which ignores
        // the service argument.
        c.serviceInjectors.put(MessageReceiverService.class, () -> push);
    }
}
