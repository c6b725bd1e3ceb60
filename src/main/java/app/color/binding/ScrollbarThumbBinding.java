/*
 * Registers the drawable-valued applier that sets a RecyclerView's vertical scrollbar thumb, keyed
 * by the attribute name scrollbarThumbVertical. ColorAttributeRegistry passes INSTANCE to the
 * builder's drawables call. Below API 29 this lambda adds nothing, so no scrollbarThumbVertical
 * applier exists on those devices.
 */
package app.color.binding;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import app.theming.attributes.AttributeKey;
import app.theming.attributes.TypedAppliers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

final class ScrollbarThumbBinding extends Lambda implements Function1 {
    /**
     * Shared instance; the class declares no fields.
     */
    public static final ScrollbarThumbBinding INSTANCE = new ScrollbarThumbBinding();

    ScrollbarThumbBinding() {
        super(1);
    }

    public final void invoke(TypedAppliers<Drawable> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // setVerticalScrollbarThumbDrawable is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            // The setter is unbound and shared, so the target view arrives as its first argument
            // at apply time.
            ScrollbarThumbSetter scrollbarThumbSetter = ScrollbarThumbSetter.INSTANCE;
            // The key is made of the attribute name, the receiver's drawable value class and
            // RecyclerView as the view class.
            AttributeKey attributeKey = new AttributeKey("scrollbarThumbVertical", receiver.getClazz(), RecyclerView.class);
            Map appliers = receiver.getAppliers();
            // Confirms the setter takes two arguments before the cast to Function2.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(scrollbarThumbSetter, 2);
            // Under Map.put, this replaces any applier already stored under an equal key.
            appliers.put(attributeKey, (Function2) scrollbarThumbSetter);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point: casts to TypedAppliers and returns Unit.
        invoke((TypedAppliers) obj);
        return Unit.INSTANCE;
    }
}
