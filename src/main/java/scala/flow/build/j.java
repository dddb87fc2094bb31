/*
 * Declares an Info subclass whose constructor only passes its attributes up.
 */
package scala.flow.build;

import scala.j.f.a.Info;

public class j extends Info {
    public j(final Info.Attrs attrs) {
        super(attrs);
    }
}
