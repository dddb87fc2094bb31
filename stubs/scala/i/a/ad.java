// Stand-in for scala.runtime.java8.JFunction2$mcIII$sp (obfuscated twin): is the real one, and a scala.s.
package scala.i.a;

public interface ad extends scala.s, scala.runtime.java8.JFunction2$mcIII$sp {}
