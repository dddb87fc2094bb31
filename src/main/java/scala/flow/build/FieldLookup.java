package scala.flow.build;

import scala.Option;
import scala.j.e.aI;
import scala.j.e.bM;
import scala.j.f.a.i;

// Looks the name up and keeps the result only where FieldMatcher matches it.
public class FieldLookup implements InfoLookup {
    public static FieldLookup INSTANCE = new FieldLookup();

    public FieldLookup(){
        INSTANCE = this;
        InfoLookup.init(this);
    }

    @Override
    public Option lookup(bM type, i flowContext) {
        return InfoLookup.super.lookup(type, flowContext);
    }

    @Override
    public Option lookup(aI name, i flowContext){
        return flowContext.c().g(name).collect(new FieldMatcher());
    }
}
