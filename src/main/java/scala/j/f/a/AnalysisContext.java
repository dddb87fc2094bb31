package scala.j.f.a;

public class AnalysisContext {
    private final scala.b.d.S infos;

    public scala.b.d.S infos() {
        return infos;
    }

    public AnalysisContext(scala.b.d.S infos) {
        this.infos = infos;
    }
}
