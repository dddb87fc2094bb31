// Stand-in for scala.Serializable (obfuscated twin): a marker that is the real scala.Serializable.
package scala;

public interface ay extends scala.Serializable {}
