/*
 * Wraps an immutable map keyed by GlobalName, which ClassLookup reads to find class entries.
 */
package scala.j.f.a;

public class AnalysisContext {
    private final scala.collection.immutable.Map infos;

    public scala.collection.immutable.Map infos() {
        return infos;
    }

    public AnalysisContext(scala.collection.immutable.Map infos) {
        this.infos = infos;
    }
}
