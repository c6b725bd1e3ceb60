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

/**
 * Stateless singleton factory for the borderless selectable-item background. An oval shape is
 * added to a SelectorDrawable, which is then colored with the light primary text color and built
 * into the returned drawable. Each invoke creates fresh objects from the passed context.
 */
final class SelectableBorderlessBackgroundDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {


    @Override
    public final Drawable invoke(Context it) {
        final SelectorHolder<SelectorDrawable> holde = new SelectorDrawable();
        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        // The oval here is the only difference from SelectableBackgroundDrawable, which adds a
        // rectangle; the color and the selector steps are the same.
        shapeBuilder.setOval();
        holde.addDrawable(shapeBuilder.build());
        SelectorDrawable holder = (SelectorDrawable) holde;
        holder.setColor(ContextExtKt.getColorCompat(it, R.color.color_primary_text_light));
        return holder.build();
    }

    public static final SelectableBorderlessBackgroundDrawable INSTANCE;

    SelectableBorderlessBackgroundDrawable() {
        super(1);
    }

    static {
        INSTANCE = new SelectableBorderlessBackgroundDrawable();
    }
}
