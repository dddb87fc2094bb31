package scala.j.f.c;

import scala.j.e.aZ;
import scala.j.e.cD;
import scala.j.e.cr;

// The op that defines a local, among the lets seen so far.
public class af {
    private final scala.b.e.an a;

    public af(scala.b.e.an names) {
        this.a = names;
    }

    public scala.C a(cr value) {
        if (value instanceof cD local && this.a.d_(new aZ(local.b()))) {
            return new scala.az(this.a.a(new aZ(local.b()), null));
        }
        return scala.A.a;
    }

    public scala.C b(cr value) {
        return a(value);
    }
}
