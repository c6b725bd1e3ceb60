/*
 * A bound one-argument callable that forwards each text value from the custom-text field's change
 * stream to the view model's setCustomText. The fragment wraps it in a FunctionConsumer so that it
 * can subscribe to an RxJava Observable.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CustomTextChangedAdapter extends FunctionReference implements Function1 {
    CustomTextChangedAdapter(EditorTextPropertiesViewModel editorTextPropertiesViewModel) {
        // Arity 1, matching the single CharSequence that dispatchCustomTextChanged takes.
        super(1, editorTextPropertiesViewModel);
    }

    @Override
    public Object invoke(Object o) {
        // The unchecked cast throws ClassCastException for a non-CharSequence argument. The
        // text-change stream it is subscribed to emits CharSequence values.
        dispatchCustomTextChanged((CharSequence) o);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextPropertiesViewModel.class);
    }

    @Override
    public final String getName() {
        return "onCustomTextChanged";
    }

    @Override
    public final String getSignature() {
        return "onCustomTextChanged(Ljava/lang/CharSequence;)V";
    }

    public final void dispatchCustomTextChanged(CharSequence charSequence) {
        // A null text throws here, before the view model is touched.
        Intrinsics.checkParameterIsNotNull(charSequence, "p1");
        ((EditorTextPropertiesViewModel) this.receiver).setCustomText(charSequence);
    }
}
