// Stand-in for scala.Function1 (obfuscated twin): is the real scala.Function1.
package scala;

public interface q extends scala.Function1 {}
