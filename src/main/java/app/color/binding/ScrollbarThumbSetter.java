/*
 * A two-argument function (RecyclerView, Drawable) that calls the view's
 * setVerticalScrollbarThumbDrawable directly; unlike the color setters, it binds no property
 * object. ScrollbarThumbBinding registers INSTANCE only from API 29, the level that method needs.
 */
package app.color.binding;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ScrollbarThumbSetter extends FunctionReference implements Function2 {
    /**
     * Shared instance; the class declares no fields.
     */
    public static final ScrollbarThumbSetter INSTANCE = new ScrollbarThumbSetter();

    ScrollbarThumbSetter() {
        // Arity 2 with no bound receiver; both the view and the drawable come in as arguments.
        super(2);
    }

    @Override
    public final String getName() {
        return "setVerticalScrollbarThumbDrawable";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RecyclerView.class);
    }

    @Override
    public final String getSignature() {
        // Descriptor of the called method: one Drawable parameter and a void result.
        return "setVerticalScrollbarThumbDrawable(Landroid/graphics/drawable/Drawable;)V";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a RecyclerView, or a second that is not a Drawable, throws
        // ClassCastException. A null drawable passes the cast.
        invoke((RecyclerView) obj, (Drawable) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(RecyclerView p1, Drawable p2) {
        // Only the view is null-checked; the drawable goes to the view exactly as given.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        p1.setVerticalScrollbarThumbDrawable(p2);
    }
}
