package scala.j.e;

import scala.b.aZ;

public record ArrayValue(TypeInfo elementType, aZ values) implements Value {
    @Override
    public TypeInfo getType() {
        return new ArrayType(elementType, values.size());
    }
}
