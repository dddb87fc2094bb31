package scala.j.e;

import scala.b.aZ;

public record Label(int id, aZ parameters) implements Stmt {
}
