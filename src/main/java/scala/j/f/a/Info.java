/*
 * Base metadata holding attrs; pure feeds DefUseBuilder's removal test and dynamic feeds
 * DispatchTable's method filter.
 */
package scala.j.f.a;

public class Info {
    private final Attrs attrs;

    public Attrs attrs() {
        return attrs;
    }

    public Info(Attrs attrs) {
        this.attrs = attrs;
    }

    public record Attrs(boolean pure, boolean dynamic) {
    }
}
