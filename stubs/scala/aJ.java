// Stand-in for scala.Tuple3 (obfuscated twin; the real class is final): three values with value equality.
package scala;

public record aJ(Object a, Object b, Object c) {}
