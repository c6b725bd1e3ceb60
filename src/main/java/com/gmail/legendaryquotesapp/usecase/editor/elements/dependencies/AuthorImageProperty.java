package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.author.Author;

/**
 * Reads the author's image, typed only as Object, which is what the image loader is given.
 */
final class AuthorImageProperty extends p.g0.d.y {
  public static final p.k0.i_2 INSTANCE = new AuthorImageProperty();

  @Override
  public Object get(Object obj) {
    return ((Author) obj).getImage();
  }

  @Override
  public String getName() {
    return "image";
  }

  @Override
  public p.k0.d_2 n() {
    return p.g0.d.d0.b(Author.class);
  }

  @Override
  public String p() {
    return "getImage()Ljava/lang/Object;";
  }
}
