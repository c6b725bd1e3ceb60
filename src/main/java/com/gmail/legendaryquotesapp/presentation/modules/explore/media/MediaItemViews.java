/*
 * Gives MediaItemHolder the row's image, badge and title views and its resources, without tying it
 * to any particular way of finding views.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

public interface MediaItemViews {
    
    ImageView getImageView();
    
    ImageView getBadgeView();
    
    TextView getTitleView();
    
    Resources getResources();
}
