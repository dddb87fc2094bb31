package scala.j.e;

import scala.b.aZ;
import scala.b.ba;

public record StructValue(GlobalName name, aZ values) implements Value {
    @Override
    public TypeInfo getType() {
        return new StructType(name, (aZ) values.map((scala.Function1) value -> ((Value) value).getType(), ba.a.canBuildFrom()));
    }
}
