/*
 * Binds a conversation's data to a row view. The title, counter and mute icon are set directly,
 * while the date, preview text and preview icon come from subscriptions that keep updating the
 * row. Every subscription goes into one CompositeDisposable, and clear() disposes them all. clear
 * must run before the same view is bound again, or the old conversation's streams keep writing
 * into the row alongside the new ones. The constructor tints the counter's background with the
 * accent color once, because that tint does not depend on the data.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox.conversation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.binding.ViewExtKt;
import app.theme.ColorUtilsKt;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InboxItemConversationViewHolder implements ViewBinder<InboxItemConversationData> {

	/**
	 * Collects every subscription made in bind; CompositeDisposable.clear disposes them but leaves
	 * the container usable for the next bind.
	 */
	private final io.reactivex.disposables.CompositeDisposable disposables;

	/**
	 * The row's root view; each child is looked up with findViewById on it whenever it is needed.
	 */
	private final View view;

	@Override
	public void bind(InboxItemConversationData data) {
		Intrinsics.checkParameterIsNotNull(data, "data");

		// The count drives both the date's weight and the counter's visibility. The counter is
		// hidden when it is below 1, which matches this flag.
		var hasNotifications = data.getNotificationCount() > 0;
		TextView titleView = (AppCompatTextView)view.findViewById(ResourceIds.message_title);
		Intrinsics.checkExpressionValueIsNotNull(titleView, "view.message_title");
		titleView.setText(data.getTitle());
		((AppCompatTextView)view.findViewById(ResourceIds.message_title)).setTextColor(data.getTitleColor());
		// Every emitted string replaces the date text until this subscription is disposed by
		// clear.
		io.reactivex.disposables.Disposable liveDateD = data.getLiveDate().subscribe(new Consumer<String>() {
			@Override
			public final void accept(String it) {
				// The anonymous consumer reaches the holder's view through the static viewOf
				// accessor.
				TextView updateTimeView = (AppCompatTextView)viewOf(InboxItemConversationViewHolder.this).findViewById(ResourceIds.message_last_update_time);
				Intrinsics.checkExpressionValueIsNotNull(updateTimeView, "view.message_last_update_time");
				updateTimeView.setText(it);
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(liveDateD, "data.liveDate\n        .s\u2026_time.text = it\n        }");
		// Registering the subscription here is what lets clear stop it later.
		io.reactivex.rxkotlin.DisposableKt.addTo(liveDateD, InboxItemConversationViewHolder.this.disposables);
		AppCompatTextView lastUpdateView = (AppCompatTextView) view.findViewById(ResourceIds.message_last_update_time);
		Context context = view.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
		// The date reads on the row (the page) as the title does; an unread conversation's is bold (the accent, as on the counter's badge, does not read on the row).
		int page = ContextExtKt.pageColor(context);
		lastUpdateView.setTextColor(ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(context, R.color.color_primary_text), page));
		// For example, a count of 3 gives a bold date and a count of 0 gives a normal one.
		lastUpdateView.setTypeface(null, hasNotifications ? Typeface.BOLD : Typeface.NORMAL);
		io.reactivex.disposables.Disposable messagePreviewD = data.getMessagePreview().subscribe(new Consumer<arrow.core.Option<String>>() {
			@Override
			public final void accept(arrow.core.Option<String> preview) {
				TextView previewView = (AppCompatTextView)viewOf(InboxItemConversationViewHolder.this).findViewById(ResourceIds.message_preview);
				Intrinsics.checkExpressionValueIsNotNull(previewView, "view.message_preview");
				// preview.orNull() may give no value; the text is then set from whatever orNull returns.
				previewView.setText(preview.orNull());
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(messagePreviewD, "data.messagePreview.subs\u2026.text = it.orNull()\n    }");
		io.reactivex.rxkotlin.DisposableKt.addTo(messagePreviewD, InboxItemConversationViewHolder.this.disposables);
		// Each emitted resource id becomes the start drawable of the preview, and the zeros remove
		// any top, end and bottom drawables.
		io.reactivex.disposables.Disposable messagePreviewIconD = data.getMessagePreviewIcon().subscribe(new Consumer<Integer>() {
			@Override
			public final void accept(Integer it) {
				AppCompatTextView previewView = (AppCompatTextView)viewOf(InboxItemConversationViewHolder.this).findViewById(ResourceIds.message_preview);
				Intrinsics.checkExpressionValueIsNotNull(it, "it");
				previewView.setCompoundDrawablesRelativeWithIntrinsicBounds(it.intValue(), 0, 0, 0);
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(messagePreviewIconD, "data.messagePreviewIcon.\u2026it, 0, 0, 0\n      )\n    }");
		io.reactivex.rxkotlin.DisposableKt.addTo(messagePreviewIconD, InboxItemConversationViewHolder.this.disposables);
		TextView counterText = (AppCompatTextView)view.findViewById(ResourceIds.message_notification_counter);
		Intrinsics.checkExpressionValueIsNotNull(counterText, "view.message_notification_counter");
		// The count text is set even when the counter is hidden just below, so it is already
		// correct if a later bind shows it.
		counterText.setText(String.valueOf(data.getNotificationCount()));
		AppCompatTextView counterView = (AppCompatTextView) view.findViewById(ResourceIds.message_notification_counter);
		Intrinsics.checkExpressionValueIsNotNull(counterView, "view.message_notification_counter");
		// Hidden for any count under 1, negative counts included; a count of 2 shows "2".
		ViewVisibilityKt.goneIf(counterView, data.getNotificationCount() < 1);
		AppCompatImageView muteIcon = (AppCompatImageView) view.findViewById(ResourceIds.mute_icon);
		Intrinsics.checkExpressionValueIsNotNull(muteIcon, "view.mute_icon");
		// The mute icon is gone unless the conversation is muted.
		ViewVisibilityKt.goneIf(muteIcon, data.isMuted() == false);
	}

	@Override
	public void clear() {
		// Disposes the date, preview and icon subscriptions from the last bind, so a recycled row
		// stops receiving that conversation's updates.
		disposables.clear();
	}

	/**
	 * This and the remaining ViewBinder methods forward to the interface's default implementations
	 * and add no behavior of their own.
	 */
	@Override
	public View getView() {
		return ViewBinder.DefaultImpls.getView(this);
	}

	@Override
	public Float getRelativeHeight() {
		return ViewBinder.DefaultImpls.getRelativeHeight(this);
	}

	@Override
	public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
		Intrinsics.checkParameterIsNotNull(type, "type");
		return ViewBinder.DefaultImpls.getHook(this, type);
	}

	@Override
	public void onAttachedToWindow() {
		ViewBinder.DefaultImpls.onAttachedToWindow(this);
	}

	@Override
	public void onDetachedFromWindow() {
		ViewBinder.DefaultImpls.onDetachedFromWindow(this);
	}

	@Override
	public void setSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
		Intrinsics.checkParameterIsNotNull(subscribers, "subscribers");
		ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
	}

	/**
	 * Static accessor used by the anonymous consumers in bind to reach the row view.
	 */
	public static final View viewOf(InboxItemConversationViewHolder holder) {
		return holder.view;
	}

	public InboxItemConversationViewHolder(View view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		this.view = view;
		this.disposables = new io.reactivex.disposables.CompositeDisposable();
		AppCompatTextView counterView = (AppCompatTextView)view.findViewById(ResourceIds.message_notification_counter);
		Intrinsics.checkExpressionValueIsNotNull(counterView, "view.message_notification_counter");
		Context context = view.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
		// The accent tint is set once per holder, because it never changes between binds.
		ViewExtKt.setBackgroundTintListCompat(counterView, ColorStateList.valueOf(ContextExtKt.getColorCompat(context, R.color.color_accent)));
	}
}
