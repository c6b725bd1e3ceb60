/*
 * Function object that calls setChecked on one switch held as the bound receiver. FunctionConsumer
 * invokes it for each checked value in EntryItemViewHolder.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Bound function reference to SwitchMaterial::setChecked.
final class SwitchCheckedSetter extends FunctionReference implements Function1 {

    public final void applyChecked(boolean checked) {
        ((SwitchMaterial) this.receiver).setChecked(checked);
    }

    SwitchCheckedSetter(SwitchMaterial switchView) {
        // Arity 1, with the switch as the bound receiver that applyChecked casts and calls.
        super(1, switchView);
    }

    @Override
    public final String getName() {
        return "setChecked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SwitchMaterial.class);
    }

    @Override
    public final String getSignature() {
        return "setChecked(Z)V";
    }

    @Override
    public Object invoke(Object value) {
        // The value is unboxed as a Boolean, and Unit is returned so the non-null check in
        // FunctionConsumer passes.
        this.applyChecked(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
