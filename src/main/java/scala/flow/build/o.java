package scala.flow.build;

import scala.Option;
import scala.j.e.aI;
import scala.j.e.bM;
import scala.j.f.a.i;

// Looks the name up and keeps the result only where FieldMatcher matches it.
public class o implements n {
    public static o a = new o();

    public o(){
        a = this;
        n.a(this);
    }

    @Override
    public Option a(bM name, i flowContext) {
        return n.super.a(name, flowContext);
    }

    @Override
    public Option a(aI usages, i flowContext){
        return flowContext.c().g(usages).collect(new p());
    }
}
