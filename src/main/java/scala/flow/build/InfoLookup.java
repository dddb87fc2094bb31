package scala.flow.build;

import scala.Option;
import scala.j.e.aI;
import scala.j.e.bM;
import scala.j.e.ci;
import scala.j.f.a.AnalysisContext;

public interface InfoLookup {
    static void init(InfoLookup self) {
    }

    default Option lookup(bM type, AnalysisContext flowContext) {
        return type instanceof ci struct ? lookup(struct.a(), flowContext) : Option.empty();
    }

    Option lookup(aI name, AnalysisContext flowContext);
}
