package scala.flow.build;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scala.None$;
import scala.Some;
import scala.Tuple2;
import scala.j.e.aM;
import scala.j.f.a.Hierarchy;

public class LookupTest {
   @Test
   public void eachLookupKeepsOnlyItsKindOfInfo() {
      Hierarchy h = new Hierarchy();
      aM field = new aM("Parent.count");
      aM method = new aM("Child.run");
      assertEquals(new Some(new Tuple2(h.parent, h.count)), o.a.a(field, h.context));
      assertEquals(None$.MODULE$, o.a.a(method, h.context));
      assertEquals(new Some(new Tuple2(h.child, h.childRun)), q.a.a(method, h.context));
      assertEquals(None$.MODULE$, q.a.a(field, h.context));
      assertEquals(new Some(h.count), s.a.a(field, h.context));
      assertEquals(new Some(h.trait), t.a.a(new aM("Trait"), h.context));
      assertEquals(None$.MODULE$, t.a.a(new aM("Global"), h.context));
      assertEquals(new Some(h.global), v.a.a(new aM("Global"), h.context));
      assertEquals(None$.MODULE$, v.a.a(new aM("Missing"), h.context));
   }
}
