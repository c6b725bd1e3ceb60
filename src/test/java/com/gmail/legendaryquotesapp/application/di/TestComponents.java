package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import app.author.lookup.AuthorRealm;
import app.quote.feed.QuotesViewModel;
import app.quotes.realm.QuoteRealm;

/** The component of the running LegendaryQuotesApplication (which keeps it private), for tests that read its data graph. */
public final class TestComponents {
    private TestComponents() {
    }

    public static AppComponentImpl running() {
        try {
            Field component = LegendaryQuotesApplication.class.getDeclaredField("appComponent");
            component.setAccessible(true);
            return (AppComponentImpl) component.get(RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Moves the clock on past the click throttle and debounce (3 x 300 ms), running what is due on the paused main looper. */
    static void idle() {
        for (int i = 0; i < 3; i++) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /**
     * Stores an author with count quotes (ids idPrefix1..count, texts "textPrefix 1".."textPrefix count"), in a store emptied
     * first where asked, and draws today's quotes from the store as the quote updater does; the caller idles, then reads them.
     */
    static QuotesViewModel drawTodaysQuotes(AppComponentImpl component, boolean emptyStore, String authorId, String authorName,
                                            String idPrefix, String textPrefix, int count) {
        storeAuthor(component, emptyStore, authorId, authorName, idPrefix, textPrefix, count);
        QuotesViewModel quotes = component.data.quotesProvider.get();
        quotes.rotateDailyQuotes().test();
        return quotes;
    }

    /** Stores an author with count quotes (ids idPrefix1..count, texts "textPrefix 1".."textPrefix count"), in a store emptied first where asked. */
    static void storeAuthor(AppComponentImpl component, boolean emptyStore, String authorId, String authorName,
                            String idPrefix, String textPrefix, int count) {
        component.data.realmProvider.get().executeTransaction(realm -> {
            if (emptyStore) {
                realm.deleteAll();
            }
            AuthorRealm author = new AuthorRealm();
            author.realmSet$_id(authorId);
            author.realmSet$_name(authorName);
            for (int i = 1; i <= count; i++) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id(idPrefix + i);
                quote.realmSet$_text(textPrefix + " " + i);
                author.getAuthorQuotes().add(quote);
            }
            realm.insertOrUpdate(author);
        });
    }
}
