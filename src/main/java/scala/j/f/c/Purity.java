package scala.j.f.c;

import scala.j.e.bh;
import scala.j.e.bm;
import scala.j.e.bn;

public final class Purity {
    public static final Purity INSTANCE = new Purity();

    // Two equal ops may be merged unless each one calls out or allocates a new object.
    public boolean isPure(bh op) {
        return !(op instanceof bm) && !(op instanceof bn);
    }
}
