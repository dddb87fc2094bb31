/*
 * Finds trait entries by name, or by struct type, in the context's infos map.
 */
package scala.flow.build;

import scala.Option;
import scala.j.e.GlobalName;
import scala.j.e.TypeInfo;
import scala.j.f.a.AnalysisContext;

// Looks the name up and keeps the result only where TraitMatcher matches it.
public class TraitLookup implements InfoLookup {
    public static TraitLookup INSTANCE = new TraitLookup();

    public TraitLookup(){
        INSTANCE = this;
        InfoLookup.init(this);
    }

    @Override
    public Option lookup(TypeInfo type, AnalysisContext flowContext) {
        return InfoLookup.super.lookup(type, flowContext);
    }

    @Override
    public Option lookup(GlobalName name, AnalysisContext flowContext){
        // Yields Some(TraitInfo) for a trait entry, and None for a missing name or any other kind
        // of Info.
        return flowContext.infos().get(name).collect(new TraitMatcher());
    }
}
