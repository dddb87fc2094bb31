package scala.flow.build;

import scala.Option;
import scala.j.e.aI;
import scala.j.e.bM;
import scala.j.e.ci;
import scala.j.f.a.i;

public interface n {
    static void a(n self) {
    }

    default Option a(bM name, i flowContext) {
        return name instanceof ci type ? a(type.a(), flowContext) : Option.empty();
    }

    Option a(aI usages, i flowContext);
}
