/*
 * Kotlin property reference to ContactViewState.canSave, available as a KProperty1 through the
 * shared instance. get casts its receiver, so anything other than a ContactViewState throws
 * ClassCastException.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class CanSaveProperty extends PropertyReference1 {
	public static final KProperty1 instance = new CanSaveProperty();

	CanSaveProperty() {
	}

	@Override
	public String getName() {
		return "canSave";
	}

	@Override
	public String getSignature() {
		// JVM signature of the boolean getter; Z is the descriptor for boolean.
		return "getCanSave()Z";
	}

	@Override
	public KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(ContactViewState.class);
	}

	@Override
	public Object get(Object receiver) {
		return ((ContactViewState) receiver).getCanSave();
	}
}
