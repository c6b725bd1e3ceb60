/*
 * Handles a personalization message by reading the user's category keys and requesting
 * personalized content for the message's quote ids, author ids, text and blocked flag together
 * with those categories. It then saves the returned quotes, authors and categories through the
 * content use cases. The steps run in order as one chain, so a failure in any step fails the
 * returned Completable and nothing is saved.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.data.sync;

import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;
import com.gmail.legendaryquotesapp.services.messaging.content.PersonalizationContentMessage;
import app.quotes.model.QuotesResponse;
import app.user.RemoteSource;
import app.content.ContentUseCases;
import app.prefs.AppPreferences;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class UserPreferencesSyncHandler implements MessageHandler<PersonalizationContentMessage> {
    
    @Override
    public Completable handle(final PersonalizationContentMessage message) {
     // Fetch the personalized content for the user's categories and store it locally
     return userPreferencesUseCases.getCategoryKeys().firstOrError().map(kotlin.collections.ArraysKt::asList).observeOn(Schedulers.io()).flatMap(new Function<List<String>, Single<QuotesResponse>>() {
      @Override
      public final Single<QuotesResponse> apply(List<String> userCategoryIds) {
       return userApi.getPersonalizedContent(message.getQuoteIds(), message.getAuthorIds(), userCategoryIds,
               message.getMessage(), message.isBlocked());
      }
     }).observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(new Function<QuotesResponse, CompletableSource>() {
      @Override
      public final Completable apply(QuotesResponse response) {
       return contentUseCases.saveContent(response.getQuotes(), response.getAuthors(), response.getCategories());
      }
     });
    }
    
    private final RemoteSource userApi;
    private final AppPreferences userPreferencesUseCases;
    private final ContentUseCases contentUseCases;
    
    
    public UserPreferencesSyncHandler(RemoteSource userApi, AppPreferences userPreferencesUseCases, ContentUseCases contentUseCases) {
     this.userApi = userApi;
     this.userPreferencesUseCases = userPreferencesUseCases;
     this.contentUseCases = contentUseCases;
    }
}
