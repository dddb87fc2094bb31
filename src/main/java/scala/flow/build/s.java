package scala.flow.build;

import scala.Option;
import scala.j.e.aI;
import scala.j.e.bM;
import scala.j.f.a.i;

// Returns the looked-up result unfiltered.
public class s implements n {
    public static s a = new s();

    public s(){
        a = this;
        n.a(this);
    }

    @Override
    public Option a(bM name, i flowContext) {
        return n.super.a(name, flowContext);
    }

    @Override
    public Option a(aI usages, i flowContext) {
        return flowContext.c().g(usages);
    }
}
