/*
 * A single-constant enum that is a Stmt.
 */
package scala.j.e;

public enum aU implements Stmt {
    a
}
