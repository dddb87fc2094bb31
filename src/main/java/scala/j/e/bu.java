/*
 * An expression record with a value and a sequence; TreeTransformer rewrites only the value.
 */
package scala.j.e;

import scala.collection.Seq;

public record bu(Value b, Seq c) implements Expr {
}
