/*
 * Builds an attribute applier from a configuration block. The block fills a new registry builder,
 * and the resolver that builder produces is wrapped in a ResolvingAttributeApplier. Each call
 * builds its own builder and resolver.
 */
package app.theming.attributes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeApplierKt {
  
  public static final AttributeApplier createApplier(Function1<? super app.theming.attributes.AttributeRegistryBuilder, Unit> init) {
    Intrinsics.checkParameterIsNotNull(init, "init");
    
    new AttributeRegistryBuilder();
    AttributeRegistryBuilder builder = new AttributeRegistryBuilder();
    init.invoke(builder);
    
    return new ResolvingAttributeApplier(builder.build());
  }
}
