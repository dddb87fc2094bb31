package scala.flow.build;

import scala.Option;
import scala.j.e.aI;
import scala.j.e.bM;
import scala.j.f.a.i;

// Looks the key up and keeps the result only where u matches it.
public class t implements InfoLookup {
    public static t INSTANCE = new t();

    public t(){
        INSTANCE = this;
        InfoLookup.init(this);
    }

    @Override
    public Option lookup(bM type, i flowContext) {
        return InfoLookup.super.lookup(type, flowContext);
    }

    @Override
    public Option lookup(aI name, i flowContext){
        return flowContext.c().g(name).collect(new u());
    }
}
