/*
 * Compound view for the editor's new-element floating button and its customisation menu. The
 * constructor inflates the layout, raises the animated icon and attaches three adapters to the
 * FABMenu that pass its callbacks on to this view's own listener fields. The adapters read those
 * fields on every call, so a listener set later through a setter takes effect without rewiring the
 * menu. Expanding the menu scales and rotates the icon before the expand listener is told.
 * animateShow and animateHide fade the button and icon together, and child lookups go through a
 * lazily filled id-to-view cache.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ResourceIds;
import app.android.ViewAnimationsKt;
import app.android.dimension.DimensionUtils;
import app.binding.ViewExtKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.core.ui.menus.fab.FABMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.view.ViewCompat;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class EditorFAB extends FrameLayout {
    /**
     * Called by the menu when its expand control is clicked, and its Boolean is handed back to the
     * menu unchanged. Defaults to a function that returns false.
     */
    private Function0<Boolean> menuExpandClickListener;
    /**
     * Told of each expand state change just after the icon animation starts; defaults to a no-op.
     */
    private Function1<? super Boolean, Unit> menuExpandListener;
    /**
     * Receives the id of a clicked menu item; defaults to a no-op.
     */
    private Function1<? super Integer, Unit> menuItemClickListener;
    /**
     * Read once from the editor_element_change_duration integer resource. It is both the fade
     * length and the default delay.
     */
    private final long animationDuration;
    /**
     * Maps a view id to its view; created on first lookup.
     */
    private HashMap viewCache;

    public final Function0<Boolean> getMenuExpandClickListener() {
        return this.menuExpandClickListener;
    }

    public final void setMenuExpandClickListener(Function0<Boolean> listener) {
        this.menuExpandClickListener = listener;
    }

    public final Function1<Boolean, Unit> getMenuExpandListener() {
        // Casts the wildcard-typed field to the exact function type the getter declares.
        return (Function1<Boolean, Unit>) this.menuExpandListener;
    }

    public final void setMenuExpandListener(Function1<? super Boolean, Unit> listener) {
        this.menuExpandListener = listener;
    }

    public final Function1<Integer, Unit> getMenuItemClickListener() {
        return (Function1<Integer, Unit>) this.menuItemClickListener;
    }

    public final void setMenuItemClickListener(Function1<? super Integer, Unit> listener) {
        this.menuItemClickListener = listener;
    }

    // Uses the animation duration as the delay when bit 1 of the mask is set.
    public static void animateShow$default(EditorFAB fab, long delay, int mask, Object marker) {
        // Example: animateShow$default(fab, 0, 1, null) ignores the 0 and waits one
        // animationDuration before the fade starts.
        if ((mask & 1) != 0) {
            delay = fab.animationDuration;
        }

        fab.animateShow(delay);
    }

    /**
     * Button and icon get the same duration and delay, so they fade in together.
     */
    public final void animateShow(long delay) {
        FloatingActionButton button = (FloatingActionButton) this._$_findCachedViewById(ResourceIds.editor_new_element_fab);
        ViewAnimationsKt.fadeIn(button).setDuration(this.animationDuration).setStartDelay(delay).start();
        AppCompatImageView icon = (AppCompatImageView) this._$_findCachedViewById(ResourceIds.new_element_animated_fab_icon);
        ViewAnimationsKt.fadeIn(icon).setDuration(this.animationDuration).setStartDelay(delay).start();
    }

    // Uses the animation duration as the delay when bit 1 of the mask is set.
    public static void animateHide$default(EditorFAB fab, long delay, int mask, Object marker) {
        if ((mask & 1) != 0) {
            delay = fab.animationDuration;
        }

        fab.animateHide(delay);
    }

    public final void animateHide(long delay) {
        FloatingActionButton button = (FloatingActionButton)this._$_findCachedViewById(ResourceIds.editor_new_element_fab);
        // Uses the same timing as animateShow, so the button and icon fade out together.
        ViewAnimationsKt.fadeOut$default(button, false, 1, null).setDuration(this.animationDuration).setStartDelay(delay).start();
        AppCompatImageView icon = (AppCompatImageView)this._$_findCachedViewById(ResourceIds.new_element_animated_fab_icon);
        ViewAnimationsKt.fadeOut$default(icon, false, 1, null).setDuration(this.animationDuration).setStartDelay(delay).start();
    }

    public final FABMenu getFabMenu() {
        FABMenu menu = (FABMenu)this._$_findCachedViewById(ResourceIds.customization_fab_menu);
        return menu;
    }

    // Looks views up once and caches them by id.
    public View _$_findCachedViewById(int id) {
        // The map is built on the first lookup, so lookups made during construction already work.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // On a miss the id is looked up with findViewById. A null result is stored but still
        // counts as a miss next time, so an absent view is searched for again.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public EditorFAB(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are assigned before the menu is wired, so the forwarding adapters never find a
        // null field.
        this.menuExpandClickListener = EditorFABDefaultExpanded.INSTANCE;
        this.menuExpandListener = EditorFABNoopExpandListener.INSTANCE;
        this.menuItemClickListener = EditorFABNoopItemClickListener.INSTANCE;
        this.animationDuration = (long)context.getResources().getInteger(R.integer.editor_element_change_duration);
        // Inflates the menu layout into this view; the lookups below need these children.
        ViewExtKt.inflate$default(this, R.layout.view_editor_new_element_fab_menu, null, true, 2, null);
        AppCompatImageView icon = (AppCompatImageView)this._$_findCachedViewById(ResourceIds.new_element_animated_fab_icon);
        // Raising the icon's elevation to 10 dp places it above siblings that have lower
        // elevation.
        ViewCompat.setElevation(icon, DimensionUtils.dpToPx(10.0F));
        final class ExpandListener extends Lambda implements Function1 {
            public final void onExpandChanged(boolean expanded) {
                final float scale;
                // When expanded the icon grows to 1.5 times and turns 225 degrees; when collapsed
                // it returns to scale 1 and 0 degrees.
                if (expanded) {
                    scale = 1.5F;
                } else {
                   scale = 1.0F;
                }

                float rotation;
                if (expanded) {
                    rotation = 225.0F;
                } else {
                    rotation = 0.0F;
                }

                AppCompatImageView animatedIcon = (AppCompatImageView) EditorFAB.this._$_findCachedViewById(ResourceIds.new_element_animated_fab_icon);
                // Uses the platform's long animation time rather than animationDuration; the
                // overshoot interpolator carries the icon past its target before it settles.
                animatedIcon.animate()
                        .scaleX(scale)
                        .scaleY(scale)
                        .rotation(rotation)
                        .setDuration( (long)context.getResources().getInteger(android.R.integer.config_longAnimTime))
                        .setInterpolator(new OvershootInterpolator()).start();
                // The outside listener is called right after the animation starts, not when it
                // ends.
                EditorFAB.this.getMenuExpandListener().invoke(expanded);
            }

            @Override
            public Object invoke(Object value) {
                // Unboxes the argument of the generic call; a null or non-Boolean argument throws.
                this.onExpandChanged(((Boolean)value).booleanValue());
                return Unit.INSTANCE;
            }

            ExpandListener() {
                super(1);
            }
        }

        ((FABMenu)this._$_findCachedViewById(ResourceIds.customization_fab_menu)).setMenuExpandListener(new ExpandListener());
        final class ExpandClickListener extends Lambda implements Function0 {

            public final boolean isExpanded() {
                // Reads the field at call time and returns what the current listener returns,
                // which is false with the default.
                return (Boolean)EditorFAB.this.getMenuExpandClickListener().invoke();
            }

            @Override
            public Object invoke() {
                return this.isExpanded();
            }

            ExpandClickListener() {
                super(0);
            }
        }

        ((FABMenu)this._$_findCachedViewById(ResourceIds.customization_fab_menu)).setMenuExpandClickListener(new ExpandClickListener());
        final class ItemClickListener extends Lambda implements Function1 {
            public final void onItemClicked(int id) {
                // Reads the field at call time, so a replaced listener gets the id.
                EditorFAB.this.getMenuItemClickListener().invoke(id);
            }

            @Override
            public Object invoke(Object value) {
                this.onItemClicked(((Number)value).intValue());
                return Unit.INSTANCE;
            }

            ItemClickListener() {
                super(1);
            }
        }

        ((FABMenu)this._$_findCachedViewById(ResourceIds.customization_fab_menu)).setMenuItemClickListener(new ItemClickListener());
    }

    // Arguments whose bit is set in the mask fall back to their defaults.
    public EditorFAB(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 keeps attrs and sets defStyleAttr to 0; mask 6 would also set attrs to
        // null.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public EditorFAB(Context context, AttributeSet attrs) {
        // Mask 4 makes this EditorFAB(context, attrs, 0). LayoutInflater calls this two-argument
        // form when the view is inflated from XML.
        this(context, attrs, 0, 4, null);
    }
}
