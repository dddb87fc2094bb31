/*
 * Looks up the value that the shared Id-keyed map holds for a Variable's id, giving None for
 * non-Variables and unknown ids. The caller's map is kept by reference, so later additions are
 * seen.
 */
package scala.j.f.c;

import scala.j.e.Id;
import scala.j.e.Variable;
import scala.j.e.Value;

// The op that defines a local, among the lets seen so far.
public class KnownDefinitions {
    private final scala.collection.mutable.Map definitions;

    public KnownDefinitions(scala.collection.mutable.Map definitions) {
        this.definitions = definitions;
    }

    public scala.Option definitionOf(Value value) {
        // Checking contains first makes an absent id give None instead of Some(null).
        if (value instanceof Variable local && this.definitions.contains(new Id(local.id()))) {
            return new scala.Some(this.definitions.getOrElse(new Id(local.id()), null));
        }
        return scala.None$.MODULE$;
    }

    public scala.Option lookup(Value value) {
        return definitionOf(value);
    }
}
