/*
 * Function type given by parameter types and a return type.
 */
package scala.j.e;

import scala.collection.Seq;

public record FunctionType(Seq parameterTypes, TypeInfo returnType) implements TypeInfo {
}
