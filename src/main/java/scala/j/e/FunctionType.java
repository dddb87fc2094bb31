package scala.j.e;

import scala.b.aZ;

public record FunctionType(aZ parameterTypes, TypeInfo returnType) implements TypeInfo {
}
