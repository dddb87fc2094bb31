package scala.j.e;

import scala.b.aZ;

public record Jump(int blockIndex, aZ arguments) implements Target {
}
