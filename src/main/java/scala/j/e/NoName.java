/*
 * A single-constant GlobalName for unnamed structs, as in ClassLayout's reference map.
 */
package scala.j.e;

public enum NoName implements GlobalName {
    a
}
