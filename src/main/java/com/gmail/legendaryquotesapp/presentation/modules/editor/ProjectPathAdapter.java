/*
 * Adapter typed to String items; it adds nothing and takes all behaviour from ModularAdapterBase.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

public final class ProjectPathAdapter extends com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase<String> {
}
