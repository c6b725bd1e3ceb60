/*
 * Converts a pin attempt result, either a membership-required pair or a pinned flag, into the
 * FavoriteQuotesAction the view shows. The right side becomes ShowCurrentQuoteSet for the quote id
 * given at construction; the left side is passed to BillingResultMapper and becomes
 * ShowMembershipRequired.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import com.gmail.legendaryquotesapp.billing.PremiumFeature;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;
import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesAction.ShowCurrentQuoteSet;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PinnedStateMapper<T, R> implements Function {
    final String quoteId;

    public final FavoriteQuotesAction apply(arrow.core.Either<? extends Pair<? extends PremiumFeatureKind, PremiumFeature>, Boolean> membershipRequiredOrIsPinned) {
        Intrinsics.checkParameterIsNotNull(membershipRequiredOrIsPinned, "membershipRequiredOrIsPinned");
        // map transforms only a right value through QuoteSetMapper, and getOrHandle then returns
        // that action or applies BillingResultMapper to the left pair. For example, Right(true)
        // becomes ShowCurrentQuoteSet(quoteId, true).
        return (FavoriteQuotesAction) arrow.core.EitherKt.getOrHandle(membershipRequiredOrIsPinned.map(new QuoteSetMapper()), BillingResultMapper.INSTANCE);
    }

    @Override
    public Object apply(Object value) {
        return apply((arrow.core.Either) value);
    }

    PinnedStateMapper(String quoteId) {
        this.quoteId = quoteId;
    }


    /**
     * Inner, non-static class so mapPinned can read the enclosing quoteId; each instance is tied
     * to the mapper that created it.
     */
    final class QuoteSetMapper extends Lambda implements Function1 {
        public final ShowCurrentQuoteSet mapPinned(boolean isPinned) {
            return new ShowCurrentQuoteSet(quoteId, isPinned);
        }

        @Override
        public Object invoke(Object value) {
            return mapPinned(((Boolean) value).booleanValue());
        }

        QuoteSetMapper() {
            super(1);
        }
    }
}
