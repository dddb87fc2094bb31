package scala.flow.build;

import scala.Option;
import scala.j.e.aI;
import scala.j.e.bM;
import scala.j.f.a.i;

// Looks the name up and keeps the result only where MethodMatcher matches it.
public class q implements n {
    public static q a = new q();

    public q(){
        a = this;
        n.a(this);
    }

    @Override
    public Option a(bM name, i flowContext) {
        return n.super.a(name, flowContext);
    }

    @Override
    public Option a(aI usages, i flowContext) {
        return flowContext.c().g(usages).collect(new r());
    }
}
