/*
 * Pairs a method's control flow graph with an immutable map of definitions as a Scala product
 * value. Equality, hashing and printing all work field by field over these two elements through
 * the Scala runtime helpers.
 */
package scala.expr.simplify;

import scala.j.f.a.ControlFlowGraph;

public class MethodInfo implements scala.Product, scala.Serializable {
   private final ControlFlowGraph controlFlowGraph;
   private final scala.collection.immutable.Map definitions;

   public ControlFlowGraph getControlFlowGraph() {
      return this.controlFlowGraph;
   }

   public scala.collection.immutable.Map getDefinitions() {
      return this.definitions;
   }

   @Override
   public String productPrefix() {
      return "MethodInfo";
   }

   @Override
   public int productArity() {
      return 2;
   }

   /**
    * Index 0 gives the graph and index 1 gives the definitions, matching productArity. Any other
    * index, such as 2, throws IndexOutOfBoundsException with the index as its message.
    */
   @Override
   public Object productElement(int i) {
      Object element;
      switch (i) {
         case 0:
            element = getControlFlowGraph();
            break;
         case 1:
            element = getDefinitions();
            break;
         default:
            throw new IndexOutOfBoundsException(scala.runtime.BoxesRunTime.boxToInteger(i).toString());
      }
      return element;
   }

   @Override
   public scala.collection.Iterator productIterator() {
      return scala.runtime.ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof MethodInfo;
   }

   /**
    * Hashes over the product elements, so instances that compare equal also share a hash code.
    */
   @Override
   public int hashCode() {
      return scala.runtime.ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public String toString() {
      return scala.runtime.ScalaRunTime$.MODULE$._toString(this);
   }

   /**
    * An identical reference returns true at once. Otherwise both fields are compared with
    * null-tolerant equals, and the other object's canEqual is asked last so that a subclass can
    * refuse equality.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MethodInfo) {
            MethodInfo that = (MethodInfo) other;
            ControlFlowGraph graph = getControlFlowGraph();
            ControlFlowGraph otherGraph = that.getControlFlowGraph();
            if (graph == null ? otherGraph == null : graph.equals(otherGraph)) {
               scala.collection.immutable.Map definitions = getDefinitions();
               scala.collection.immutable.Map otherDefinitions = that.getDefinitions();
               if ((definitions == null ? otherDefinitions == null : definitions.equals(otherDefinitions)) && that.canEqual(this)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   public MethodInfo(ControlFlowGraph controlFlowGraph, scala.collection.immutable.Map definitions) {
      this.controlFlowGraph = controlFlowGraph;
      this.definitions = definitions;
      // Runs the Product trait's initializer after both fields are set.
      scala.Product.$init$(this);
   }
}
