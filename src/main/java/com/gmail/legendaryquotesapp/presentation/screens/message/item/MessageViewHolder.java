/*
 * Base binder for a message row. bind subscribes to the item's date stream and writes each value
 * into message_date, and it sets message_text once. Every subscription is collected in one
 * CompositeDisposable, which clear empties. Subclasses tint the bubble in their constructors and
 * then call readableOnBubble. The other ViewBinder members fall back to the interface's default
 * implementations.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message.item;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;
import app.theme.ColorUtilsKt;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The holder for the message item.
 * It binds appropriate {@link MessageItemData} to the view.
 */
public abstract class MessageViewHolder<T extends MessageItemData> implements ViewBinder<T> {

  private final View view;
  /**
   * Holds the date subscriptions made by bind; clear disposes all of them at once.
   */
  private final CompositeDisposable disposables;

  public MessageViewHolder(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");

    this.view = view;
    this.disposables = new CompositeDisposable();
  }

  /** The texts read on the bubble: their colours, where they do not, made readable on its tint. */
  protected final void readableOnBubble(int tint) {
    // Only the message text and the date are adjusted. A layout that lacks either id makes
    // findViewById return null, and the next line then throws.
    for (int id : new int[] {ResourceIds.message_text, ResourceIds.message_date}) {
      TextView text = this.view.findViewById(id);
      // The input is the view's current colour, so a second call adjusts a colour that was already
      // adjusted rather than the one from the layout.
      text.setTextColor(ColorUtilsKt.readableTextColor(text.getCurrentTextColor(), tint));
    }
  }

  /**
   * The date subscription is made before the text is set. If the stream emits on subscribe, the
   * date shows at once; later emissions update the same view. Each call adds one more
   * subscription, so unless clear runs between binds, older streams keep writing into this view.
   */
  @Override
  public void bind(T data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    Disposable dateDisposable = data.getLiveDate()
        .subscribe((Consumer)(new Consumer<String>() {
          @Override
          public final void accept(String it) {
            AppCompatTextView dateView = (AppCompatTextView)MessageViewHolder.this.view.findViewById(ResourceIds.message_date);
            Intrinsics.checkExpressionValueIsNotNull(dateView, "view.message_date");
            dateView.setText((CharSequence)it);
          }
            }));

    Intrinsics.checkExpressionValueIsNotNull(dateDisposable, "data.liveDate\n        .s\u2026.message_date.text = it }");
    // Tying the subscription to the composite lets clear stop it when the row is recycled.
    DisposableKt.addTo(dateDisposable, this.disposables);

    AppCompatTextView messageView = (AppCompatTextView)this.view.findViewById(ResourceIds.message_text);
    Intrinsics.checkExpressionValueIsNotNull(messageView, "view.message_text");
    messageView.setText((CharSequence)data.getMessage());

  }

  /**
   * CompositeDisposable.clear disposes every subscription but leaves the composite usable, so the
   * same holder can be bound again afterwards.
   */
  @Override
  public void clear() {
    this.disposables.clear();
  }

  /**
   * This member and the ones below just delegate to the ViewBinder default implementations.
   */
  @Override
  public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    return ViewBinder.DefaultImpls.getHook(this, type);
  }

  @Override
  public Float getRelativeHeight() {
    return ViewBinder.DefaultImpls.getRelativeHeight(this);
  }

  @Override
  public View getView() {
    return ViewBinder.DefaultImpls.getView(this);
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
}
