// Stand-in for the option-parser kit's parser of one option's value (obfuscated).
package b.a.b;

public interface c_2 {

  /** Returns whether the option is a flag, which takes no value. */
  boolean a();

  /** Returns the value after reading {@code arg} (null for a flag) over the value read {@code before} (null at first). */
  Object a(Object before, String arg);

  /** Returns the value when the option is absent, or null when it is required. */
  Object b();
}
