// Stand-in for scala.collection.immutable.List as Seq.apply gives it (short-named twin): the sequence behind every Seq twin, over a java.util.List that only the buffer scala.b.e.ch changes.
package scala.b.d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import scala.Function1;
import scala.Function2;
import scala.PartialFunction;
import scala.Tuple2;
import scala.b.aZ;
import scala.b.p;
import scala.runtime.BoxesRunTime;

public class B implements aZ, bT {
   protected final List items;

   public B(List items) {
      this.items = items;
   }

   protected B make(List items) {
      return new B(items);
   }

   @Override
   public Iterator iterator() {
      return this.items.iterator();
   }

   public int size() {
      return this.items.size();
   }

   public boolean nonEmpty() {
      return !this.items.isEmpty();
   }

   public Object apply(int index) {
      return this.items.get(index);
   }

   public Object head() {
      return this.items.get(0);
   }

   public Object last() {
      return this.items.get(this.items.size() - 1);
   }

   public int lengthCompare(int length) {
      return Integer.compare(this.items.size(), length);
   }

   public aZ I() {
      return this;
   }

   public aZ g_() {
      return this;
   }

   public void foreach(Function1 f) {
      for (Object elem : this.items) {
         f.apply(elem);
      }
   }

   public boolean contains(Object elem) {
      return this.items.contains(elem);
   }

   public int indexOf(Object elem) {
      return this.items.indexOf(elem);
   }

   public boolean forall(Function1 pred) {
      for (Object elem : this.items) {
         if (!BoxesRunTime.unboxToBoolean(pred.apply(elem))) {
            return false;
         }
      }
      return true;
   }

   public Object filter(Function1 pred) {
      return this.make(filter(this.items, pred, true));
   }

   public Object filterNot(Function1 pred) {
      return this.make(filter(this.items, pred, false));
   }

   public Object map(Function1 f, Object builder) {
      return this.make(map(this.items, f));
   }

   public Object flatMap(Function1 f, Object builder) {
      List out = new ArrayList();
      for (Object elem : this.items) {
         for (Object part : (Iterable) f.apply(elem)) {
            out.add(part);
         }
      }
      return this.make(out);
   }

   public Object collect(PartialFunction pf, Object builder) {
      return this.make(collect(this.items, pf));
   }

   public scala.Option collectFirst(PartialFunction pf) {
      for (Object elem : this.items) {
         if (pf.isDefinedAt(elem)) {
            return new scala.Some(pf.apply(elem));
         }
      }
      return scala.None$.MODULE$;
   }

   public scala.Option headOption() {
      return this.items.isEmpty() ? scala.None$.MODULE$ : new scala.Some(this.items.get(0));
   }

   public Object foldLeft(Object start, Function2 op) {
      return fold(this.items, start, op);
   }

   public Object $plus$colon(Object elem, Object builder) {
      List out = new ArrayList();
      out.add(elem);
      out.addAll(this.items);
      return this.make(out);
   }

   public Object $colon$plus(Object elem, Object builder) {
      List out = new ArrayList(this.items);
      out.add(elem);
      return this.make(out);
   }

   public Object $plus$plus(scala.b.D that, Object builder) {
      List out = new ArrayList(this.items);
      for (Object elem : that) {
         out.add(elem);
      }
      return this.make(out);
   }

   public Object zip(p that, Object builder) {
      List out = new ArrayList();
      Iterator others = that.iterator();
      for (Object elem : this.items) {
         if (!others.hasNext()) {
            break;
         }
         out.add(new scala.Tuple2(elem, others.next()));
      }
      return this.make(out);
   }

   public Object dropRight(int count) {
      return this.make(new ArrayList(this.items.subList(0, Math.max(0, this.items.size() - count))));
   }

   public Object zipWithIndex(Object builder) {
      List out = new ArrayList();
      for (int index = 0; index < this.items.size(); index++) {
         out.add(new scala.Tuple2(this.items.get(index), index));
      }
      return this.make(out);
   }

   public H toList() {
      return new H(new ArrayList(this.items));
   }

   public aZ toSeq() {
      return this;
   }

   public S toMap(Object evidence) {
      Map out = new LinkedHashMap();
      for (Object elem : this.items) {
         out.put(((Tuple2) elem)._1(), ((Tuple2) elem)._2());
      }
      return new S(out);
   }

   public aD toSet() {
      return new aD(this.items);
   }

   public scala.Tuple2 unzip(Object evidence) {
      List firsts = new ArrayList();
      List seconds = new ArrayList();
      for (Object elem : this.items) {
         firsts.add(((Tuple2) elem)._1());
         seconds.add(((Tuple2) elem)._2());
      }
      return new scala.Tuple2(this.make(firsts), this.make(seconds));
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof B && this.items.equals(((B) other).items);
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public String toString() {
      return show("List", this.items);
   }

   static List map(List items, Function1 f) {
      List out = new ArrayList();
      for (Object elem : items) {
         out.add(f.apply(elem));
      }
      return out;
   }

   static List filter(List items, Function1 pred, boolean keep) {
      List out = new ArrayList();
      for (Object elem : items) {
         if (BoxesRunTime.unboxToBoolean(pred.apply(elem)) == keep) {
            out.add(elem);
         }
      }
      return out;
   }

   static List collect(List items, PartialFunction pf) {
      List out = new ArrayList();
      for (Object elem : items) {
         if (pf.isDefinedAt(elem)) {
            out.add(pf.apply(elem));
         }
      }
      return out;
   }

   static Object fold(List items, Object start, Function2 op) {
      Object acc = start;
      for (Object elem : items) {
         acc = op.apply(acc, elem);
      }
      return acc;
   }

   static String show(String kind, Iterable items) {
      StringBuilder out = new StringBuilder(kind).append('(');
      String separator = "";
      for (Object elem : items) {
         out.append(separator).append(elem);
         separator = ", ";
      }
      return out.append(')').toString();
   }
}
