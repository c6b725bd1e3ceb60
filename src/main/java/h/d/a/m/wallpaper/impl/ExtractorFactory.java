/*
 * Kotlin function reference to the no-argument ZipExtractor constructor, kept as one shared
 * instance. Each invoke builds a fresh extractor, while the name, owner and signature methods
 * describe that constructor to Kotlin reflection.
 */
package h.d.a.m.wallpaper.impl;

import app.io.zip.ZipExtractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ExtractorFactory extends FunctionReference implements Function0 {
  public static final ExtractorFactory INSTANCE = new ExtractorFactory();

  @Override
  public final ZipExtractor invoke() {
    return new ZipExtractor();
  }

  ExtractorFactory() {
    // Arity 0 matches a constructor that takes no arguments.
    super(0);
  }

  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ZipExtractor.class);
  }

  @Override
  public final String getSignature() {
    return "<init>()V";
  }
}
