/*
 * Binds an ObleLia to a tip card. It sets a shared-element transition name on the cover wrapper,
 * fills in the topic, and asks the registered hook listener to load the cover from the first
 * slide. The last slide and tip id are kept across binds, so a rebind with the same first slide
 * sends no image request. getTransitionPair rebuilds the same transition name from the last bound
 * id.
 */
package com.gmail.legendaryquotesapp.presentation.modules.oblelia;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

import app.ResourceIds;
import app.oblelia.model.ObleLia;
import app.binding.ViewExtKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObleLiaViewHolder extends HookedView<ObleLia> {
    private String lastSlide;
    private String lastTipId;
    private final View view;

    public ObleLiaViewHolder(View view) {
        super();
        this.view = view;
    }

    @Override
    public void bind(ObleLia data) {
        super.bind(data);
        CardView coverWrapper = (CardView) view.findViewById(ResourceIds.weekly_tip_cover_wrapper);
        // The name is formatted from the tip id and index 0, and getTransitionPair formats the
        // same pair, so the two strings match for the shared-element transition.
        ViewExtKt.setTransitionNameCompat(coverWrapper,
                view.getResources().getString(R.string.weekly_tip_transition_name_format, data.getId(), Integer.valueOf(0)));
        ((TextView) view.findViewById(R.id.weekly_tip_topic)).setText(data.getTopic());
        // Assumes at least one slide; only the first slide feeds the cover.
        String slide = (String) data.getSlides().get(0);
        // Only load the cover image when the first slide changed since the last bind
        if (!Intrinsics.areEqual(slide, lastSlide)) {
            HookEvent hook = getHook(LoadObleLiaImageHook.class);
            AppCompatImageView cover = (AppCompatImageView) view.findViewById(ResourceIds.weekly_tip_cover);
            hook.dispatch(new LoadObleLiaImageHookData(cover, slide));
        }
        // Stored after the comparison so the next bind checks against this slide; on the first
        // bind lastSlide is null, so a non-null slide always triggers a load.
        lastSlide = slide;
        lastTipId = data.getId();
    }

    /**
     * Reads lastTipId, so it reflects the item bound most recently; before any bind, null is
     * passed to the format.
     */
    public final Pair<View, String> getTransitionPair() {
        return TuplesKt.to((CardView) view.findViewById(ResourceIds.weekly_tip_cover_wrapper),
                view.getResources().getString(R.string.weekly_tip_transition_name_format, lastTipId, Integer.valueOf(0)));
    }
}
