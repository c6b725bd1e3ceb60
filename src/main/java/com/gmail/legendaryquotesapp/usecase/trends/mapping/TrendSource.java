/*
 * Exposes one operation, create, which reports completion or failure as a Completable.
 */
package com.gmail.legendaryquotesapp.usecase.trends.mapping;

import io.reactivex.Completable;

public interface TrendSource {
    Completable create();
}
