/*
 * A struct constant whose type is built on each call by mapping every field value to its own type.
 */
package scala.j.e;

import scala.collection.Seq;
import scala.collection.Seq$;

public record StructValue(GlobalName name, Seq values) implements Value {
    @Override
    public TypeInfo getType() {
        return new StructType(name, (Seq) values.map(value -> ((Value) value).getType(), Seq$.MODULE$.canBuildFrom()));
    }
}
