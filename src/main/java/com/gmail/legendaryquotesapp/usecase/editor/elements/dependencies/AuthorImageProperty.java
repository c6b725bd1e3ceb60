/*
 * Property handle that reads an Author's image as a plain Object; ActiveQuoteImageMapper uses it
 * as its second mapping step.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.author.Author;

final class AuthorImageProperty extends kotlin.jvm.internal.PropertyReference1 {
  public static final kotlin.reflect.KProperty1 INSTANCE = new AuthorImageProperty();

  @Override
  public Object get(Object obj) {
    return ((Author) obj).getImage();
  }

  @Override
  public String getName() {
    return "image";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Author.class);
  }

  @Override
  public String getSignature() {
    // The JVM descriptor gives the getter an Object return type, which matches the untyped get
    // above.
    return "getImage()Ljava/lang/Object;";
  }
}
