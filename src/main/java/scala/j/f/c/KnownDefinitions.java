package scala.j.f.c;

import scala.j.e.aZ;
import scala.j.e.cD;
import scala.j.e.cr;

// The op that defines a local, among the lets seen so far.
public class KnownDefinitions {
    private final scala.b.e.an definitions;

    public KnownDefinitions(scala.b.e.an definitions) {
        this.definitions = definitions;
    }

    public scala.C definitionOf(cr value) {
        if (value instanceof cD local && this.definitions.d_(new aZ(local.b()))) {
            return new scala.az(this.definitions.a(new aZ(local.b()), null));
        }
        return scala.A.a;
    }

    public scala.C lookup(cr value) {
        return definitionOf(value);
    }
}
