/*
 * Common contract for name-based info lookups, with a shortcut for struct types.
 */
package scala.flow.build;

import scala.Option;
import scala.j.e.GlobalName;
import scala.j.e.TypeInfo;
import scala.j.e.StructType;
import scala.j.f.a.AnalysisContext;

public interface InfoLookup {
    static void init(InfoLookup self) {
    }

    /**
     * Only a StructType is looked up, by its name; any other type yields an empty Option.
     */
    default Option lookup(TypeInfo type, AnalysisContext flowContext) {
        return type instanceof StructType struct ? lookup(struct.name(), flowContext) : Option.empty();
    }

    Option lookup(GlobalName name, AnalysisContext flowContext);
}
