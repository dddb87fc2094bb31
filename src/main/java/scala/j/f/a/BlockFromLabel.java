/*
 * A partial function meant for collect over (statement, index) pairs: it is defined only where the
 * statement is a Label, and there it builds a Block. It keeps the whole instruction sequence so it
 * can read past the current index. The last Block argument is true only when the label sits at
 * index 0.
 */
package scala.j.f.a;

import scala.Tuple2;
import scala.Serializable;
import scala.flow.build.Block;
import scala.collection.Seq;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;
import scala.j.e.Stmt;
import scala.j.e.Terminator;
import scala.j.e.Label;

public final class BlockFromLabel extends scala.runtime.AbstractPartialFunction implements Serializable {
   private final Seq instructions;

   // Builds a block from a block start and the following instructions up to and including the terminator.
   public final Object applyOrElse(final Tuple2 indexed, final scala.Function1 fallback) {
      if (indexed != null) {
         Stmt inst = (Stmt)indexed._1();
         int index = indexed._2$mcI$sp();
         if (inst instanceof Label) {
            Label label = (Label)inst;
            int id = label.id();
            Seq params = label.parameters();
            UnrolledBuffer body = (UnrolledBuffer)UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(Stmt.class));
            // Starts at the label and reads forward, appending each following statement and
            // stopping after the first Terminator; with a label at 3, an Assign at 4 and a Goto at
            // 5, the body is the Assign and the Goto. Some Terminator must follow every label, or
            // apply runs past the end of the sequence and throws.
            int endIdx = index;

            do {
               ++endIdx;
               body.$plus$eq(this.instructions.apply(endIdx));
            } while(!(this.instructions.apply(endIdx) instanceof Terminator));

            return new Block(id, params, body, index == 0);
         }
      }

      // A pair that is not a label goes to the fallback, as the PartialFunction contract requires.
      return fallback.apply(indexed);
   }

   public final boolean isDefinedAt(final Tuple2 indexed) {
      // Must accept exactly the pairs that applyOrElse handles, so that collect keeps only the
      // label positions.
      return indexed != null && indexed._1() instanceof Label;
   }

   /**
    * Untyped overload that casts to Tuple2 and delegates.
    */
   @Override
   public final boolean isDefinedAt(final Object value) {
      return this.isDefinedAt((Tuple2)value);
   }

   /**
    * Untyped overload that casts to Tuple2 and delegates.
    */
   @Override
   public final Object applyOrElse(final Object value, final scala.Function1 fallback) {
      return this.applyOrElse((Tuple2)value, fallback);
   }

   public BlockFromLabel(final Seq instructions) {
      this.instructions = instructions;
   }
}
