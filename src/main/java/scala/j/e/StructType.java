package scala.j.e;

import scala.b.aZ;

public record StructType(GlobalName name, aZ fieldTypes) implements TypeInfo {
}
