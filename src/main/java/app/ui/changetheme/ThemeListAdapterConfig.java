/*
 * Configuration block for the carousel adapter. It registers the item modules from
 * ThemeRowTypeRegistrar and wraps the given collection in a CollectionChangesBinder as the diff
 * source. ChangeThemeFragment creates a new instance with freshly mapped items whenever the themes
 * changeset changes.
 */
package app.ui.changetheme;

import app.collections.changes.ObservableCollection;

import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder;
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThemeListAdapterConfig extends Lambda implements Function1 {

  public final void invoke(ConfigurationBuilder builder) {

    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
    builder.configureItemModules(ThemeRowTypeRegistrar.INSTANCE);
    builder.setDiffSource(new CollectionChangesBinder(collection));
  }

  @Override
  public Object invoke(Object o) {
    invoke((ConfigurationBuilder) o);
    return Unit.INSTANCE;
  }

  final ObservableCollection collection;

  ThemeListAdapterConfig(ObservableCollection collection) {
    super(1);
    this.collection = collection;
  }
}
