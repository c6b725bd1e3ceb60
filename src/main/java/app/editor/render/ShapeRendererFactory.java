/*
 * One shared Dagger factory; each get() returns a new ShapeRenderer with its own paints and effect
 * maps.
 */
package app.editor.render;

import dagger.internal.Factory;

public final class ShapeRendererFactory implements Factory<ShapeRenderer> {

  private static final ShapeRendererFactory instance = new ShapeRendererFactory();

  @Override
  public ShapeRenderer get() {
    return new ShapeRenderer();
  }

  public static ShapeRendererFactory getInstance() {
    return instance;
  }
}
