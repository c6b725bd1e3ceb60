/*
 * One shared Dagger factory; each get() returns a new TextRenderer with its own paints and size
 * cache.
 */
package app.editor.render;

import dagger.internal.Factory;

public final class TextRendererFactory implements Factory<TextRenderer> {

  private static final TextRendererFactory instance = new TextRendererFactory();

  @Override
  public TextRenderer get() {
    return new TextRenderer();
  }

  public static TextRendererFactory getInstance() {
    return instance;
  }
}
