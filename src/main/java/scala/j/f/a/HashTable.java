/*
 * Result of PerfectHash.build: params, slots and count, read by DispatchTableBuilder.
 */
package scala.j.f.a;

import scala.collection.Seq;

public record HashTable(Seq params, Seq slots, int count) {
}
