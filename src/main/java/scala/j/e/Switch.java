/*
 * A terminator with a selector value, a default target and a sequence of case targets.
 */
package scala.j.e;

import scala.collection.Seq;

public record Switch(Value selector, Target defaultTarget, Seq cases) implements Terminator {
}
