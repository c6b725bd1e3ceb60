/*
 * Binds one Action to a credit row by writing its who and what values into the credit_who and
 * credit_what text views. On creation it adjusts both views' text colours against a white
 * background. Hooks, subscribers, relative height and window attach or detach fall back to the
 * ViewBinder defaults, and clear does nothing.
 */
package presentation.dialog.credits;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Map;

import app.ResourceIds;
import app.theme.ColorUtilsKt;
import h.d.a.m.source.Action;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreditViewHolder implements ViewBinder<Action> {
    private final View itemView;

    public void setSubscribers(@NotNull Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
        Intrinsics.checkNotNullParameter(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }

    @Nullable
    public Float getRelativeHeight() {
        return ViewBinder.DefaultImpls.getRelativeHeight(this);
    }

    /**
     * Nothing to release, because bind keeps no state beyond the text it sets on the views.
     */
    public void clear() {
    }

    @NotNull
    public View getView() {
        return this.itemView;
    }

    public void onAttachedToWindow() {
        ViewBinder.DefaultImpls.onAttachedToWindow(this);
    }

    public void onDetachedFromWindow() {
        ViewBinder.DefaultImpls.onDetachedFromWindow(this);
    }

    public void bind(@NotNull Action data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The views are looked up on every bind rather than cached. A layout without this id gives
        // null, and the check below then throws.
        TextView textView = (AppCompatTextView)this.itemView.findViewById(ResourceIds.credit_who);
        Intrinsics.checkNotNullExpressionValue(textView, "view.credit_who");
        textView.setText((CharSequence)data.getWho());
        textView = (AppCompatTextView)this.itemView.findViewById(ResourceIds.credit_what);
        Intrinsics.checkNotNullExpressionValue(textView, "view.credit_what");
        textView.setText((CharSequence)data.getWhat());
    }

    @NotNull
    public <H> HookEvent<H> getHook(@NotNull Class<? extends HookEvent<H>> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return ViewBinder.DefaultImpls.getHook(this, type);
    }

    /**
     * Runs once per row view, so the colour adjustment happens once rather than on every bind.
     */
    public CreditViewHolder(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
        // The theme's primary text where it reads on the dialog's white card (dialog_basic.xml), else a readable tone of it.
        for (int id : new int[] {ResourceIds.credit_who, ResourceIds.credit_what}) {
            TextView text = view.findViewById(id);
            // A layout missing either id fails here with a NullPointerException, because the
            // lookup result is used without a check.
            text.setTextColor(ColorUtilsKt.readableTextColor(text.getCurrentTextColor(), Color.WHITE));
        }
    }
}
