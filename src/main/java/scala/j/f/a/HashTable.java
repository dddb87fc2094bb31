package scala.j.f.a;

import scala.b.aZ;

public record HashTable(aZ params, aZ slots, int count) {
}
