/*
 * Connects the export-size view to an ExportSizeForm through four RxJava subscriptions made in
 * bind. Width and height edits are combined, adjusted through the aspect ratio while linked, and
 * pushed into the form's size processor; the same pair is then scaled to fit the preview image and
 * submitted as a preview size. Clicks on the link toggle flip the form's linked flag, swap the
 * icon and recompute the height. Rendered previews and validity changes update the image, the hint
 * and the field errors. All subscriptions share one CompositeDisposable that clear empties, so
 * calling bind again without clear leaves the earlier subscriptions running too.
 */
package app.export.size;

import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;
import app.binding.ViewExtKt;

import com.gmail.legendaryquotesapp.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class ExportSizeBinder implements ViewBinder<ExportSizeForm> {
    private final View view;
    /**
     * Holds every subscription made in bind so clear can dispose them together;
     * CompositeDisposable.clear leaves the container usable for a later bind.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public ExportSizeBinder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Static accessor to the bound view, used from the anonymous callbacks below.
     */
    public static final View getViewFrom(ExportSizeBinder binder) {
        return binder.view;
    }

    @Override
    public void bind(ExportSizeForm data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TextInputEditText export_project_size_width_input_edit_text = this.view.findViewById(ResourceIds.export_project_size_width_input_edit_text);
        Intrinsics.checkNotNullExpressionValue(export_project_size_width_input_edit_text, "view.export_project_size_width_input_edit_text");
        // RxTextView.textChanges emits the field's current text on subscription, so each stream
        // starts with the value already shown.
        Observable widthChanges = EditTextSizes.observeSize(export_project_size_width_input_edit_text);
        TextInputEditText export_project_size_height_input_edit_text = this.view.findViewById(ResourceIds.export_project_size_height_input_edit_text);
        Intrinsics.checkNotNullExpressionValue(export_project_size_height_input_edit_text, "view.export_project_size_height_input_edit_text");
        Observable heightChanges = EditTextSizes.observeSize(export_project_size_height_input_edit_text);
        // combineLatest emits once both fields have their initial value; skip(1) drops that first
        // pair so only later edits flow on.
        io.reactivex.disposables.Disposable sizeSubscription = Observable.combineLatest(widthChanges, heightChanges, new BiFunctionAdapter(PairCreator.INSTANCE)).skip(1).map(new io.reactivex.functions.Function() {
            public final Pair apply(Pair pair) {
                Pair positiveSizePair;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                int width = ((Number) pair.component1()).intValue();
                int height = ((Number) pair.component2()).intValue();
                // While linked, the field being edited drives the other one through the aspect ratio
                if (data.isAspectRatioLinked()) {
                    // Focus decides the direction: with the width field focused the height follows
                    // the width, otherwise the width follows the height.
                    if (getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_size_width_input_edit_text).isFocused()) {
                        // Example: ratio 1.5 and width 300 give height (1/1.5)*300 = 200; the cast
                        // truncates, so width 301 also gives 200. Writing the height text feeds
                        // back through its own stream, where an unchanged value is dropped.
                        height = (int) ((1 / data.getAspectRatio()) * width);
                        ((TextInputEditText) getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_size_height_input_edit_text)).setText(String.valueOf(height), TextView.BufferType.EDITABLE);
                    } else {
                        // Example: ratio 1.5 and height 200 give width 1.5*200 = 300.
                        width = (int) (data.getAspectRatio() * height);
                        ((TextInputEditText) getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_size_width_input_edit_text)).setText(String.valueOf(width), TextView.BufferType.EDITABLE);
                    }
                    // The pair carries the adjusted values, so the stored size matches what the
                    // fields now show.
                    positiveSizePair = TuplesKt.to(width, height);
                } else {
                    positiveSizePair = TuplesKt.to(width, height);
                }
                return (Pair) positiveSizePair;
            }

            @Override
            public Object apply(Object o) {
                return apply((Pair) o);
            }
        }).distinctUntilChanged().doAfterNext(new io.reactivex.functions.Consumer() {
            // doAfterNext runs once SizeSubjectSink has received the pair, so the size processor
            // is updated before the preview size is submitted; equal consecutive pairs never reach
            // this point.
            public final void accept(Pair<Integer, Integer> pair) {
                int srcWidth = ((Number) pair.component1()).intValue();
                int srcHeight = ((Number) pair.component2()).intValue();
                // A non-positive side gets no preview, but the size processor has already received
                // the pair, and the validity stream turns it into field errors.
                if (srcWidth > 0 && srcHeight > 0) {
                    AppCompatImageView export_project_preview = ExportSizeBinder.this.view.findViewById(ResourceIds.export_project_preview);
                    Intrinsics.checkNotNullExpressionValue(export_project_preview, "view.export_project_preview");
                    // Scale down so that neither side exceeds the preview's measured width
                    int maxPreviewSize = export_project_preview.getMeasuredWidth();
                    // Example: preview 400 px wide and size 1600x800: ratio 400/1600 = 0.25, the
                    // height check gives min(400/800, 0.25) = 0.25, result 400x200. If the preview
                    // is not measured yet its width is 0, the ratio becomes 0 and the result is
                    // 1x1.
                    float ratio = 1.0f;
                    if (srcWidth > maxPreviewSize) {
                        ratio = ((float) maxPreviewSize) / ((float) srcWidth);
                    }
                    if (srcHeight > maxPreviewSize) {
                        ratio = Math.min(((float) maxPreviewSize) / ((float) srcHeight), ratio);
                    }
                    // Max with 1 keeps a thin side from reaching zero: 4000x1 into 400 gives
                    // 400x0.1, truncated to 0 and raised to 1.
                    int newWidth = Math.max(1, (int) (((float) srcWidth) * ratio));
                    int newHeight = Math.max(1, (int) (((float) srcHeight) * ratio));
                    // The form renders this size off the main thread and hands the bitmap back
                    // through its preview stream.
                    data.submitPreviewSize(newWidth, newHeight);
                }
            }

            @Override
            public void accept(Object o) {
                accept((Pair) o);
            }
        }).subscribe(new SizeSubjectSink<>(data));
        Intrinsics.checkNotNullExpressionValue(sizeSubscription, "Observable.combineLatest…a.sizeSubject.offer(it) }");
        io.reactivex.rxkotlin.DisposableKt.addTo(sizeSubscription, this.disposables);
        // Each click maps to the negation of the current linked flag; AspectRatioLinkSetter stores
        // that new state before the doAfterNext callback runs.
        io.reactivex.disposables.Disposable linkSubscription = com.jakewharton.rxbinding3.view.RxView.clicks((AppCompatImageView) this.view.findViewById(ResourceIds.export_project_size_maintain_aspect_ratio_toggle)).map(new UnlockedFilter<Unit, Boolean>(data)).doAfterNext(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isLinked) {
                // The form's toggle callback hears of the new state before the view is updated.
                Function1<Boolean, Unit> lockToggle = data.getLockToggle();
                Intrinsics.checkNotNullExpressionValue(isLinked, "isLinked");
                lockToggle.invoke(isLinked);
                // Relinking swaps in the link icon and recomputes the height, while unlinking only
                // swaps the icon.
                if (isLinked) {
                    ((AppCompatImageView) getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_size_maintain_aspect_ratio_toggle)).setImageResource(R.drawable.ic_link_black_24dp);
                    EditText export_project_size_height_input_edit_text = getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_size_height_input_edit_text);
                    AppCompatEditText export_project_size_width_input_edit_text = getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_size_width_input_edit_text);
                    Intrinsics.checkNotNullExpressionValue(export_project_size_width_input_edit_text, "view.export_project_size_width_input_edit_text");
                    Editable text = export_project_size_width_input_edit_text.getText();
                    // On relinking, the height is recomputed from the width through the aspect ratio.
                    String heightText = text != null ? text.toString() : null;
                    try {
                        // Example: ratio 2.0 and width text "640" give height (1/2)*640 = 320.
                        heightText = String.valueOf((int) ((1 / data.getAspectRatio()) * Integer.parseInt(heightText)));
                    } catch (NumberFormatException ignored) {
                        // Text that is not a number is copied as it is.
                    }
                    // Writing the height re-enters the size pipeline above, which now runs with
                    // the linked flag already true.
                    export_project_size_height_input_edit_text.setText(heightText, TextView.BufferType.EDITABLE);
                } else {
                    ((AppCompatImageView) getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_size_maintain_aspect_ratio_toggle)).setImageResource(R.drawable.ic_unlink_black_24dp);
                }
            }
        }).subscribe(new AspectRatioLinkSetter<>(data));
        Intrinsics.checkNotNullExpressionValue(linkSubscription, "view.export_project_size…sAspectRatioLinked = it }");
        io.reactivex.rxkotlin.DisposableKt.addTo(linkSubscription, this.disposables);
        // The preview stream already arrives on the main thread, so both callbacks touch views
        // directly.
        io.reactivex.disposables.Disposable previewSubscription = data.getPreviewObservable().doOnNext(new io.reactivex.functions.Consumer() {
            public final void accept(arrow.core.Option<Bitmap> it) {
                AppCompatTextView export_project_preview_hint = ExportSizeBinder.this.view.findViewById(ResourceIds.export_project_preview_hint);
                Intrinsics.checkNotNullExpressionValue(export_project_preview_hint, "view.export_project_preview_hint");
                // The first delivered preview, even an empty one, hides the hint.
                ViewExtKt.gone(export_project_preview_hint);
            }

            @Override
            public void accept(Object o) {
                accept((arrow.core.Option) o);
            }
        }).subscribe(new io.reactivex.functions.Consumer() {
            // An empty Option clears the image because orNull yields null.
            public final void accept(arrow.core.Option<Bitmap> it) {
                ((AppCompatImageView) getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_preview)).setImageBitmap(it.orNull());
            }

            @Override
            public void accept(Object o) {
                accept((arrow.core.Option) o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(previewSubscription, "data.exportPreview\n     \u2026mageBitmap(it.orNull()) }");
        io.reactivex.rxkotlin.DisposableKt.addTo(previewSubscription, this.disposables);
        // skip(1) ignores the value the validity stream replays on subscription, the 0x0 default
        // when nothing has been entered, so the fields start without errors.
        io.reactivex.disposables.Disposable validitySubscription = data.isValid().skip(1).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isValids) {
                // Reads the latest size from the processor rather than the validity flag, so each
                // side gets its own error.
                Pair pair = data.getSizeSubject().getValue();
                // With no value held the size counts as 0x0, which marks both fields invalid.
                if (pair == null) {
                    pair = new Pair(0, 0);
                }
                int width = ((Number) pair.component1()).intValue();
                int height = ((Number) pair.component2()).intValue();
                // Each side is checked alone: a 0x500 size marks only the width field.
                if (width <= 0) {
                    TextInputLayout export_project_size_width_input_layout = ExportSizeBinder.this.view.findViewById(ResourceIds.export_project_size_width_input_layout);
                    Intrinsics.checkNotNullExpressionValue(export_project_size_width_input_layout, "view.export_project_size_width_input_layout");
                    export_project_size_width_input_layout.setError ("Invalid size");
                } else {
                    TextInputLayout export_project_size_width_input_layout = ExportSizeBinder.this.view.findViewById(ResourceIds.export_project_size_width_input_layout);
                    Intrinsics.checkNotNullExpressionValue(export_project_size_width_input_layout, "view.export_project_size_width_input_layout");
                    export_project_size_width_input_layout.setError("");
                }
                if (height <= 0) {
                    TextInputLayout export_project_size_height_input_layout = ExportSizeBinder.this.view.findViewById(ResourceIds.export_project_size_height_input_layout);
                    Intrinsics.checkNotNullExpressionValue(export_project_size_height_input_layout, "view.export_project_size_height_input_layout");
                    export_project_size_height_input_layout.setError("Invalid size");
                } else {
                    TextInputLayout export_project_size_height_input_layout = ExportSizeBinder.this.view.findViewById(ResourceIds.export_project_size_height_input_layout);
                    Intrinsics.checkNotNullExpressionValue(export_project_size_height_input_layout, "view.export_project_size_height_input_layout");
                    export_project_size_height_input_layout.setError("");
                }
                // An invalid size clears the preview and shows the hint again, undoing what the
                // preview subscription did.
                if (!isValids) {
                    ((AppCompatImageView) getViewFrom(ExportSizeBinder.this).findViewById(ResourceIds.export_project_preview)).setImageBitmap(null);
                    AppCompatTextView export_project_preview_hint = ExportSizeBinder.this.view.findViewById(ResourceIds.export_project_preview_hint);
                    Intrinsics.checkNotNullExpressionValue(export_project_preview_hint, "view.export_project_preview_hint");
                    ViewExtKt.visible(export_project_preview_hint);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(validitySubscription, "data.isValid\n        .sk\u2026e()\n          }\n        }");
        io.reactivex.rxkotlin.DisposableKt.addTo(validitySubscription, this.disposables);
    }

    @Override
    public void clear() {
        // Disposes every subscription made by bind while keeping the container usable for the next
        // bind.
        this.disposables.clear();
    }

    /**
     * The remaining ViewBinder members use the interface's default behaviour.
     */
    @Override
    public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
        Intrinsics.checkNotNullParameter(type, "type");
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
        Intrinsics.checkNotNullParameter(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }
}
