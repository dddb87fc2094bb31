/*
 * A struct type made of a name, which is NoName.a when unnamed, and its ordered field types.
 */
package scala.j.e;

import scala.collection.Seq;

public record StructType(GlobalName name, Seq fieldTypes) implements TypeInfo {
}
