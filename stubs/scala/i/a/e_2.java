// Stand-in for scala.runtime.java8.JFunction0$mcI$sp (obfuscated twin): is the real one, and a scala.p.
package scala.i.a;

public interface e_2 extends scala.p, scala.runtime.java8.JFunction0$mcI$sp {}
