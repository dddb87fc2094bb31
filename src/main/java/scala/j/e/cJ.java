package scala.j.e;

import scala.b.aZ;
import scala.b.ba;

public record cJ(aI b, aZ c) implements cr {
    @Override
    public bM a() {
        return new ci(b, (aZ) c.b((scala.q) value -> ((cr) value).a(), ba.a.c()));
    }
}
