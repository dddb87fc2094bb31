/*
 * A record naming a class; value turns it into a GlobalValue for that name.
 */
package scala.j.f.a;

import scala.j.e.GlobalName;
import scala.j.e.GlobalValue;
import scala.j.e.Value;

public record ClassRef(GlobalName name) {
   public Value value() {
      return new GlobalValue(this.name);
   }
}
