package scala.j.e;

import scala.b.aZ;

public record ct(bM b, aZ c) implements cr {
    @Override
    public bM a() {
        return new bO(b, c.i());
    }
}
