package scala.flow.build;

import scala.j.f.a.f_2;

public class j extends f_2 {
    public j(final f_2.Attrs attrs) {
        super(attrs);
    }
}
