// Stand-in for scala.Function0 (obfuscated twin): is the real scala.Function0.
package scala;

public interface p extends scala.Function0 {}
