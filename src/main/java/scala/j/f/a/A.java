package scala.j.f.a;

import java.io.Serializable;

import scala.ay;
import scala.flow.build.Block;
import scala.flow.build.Edge;
import scala.b.aZ;
import scala.b.e.bO;
import scala.b.e.bP;
import scala.b.e.bU;
import scala.b.e.bV;
import scala.b.e.ch;
import scala.b.e.ci;

public final class A {
   private final Block a;

   public Block a() {
      return this.a;
   }

   private final aZ b;

   public aZ b() {
      return this.b;
   }

   private final scala.b.d.S c;

   public scala.b.d.S c() {
      return this.c;
   }

   // Visits every block reachable from the entry block once, using an explicit stack.
   public void a(final scala.q fn) {
      bO visited = bP.a.e();
      bU stack = (bU)bV.a.c_();
      stack.b(this.a());

      while(stack.j()) {
         Block top = (Block)stack.V();
         if (!visited.g(top)) {
            visited.p(top);
            top.outgoingEdges().g((scala.q & Serializable & ay) edge -> lambda$made$0(stack, (Edge)edge));
            fn.apply(top);
         }
      }
   }

   // Collects the result of fn for every visited block.
   public aZ a(final scala.q fn, final scala.h.d_2 argDescriptor) {
      ch builder = (ch)ci.a.b(argDescriptor);
      this.a((scala.q & Serializable & ay) node -> lambda$made$1(fn, builder, (Block)node));
      return builder;
   }

   public static final bU lambda$made$0(final bU stack, final Edge edge) {
      return stack.b(edge.to());
   }

   public static final void a(final scala.q fn, final ch builder, final Block node) {
      builder.i(fn.apply(node));
   }

   public A(final Block graph, final aZ layout, final scala.b.d.S scope) {
      this.a = graph;
      this.b = layout;
      this.c = scope;
   }

   public static final Object lambda$made$1(final scala.q fn, final ch builder, final Block node) {
      a(fn, builder, node);
      return scala.i.j.a;
   }
}
