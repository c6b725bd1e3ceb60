package com.gmail.legendaryquotesapp.presentation.modals.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Answering.quiet;

import android.os.Looper;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;
import com.gmail.legendaryquotesapp.io.messaging.conversation.realm.RealmConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.remote.RemoteConversationDataSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.repository.ConversationRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.Message;
import com.gmail.legendaryquotesapp.io.messaging.message.impl.MessageRepositoryImpl;
import com.gmail.legendaryquotesapp.io.messaging.message.model.RealmMessageDatabase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/** K1: a bug report sent from the contact form opens a conversation on the server, kept with its first message. */
@RunWith(RobolectricTestRunner.class)
public class ContactViewModelTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void sentBugReportBecomesAConversationWithItsMessage() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FirebaseAuth.getInstance().signInAnonymously();
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        RealmConversationDataSource conversations = new RealmConversationDataSource(realm);
        RealmMessageDatabase messages = new RealmMessageDatabase(realm);
        ContactViewModel viewModel = new ContactViewModel(quiet(AppPreferences.class, null), new ConversationRepositoryImpl(conversations,
                new RemoteConversationDataSource(FirebaseFunctions.getInstance(), new Gson()), new MessageRepositoryImpl(messages)),
                quiet(AnalyticsEvents.class, null));

        viewModel.reportBug();
        viewModel.onMessageChanged("  The widget stays blank  ");
        viewModel.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ContactViewEffects.SaveSuccessEffect.INSTANCE, viewModel.getEffects().getValue());
        List<? extends Conversation> sent = conversations.getConversationsByUser(FirebaseAuth.getInstance().getCurrentUser().getUid()).blockingFirst();
        assertEquals(1, sent.size());
        assertEquals(ConversationType.BUG_REPORT, sent.get(0).getType());
        List<? extends Message> first = new MessageRepositoryImpl(messages).getMessages(sent.get(0).getId()).getCollection();
        assertEquals("The widget stays blank", first.get(0).getContent());
    }
}
