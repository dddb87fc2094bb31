/*
 * Resolves a global name straight from the context's infos map; type lookups use the InfoLookup
 * default.
 */
package scala.flow.build;

import scala.Option;
import scala.j.e.GlobalName;
import scala.j.e.TypeInfo;
import scala.j.f.a.AnalysisContext;

// Returns the looked-up result unfiltered.
public class AnyInfoLookup implements InfoLookup {
    /**
     * The public constructor also assigns INSTANCE, so each new AnyInfoLookup replaces the shared
     * one.
     */
    public static AnyInfoLookup INSTANCE = new AnyInfoLookup();

    public AnyInfoLookup(){
        INSTANCE = this;
        InfoLookup.init(this);
    }

    @Override
    public Option lookup(TypeInfo type, AnalysisContext flowContext) {
        return InfoLookup.super.lookup(type, flowContext);
    }

    @Override
    public Option lookup(GlobalName name, AnalysisContext flowContext) {
        return flowContext.infos().get(name);
    }
}
