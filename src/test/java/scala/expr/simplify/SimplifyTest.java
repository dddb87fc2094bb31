package scala.expr.simplify;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import scala.expr.model.SourceUnit;
import scala.expr.passes.Pass;
import scala.j.e.BaseRefType;
import scala.j.e.FieldDecl;
import scala.j.e.RefTypeInfo;
import scala.j.e.StaticFieldDecl;
import scala.j.e.TypeDecl;
import scala.j.e.aG;
import scala.j.e.aM;
import scala.j.e.aN;
import scala.j.e.aP;
import scala.j.e.aQ;
import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.aV;
import scala.j.e.aW;
import scala.j.e.bC;
import scala.j.e.bG;
import scala.j.e.bY;
import scala.j.e.bd;
import scala.j.e.be;
import scala.j.e.bk;
import scala.j.e.br;
import scala.j.e.bt;
import scala.j.e.bv;
import scala.j.e.cB;
import scala.j.e.cD;
import scala.j.e.cK;
import scala.j.e.cf;
import scala.j.e.cy;
import scala.j.f.a.Hierarchy;
import scala.j.f.a.AnalysisContext;

public class SimplifyTest {
   static scala.b.aZ seq(Object... items) {
      return scala.M.a.a(items);
   }

   static cD v(int id) {
      return new cD(id, bY.a);
   }

   // Block 10 takes two parameters, blocks 20 and 30 none; none of them is a lone return.
   static final Object[] TAIL = {
      new aR(10, seq(v(11), v(13))), new aS(12, new br(v(11))), new aV(v(13)),
      new aR(20, seq()), new aS(21, new br(new cB(0))), new aV(v(21)),
      new aR(30, seq()), new aS(31, new br(new cB(1))), new aV(v(31))};

   static scala.b.aZ simplify(scala.b.aZ insts) {
      Pass pass = BranchSimplifierFactory.INSTANCE.create(new SourceUnit(), new AnalysisContext(new scala.b.d.S(new HashMap())));
      pass.a(new aG(100));
      return pass.b(insts);
   }

   // The entry block with v1 as its parameter, then the given instructions, then TAIL.
   static scala.b.aZ method(Object... entry) {
      List<Object> all = new ArrayList<>();
      all.add(new aR(0, seq(v(1))));
      all.addAll(Arrays.asList(entry));
      all.addAll(Arrays.asList(TAIL));
      return seq(all.toArray());
   }

   static be to(int block, Object... args) {
      return new be(block, seq(args));
   }

   static void assertSimplified(aN terminator, Object... expected) {
      assertEquals(method(expected), simplify(method(terminator)));
   }

   @Test
   public void simplifiesControlFlowOfAMethod() {
      assertEquals(seq(
            new aR(0, seq(v(1))), new aQ(to(10)),
            new aR(10, seq()), new aV(new cB(7)),
            new aR(20, seq()), new aV(v(1)),
            new aR(30, seq()), new aV(new cB(7)),
            new aR(40, seq(v(41))), new aV(v(41))),
         simplify(seq(
            new aR(0, seq(v(1))), new aP(cK.a, to(10), to(20)),
            new aR(10, seq()), new aW(new cB(2), to(20), seq(new bd(new cB(1), 20), new bd(new cB(2), 30))),
            new aR(20, seq()), new aQ(to(40, v(1))),
            new aR(30, seq()), new aV(new cB(7)),
            new aR(40, seq(v(41))), new aV(v(41)))));
      // v41 is also used outside block 40, so the jump to it stays.
      scala.b.aZ kept = seq(
         new aR(0, seq(v(1))), new aQ(to(40, v(1))),
         new aR(40, seq(v(41))), new aV(v(41)),
         new aR(50, seq()), new aS(51, new br(v(41))), new aV(v(51)));
      assertEquals(kept, simplify(kept));
   }

   @Test
   public void branchOnALiteralJumpsToThatArm() {
      assertSimplified(new aP(cy.a, to(20), to(30)), new aQ(to(30)));
      assertSimplified(new aP(v(1), to(20), to(30)), new aP(v(1), to(20), to(30)));
   }

   @Test
   public void switchOnALiteralJumpsToItsCaseOrTheDefault() {
      scala.b.aZ cases = seq(new bd(new cB(1), 20), new bd(new cB(2), 30));
      assertSimplified(new aW(new cB(5), to(20), cases), new aQ(to(20)));
      assertSimplified(new aW(cy.a, to(20), seq(new bd(cy.a, 30))), new aQ(to(30)));
      assertSimplified(new aW(v(1), to(30), seq()), new aQ(to(30)));
      assertSimplified(new aW(v(1), to(20), cases), new aW(v(1), to(20), cases));
   }

   @Test
   public void branchWhoseArmsReachTheSameBlockBecomesOneJump() {
      assertSimplified(new aP(v(1), to(10, v(1), new cB(3)), to(10, v(1), new cB(3))), new aQ(to(10, v(1), new cB(3))));
      assertSimplified(new aP(v(1), to(10, v(1), new cB(3)), to(10, new cB(2), new cB(4))),
         new aS(100, new bC(v(1), v(1), new cB(2))), new aS(101, new bC(v(1), new cB(3), new cB(4))),
         new aQ(to(10, v(100), v(101))));
   }

   @Test
   public void lowersFieldReadsAndDropsLaidOutDeclarations() {
      Hierarchy h = new Hierarchy();
      Pass pass = FieldAccessRewriterFactory.INSTANCE.create(new SourceUnit(), h.context);
      assertEquals(new aS(5, new bt(h.parent.layout().structType(), v(1), seq(new cB(0), new cB(1)))),
         pass.a((aN) new aS(5, new bv(v(1), new aM("Parent.count")))));
      aS method = new aS(6, new bv(v(1), new aM("Child.run")));
      assertEquals(method, pass.a((aN) method));
      assertEquals(new aS(7, new bG(cf.a, v(1))), pass.a((aN) new aS(7, new bG(new RefTypeInfo(new aM("Child")), v(1)))));
      aS base = new aS(8, new bG(BaseRefType.INSTANCE, v(1)));
      assertEquals(base, pass.a((aN) base));
      assertEquals(seq(new FieldDecl(new aM("Global")), new StaticFieldDecl(new aM("Trait.go"))),
         pass.a(seq(new TypeDecl(new aM("Parent")), new FieldDecl(new aM("Parent.count")), new FieldDecl(new aM("Global")),
            new StaticFieldDecl(new aM("Child.run")), new StaticFieldDecl(new aM("Trait.go")))));
   }

   @Test
   public void substitutesTheLocalsTheMapNames() {
      Map<Object, Object> scope = new HashMap<>();
      scope.put(new scala.j.e.aZ(1), new cB(9));
      // The label defines v1: it stays, while the read of v1 is replaced.
      assertEquals(seq(new aR(40, seq(v(1), v(3))), new aS(2, new bk(scala.j.e.B.a, bY.a, new cB(9), v(3)))),
         new ScopeRewriter(new scala.b.d.S(scope)).b(seq(new aR(40, seq(v(1), v(3))), new aS(2, new bk(scala.j.e.B.a, bY.a, v(1), v(3))))));
   }
}
