/*
 * Views and services TrendItemBinder needs from one trend row: the icons and text it sets, the
 * rank ticker, a background setter, the event bus for toggle events and the row's window position.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.trends;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookData;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.robinhood.ticker.TickerView;

public interface TrendViewBinder {

    void setBackground(Drawable drawable);

    ImageView getTrendingIcon();

    HookEvent<ResourceContributionToggleHookData> getEventBus();

    TextView getTrendingText();

    TickerView getTicker();

    View getSharesIcon();

    ImageView getFavoriteIcon();

    /**
     * TrendItemBinder reads index 1 as the row's top on screen to compute background progress.
     */
    int[] getWindowLocation();
}
