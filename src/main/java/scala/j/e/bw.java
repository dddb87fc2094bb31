/*
 * An expression record with two values and a sequence; TreeTransformer rewrites only the two
 * values.
 */
package scala.j.e;

import scala.collection.Seq;

public record bw(Value b, Value c, Seq d) implements Expr {
}
