package app.author.lookup;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

/**
 * Property reference reading an author's id; it throws when the id is missing, as getId does.
 */
final class AuthorIdGetter extends y {

  public static final i_2 instance = new AuthorIdGetter();

  @Override
  public Object get(Object receiver) {
    // The receiver must be an AuthorRealm or the cast fails.
    return ((AuthorRealm) receiver).getId();
  }

  @Override
  public String getName() {
    return "id";
  }

  @Override
  public d_2 n() {
    return d0.b(AuthorRealm.class);
  }

  @Override
  public String p() {
    return "getId()Ljava/lang/String;";
  }
}
