/*
 * Checks each lookup object against Hierarchy's name table. The field and method lookups return
 * the owning class paired with the info, but only for a name of their own kind, and None
 * otherwise. The general lookup returns the bare info, TraitLookup accepts only a trait name, and
 * the lookup on v is checked with both a registered name and an unregistered one.
 */
package scala.flow.build;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.None$;
import scala.Some;
import scala.Tuple2;
import scala.j.e.TopLevelName;
import scala.j.f.a.Hierarchy;

public class LookupTest {
   @Test
   public void eachLookupKeepsOnlyItsKindOfInfo() {
      Hierarchy h = new Hierarchy();
      TopLevelName field = new TopLevelName("Parent.count");
      TopLevelName method = new TopLevelName("Child.run");
      // A method name passed to the field lookup, or the reverse, yields None rather than a
      // mismatched pair.
      assertEquals(new Some(new Tuple2(h.parent, h.count)), FieldLookup.INSTANCE.lookup(field, h.context));
      assertEquals(None$.MODULE$, FieldLookup.INSTANCE.lookup(method, h.context));
      assertEquals(new Some(new Tuple2(h.child, h.childRun)), MethodLookup.INSTANCE.lookup(method, h.context));
      assertEquals(None$.MODULE$, MethodLookup.INSTANCE.lookup(field, h.context));
      assertEquals(new Some(h.count), AnyInfoLookup.INSTANCE.lookup(field, h.context));
      assertEquals(new Some(h.trait), TraitLookup.INSTANCE.lookup(new TopLevelName("Trait"), h.context));
      assertEquals(None$.MODULE$, TraitLookup.INSTANCE.lookup(new TopLevelName("Global"), h.context));
      assertEquals(new Some(h.global), v.INSTANCE.lookup(new TopLevelName("Global"), h.context));
      assertEquals(None$.MODULE$, v.INSTANCE.lookup(new TopLevelName("Missing"), h.context));
   }
}
