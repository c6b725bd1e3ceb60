package com.gmail.legendaryquotesapp.presentation.modals.contact;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference to ContactViewState.canSave, read through get; name and signature must match
 * the real getter.
 */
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
