/*
 * Returns each joined element unchanged, or the stored replacement when the element is null.
 */
package app.profile.changes.store;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Substitutes the replacement text for a missing identifier part.
final class BlankReplacer extends Lambda<CharSequence> implements Function1<String, CharSequence> {
  final String replacement;

  @Override
  public final CharSequence invoke(String it) {
    return it == null ? this.replacement : it;
  }

  BlankReplacer(String blankReplacement) {
    // Arity 1 matches the single-argument invoke.
    super(1);
    replacement = blankReplacement;
  }
}
