package scala.j.f.a;

import scala.j.e.aI;
import scala.j.e.cA;
import scala.j.e.cr;

public record ClassRef(aI name) {
   public cr value() {
      return new cA(this.name);
   }
}
