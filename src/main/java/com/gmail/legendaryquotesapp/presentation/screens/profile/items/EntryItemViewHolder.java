/*
 * Row holder for entry items. bind fills the texts, shows or hides the switch, and subscribes to
 * the item's checked and counter streams, keeping those subscriptions in one CompositeDisposable
 * that clear disposes. The switch listener set in the constructor turns toggles into
 * EntryItemSwitchChangeData dispatched through the EntrySwitchChangeEvent hook, using the entry
 * type stored by the most recent bind. The order of steps in bind is what keeps switch changes
 * driven by the stream from being reported as toggles.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.binding.ViewExtKt;
import app.theme.ColorUtilsKt;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.profile.EntryType;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class EntryItemViewHolder extends HookedView<EntryItemData> {
    private final View view;
    /**
     * Holds the stream subscriptions made by bind. clear disposes them, so a reused holder stops
     * following the previous item's streams.
     */
    private final CompositeDisposable disposables;
    /**
     * Type of the currently bound item, read by the switch listener. It is null for rows without a
     * type and while bind runs, and in both cases no event is sent.
     */
    private EntryType entryType;

    public EntryItemViewHolder(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.disposables = new CompositeDisposable();
        ((SwitchMaterial) view.findViewById(ResourceIds.entry_switch))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        // The type is read when the toggle happens, not at construction, so the
                        // event carries the item bound at that moment.
                        EntryType type = entryTypeOf(EntryItemViewHolder.this);
                        if (type != null) {
                            EntryItemViewHolder.this.getHook(EntrySwitchChangeEvent.class).dispatch(new EntryItemSwitchChangeData(type, isChecked));
                        }
                    }
                });
        AppCompatTextView counterView = (AppCompatTextView) view.findViewById(ResourceIds.membership_notification_counter);
        Intrinsics.checkNotNullExpressionValue(counterView, "view.membership_notification_counter");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The counter background is tinted with the accent color once here, because it does not
        // depend on the bound item.
        ViewExtKt.setBackgroundTintListCompat((View) counterView, ColorStateList.valueOf(ContextExtKt.getColorCompat(context, R.color.color_accent)));
        // The switch's track reads on the page on and off (Material's amber and pale grey are under 3:1 on white).
        int page = ContextExtKt.pageColor(context);
        ((SwitchMaterial) view.findViewById(ResourceIds.entry_switch)).setTrackTintList(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}}, new int[] {
                ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(context, R.color.color_accent), page), ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(context, R.color.darker_gray), page)}));
    }

    /**
     * Static accessor the listener uses to read the holder's current entry type.
     */
    public static final EntryType entryTypeOf(EntryItemViewHolder holder) {
        return holder.entryType;
    }

    @Override
    public void clear() {
        super.clear();
        // CompositeDisposable.clear disposes every subscription and leaves the container usable
        // for the next bind.
        this.disposables.clear();
    }

    @Override
    public void bind(EntryItemData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.bind(data);
        boolean hasEntryType;
        if (data.getEntryType() != null) {
            hasEntryType = true;
        } else {
            hasEntryType = false;
        }
        // Rows without an entry type become non-clickable and non-focusable.
        this.view.setClickable(hasEntryType);
        this.view.setFocusable(hasEntryType);

        AppCompatTextView textView = (AppCompatTextView) this.view.findViewById(ResourceIds.entry_text);
        Intrinsics.checkNotNullExpressionValue(textView, "view.entry_text");
        textView.setText(data.getEntryText());
        textView = (AppCompatTextView) this.view.findViewById(ResourceIds.entry_description);
        Intrinsics.checkNotNullExpressionValue(textView, "view.entry_description");
        textView.setText(data.getEntryDescription());
        SwitchMaterial entrySwitch = (SwitchMaterial) this.view.findViewById(ResourceIds.entry_switch);
        Intrinsics.checkNotNullExpressionValue(entrySwitch, "view.entry_switch");
        // The switch is gone for non-switch rows, but its checked stream is still subscribed
        // below.
        ViewVisibilityKt.goneIf(entrySwitch, !data.isSwitch());
        // Only distinct values reach setChecked, so a repeated emission does not re-set the
        // switch. Each setChecked with a new value still fires the listener above; while the
        // stream replays during this bind the type is cleared, so no change event is emitted.
        this.entryType = null;
        Flowable checked = data.getChecked();
        Flowable distinctValues = checked.distinctUntilChanged();
        SwitchCheckedSetter setter = new SwitchCheckedSetter((SwitchMaterial) this.view.findViewById(ResourceIds.entry_switch));
        FunctionConsumer function = new FunctionConsumer(setter);
        // No scheduler is given, so values are applied on whatever thread the stream emits on, and
        // the stream must emit on the main thread for these view updates.
        Disposable disposable = distinctValues.subscribe((Consumer) function);
        Intrinsics.checkNotNullExpressionValue(disposable, "data.isChecked.distinctU…entry_switch::setChecked)");
        DisposableKt.addTo(disposable, this.disposables);
        // distinctUntilChanged drops repeated counts, so the counter is touched only when the
        // number changes.
        distinctValues = data.getNotificationCount().distinctUntilChanged();

        disposable = distinctValues.subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer count) {
                AppCompatTextView counterView = (AppCompatTextView) EntryItemViewHolder.this.view2().findViewById(ResourceIds.membership_notification_counter);
                Intrinsics.checkNotNullExpressionValue(counterView, "view.membership_notification_counter");
                // Worked example: a count of 3 shows "3" and keeps the counter visible, while 0
                // sets the text to "0" and hides the counter.
                counterView.setText(String.valueOf(count.intValue()));
                counterView = (AppCompatTextView) EntryItemViewHolder.this.view2().findViewById(ResourceIds.membership_notification_counter);
                Intrinsics.checkNotNullExpressionValue(counterView, "view.membership_notification_counter");
                ViewVisibilityKt.goneIf((View) counterView, count != null && count.intValue() == 0);
            }
        });

        Intrinsics.checkNotNullExpressionValue(disposable, "data.notificationCount.d…eIf(count == 0)\n        }");
        DisposableKt.addTo(disposable, this.disposables);
        // Set last, so while the checked stream replays its first value during this bind the
        // listener sees no type and emits no event.
        this.entryType = data.getEntryType();
    }


    public final View view2() {
        return this.view;
    }
}
