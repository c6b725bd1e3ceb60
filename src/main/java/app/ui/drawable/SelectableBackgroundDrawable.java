/*
 * Stateless singleton factory for the bounded selectable-item background. A rectangular shape is
 * added to a SelectorDrawable, which is then given the light primary text color. Building the
 * selector produces the returned drawable. Each invoke creates a new selector and a new shape.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.ui.selector.SelectorDrawable;
import app.ui.selector.SelectorHolder;
import app.ui.selector.ShapeBuilder;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectableBackgroundDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {

    @Override
    public final Drawable invoke(Context it) {
        // The object is typed as a SelectorHolder to call addDrawable, then cast back to
        // SelectorDrawable for setColor and build. The cast always succeeds because it is the same
        // instance.
        final SelectorHolder<SelectorDrawable> holde = new SelectorDrawable();
        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setRectangle();
        holde.addDrawable(shapeBuilder.build());
        SelectorDrawable holder = (SelectorDrawable)holde;
        holder.setColor(ContextExtKt.getColorCompat(it, R.color.color_primary_text_light));
        return holder.build();
    }

    public static final SelectableBackgroundDrawable INSTANCE;

    SelectableBackgroundDrawable() {
        super(1);
    }

    static {
        INSTANCE = new SelectableBackgroundDrawable();
    }
}
