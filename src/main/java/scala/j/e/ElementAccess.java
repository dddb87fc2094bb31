/*
 * Expression indexing into a base value of the given type by indices.
 */
package scala.j.e;

import scala.collection.Seq;

public record ElementAccess(TypeInfo type, Value base, Seq indices) implements Expr {
}
