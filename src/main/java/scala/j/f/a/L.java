package scala.j.f.a;

import scala.j.e.aI;
import scala.j.e.cA;
import scala.j.e.cr;

public record L(aI a) {
   public cr b() {
      return new cA(this.a);
   }
}
