/*
 * A value naming a numbered variable together with the type it reports.
 */
package scala.j.e;

public record Variable(int id, TypeInfo type) implements Value {
    @Override
    public TypeInfo getType() {
        return type;
    }
}
