// Stand-in for the option-parser kit's standard defaults (short-named): b() is the empty list.
package b.a.d;

public final class b_2 {

  public static final b_2 a = new b_2();

  private b_2() {}

  public scala.collection.immutable.List b() {
    return scala.collection.immutable.Nil$.MODULE$;
  }
}
