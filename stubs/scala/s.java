// Stand-in for scala.Function2 (obfuscated twin): is the real scala.Function2.
package scala;

public interface s extends scala.Function2 {}
