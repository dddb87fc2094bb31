// Stand-in for scala.reflect.ClassTag (obfuscated twin): is the real ClassTag.
package scala.h;

public interface d_2 extends scala.reflect.ClassTag {}
