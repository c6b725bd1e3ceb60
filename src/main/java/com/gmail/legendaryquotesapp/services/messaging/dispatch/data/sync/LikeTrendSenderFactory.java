/*
 * Dagger factory that builds a LikeTrendSender from two providers. create and the constructor only
 * store the providers, and each get call reads both of them and returns a new sender.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.data.sync;

import com.gmail.legendaryquotesapp.usecase.trends.change.TrendChangeUseCase;
import app.user.RemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikeTrendSenderFactory implements Factory<LikeTrendSender> {
    
    public static LikeTrendSenderFactory create(Provider<RemoteSource> userApiProvider, Provider<TrendChangeUseCase> updateLocalTrendRankProvider) {
     return new LikeTrendSenderFactory(userApiProvider, updateLocalTrendRankProvider);
    }
    
    @Override
    public LikeTrendSender get() {
     // Providers are read at get time, not when the factory is built, so each sender receives
     // whatever the providers return at that moment.
     return new LikeTrendSender(userApiProvider.get(), updateLocalTrendRankProvider.get());
    }
    
    
    public LikeTrendSenderFactory(Provider<RemoteSource> userApiProvider, Provider<TrendChangeUseCase> updateLocalTrendRankProvider) {
     this.userApiProvider = userApiProvider;
     this.updateLocalTrendRankProvider = updateLocalTrendRankProvider;
    }
    
    private final Provider<RemoteSource> userApiProvider;
    private final Provider<TrendChangeUseCase> updateLocalTrendRankProvider;
}
