/*
 * Describes a list row built around a resource of type T. Trend type, resource type and id are
 * plain values, while trend info, contributor flag, offset changes, background image and favorite
 * state are RxJava streams. QuoteItemData implements it with T = Quote.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import android.graphics.Bitmap;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import io.reactivex.Observable;

public interface QuoteItem<T> {

    TrendType getTrendType();

    Observable<ResourceTrendInfo> getTrendInfoObservable();

    Observable<Boolean> isContributor();

    TrendResourceType getResourceType();

    String getResourceId();

    Observable<Object> getItemOffsetsChangeNotification();

    Observable<Bitmap> getBackgroundBitmap();

    Observable<Boolean> isFavorite();

    T getResource();
}
