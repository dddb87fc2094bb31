/*
 * Empty final class passed as the unit argument when a pass is created.
 */
package scala.expr.model;

public final class SourceUnit {
}
