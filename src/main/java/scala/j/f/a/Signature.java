/*
 * A record holding a name. Equality follows the name, and toString returns the name unchanged.
 */
package scala.j.f.a;

public record Signature(String name) {
    @Override
    public String toString() {
        return name;
    }
}
