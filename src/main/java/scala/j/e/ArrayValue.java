/*
 * Array constant whose type is an ArrayType sized by its count of values.
 */
package scala.j.e;

import scala.collection.Seq;

public record ArrayValue(TypeInfo elementType, Seq values) implements Value {
    @Override
    public TypeInfo getType() {
        return new ArrayType(elementType, values.size());
    }
}
