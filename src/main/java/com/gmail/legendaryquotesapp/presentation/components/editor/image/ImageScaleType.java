/*
 * Lists the image scale modes the editor offers, and ties each one to a string resource that
 * supplies its label in the spinner.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.image;

import com.gmail.legendaryquotesapp.R;

public enum ImageScaleType {

    FIT_CENTER(R.string.editor_tool_image_scale_type_fit_center),
    CENTER_CROP(R.string.editor_tool_image_scale_type_center_crop);

    /**
     * String resource id that ScaleTypeItem resolves into the item's title.
     */
    private final int descriptionRes;

    ImageScaleType(int descriptionResId) {
        this.descriptionRes = descriptionResId;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }
}
