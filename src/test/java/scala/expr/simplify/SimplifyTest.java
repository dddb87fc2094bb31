/*
 * Tests a branch-simplifying pass, a field-access rewriting pass and ScopeRewriter on flat
 * instruction sequences, where each Label opens a block and names its parameters. Most branch
 * cases use method, which wraps one terminator in a fixed frame: entry block 0 with parameter v1,
 * then the three TAIL blocks. Each case compares the result with the same frame holding the
 * expected instructions, so only the entry block's ending can differ. simplify builds a fresh pass
 * whose id counter starts at 100, so the variables it introduces appear as 100 and 101. The field
 * tests use Hierarchy's context, so names like Parent.count resolve to real fields.
 */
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
import scala.j.e.IdCounter;
import scala.j.e.TopLevelName;
import scala.j.e.Stmt;
import scala.j.e.Branch;
import scala.j.e.Goto;
import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.Return;
import scala.j.e.Switch;
import scala.j.e.ConditionalExpr;
import scala.j.e.bG;
import scala.j.e.IntType;
import scala.j.e.SwitchCase;
import scala.j.e.Jump;
import scala.j.e.BinaryExpr;
import scala.j.e.CopyExpr;
import scala.j.e.ElementAccess;
import scala.j.e.FieldAccess;
import scala.j.e.IntValue;
import scala.j.e.Variable;
import scala.j.e.TrueConst;
import scala.j.e.PointerType;
import scala.j.e.FalseConst;
import scala.j.f.a.Hierarchy;
import scala.j.f.a.AnalysisContext;

public class SimplifyTest {
   /**
    * Wraps the varargs array as a Scala Seq, the collection type the passes take and return.
    */
   static scala.collection.Seq seq(Object... items) {
      return scala.Predef$.MODULE$.wrapRefArray(items);
   }

   /**
    * Every test variable is int-typed, so expected and actual instructions compare equal by id
    * alone.
    */
   static Variable v(int id) {
      return new Variable(id, IntType.a);
   }

   // Block 10 takes two parameters, blocks 20 and 30 none; none of them is a lone return.
   static final Object[] TAIL = {
      new Label(10, seq(v(11), v(13))), new Assign(12, new CopyExpr(v(11))), new Return(v(13)),
      new Label(20, seq()), new Assign(21, new CopyExpr(new IntValue(0))), new Return(v(21)),
      new Label(30, seq()), new Assign(31, new CopyExpr(new IntValue(1))), new Return(v(31))};

   static scala.collection.Seq simplify(scala.collection.Seq insts) {
      // The pass gets an empty source unit and an empty name map; setState must come before
      // rewriting so that fresh ids start at 100.
      Pass pass = BranchSimplifierFactory.INSTANCE.create(new SourceUnit(), new AnalysisContext(scala.Predef$.MODULE$.Map().empty()));
      pass.setState(new IdCounter(100));
      return pass.rewriteStmts(insts);
   }

   // The entry block with v1 as its parameter, then the given instructions, then TAIL.
   static scala.collection.Seq method(Object... entry) {
      List<Object> all = new ArrayList<>();
      all.add(new Label(0, seq(v(1))));
      all.addAll(Arrays.asList(entry));
      all.addAll(Arrays.asList(TAIL));
      return seq(all.toArray());
   }

   /**
    * A jump to the given block, passing the arguments in order for that block's parameters.
    */
   static Jump to(int block, Object... args) {
      return new Jump(block, seq(args));
   }

   /**
    * Both sides go through method, so the entry label and the TAIL blocks match by construction.
    */
   static void assertSimplified(Stmt terminator, Object... expected) {
      assertEquals(method(expected), simplify(method(terminator)));
   }

   @Test
   public void simplifiesControlFlowOfAMethod() {
      // Traced: the branch on TrueConst becomes a goto to 10. The switch in block 10 on literal 2
      // matches the case for 30, and 30's lone Return 7 replaces it. Block 20's goto to 40 becomes
      // 40's return with v41 replaced by the argument v1. Blocks that are no longer targeted, such
      // as 30, stay in the output.
      assertEquals(seq(
            new Label(0, seq(v(1))), new Goto(to(10)),
            new Label(10, seq()), new Return(new IntValue(7)),
            new Label(20, seq()), new Return(v(1)),
            new Label(30, seq()), new Return(new IntValue(7)),
            new Label(40, seq(v(41))), new Return(v(41))),
         simplify(seq(
            new Label(0, seq(v(1))), new Branch(TrueConst.a, to(10), to(20)),
            new Label(10, seq()), new Switch(new IntValue(2), to(20), seq(new SwitchCase(new IntValue(1), 20), new SwitchCase(new IntValue(2), 30))),
            new Label(20, seq()), new Goto(to(40, v(1))),
            new Label(30, seq()), new Return(new IntValue(7)),
            new Label(40, seq(v(41))), new Return(v(41)))));
      // v41 is also used outside block 40, so the jump to it stays.
      scala.collection.Seq kept = seq(
         new Label(0, seq(v(1))), new Goto(to(40, v(1))),
         new Label(40, seq(v(41))), new Return(v(41)),
         new Label(50, seq()), new Assign(51, new CopyExpr(v(41))), new Return(v(51)));
      assertEquals(kept, simplify(kept));
   }

   @Test
   public void branchOnALiteralJumpsToThatArm() {
      // FalseConst selects the second arm, 30, which is not inlined because its block is not a
      // lone return; a variable condition leaves the branch unchanged.
      assertSimplified(new Branch(FalseConst.a, to(20), to(30)), new Goto(to(30)));
      assertSimplified(new Branch(v(1), to(20), to(30)), new Branch(v(1), to(20), to(30)));
   }

   @Test
   public void switchOnALiteralJumpsToItsCaseOrTheDefault() {
      scala.collection.Seq cases = seq(new SwitchCase(new IntValue(1), 20), new SwitchCase(new IntValue(2), 30));
      // 5 matches no case, so the default 20 is taken; FalseConst matches its FalseConst case,
      // giving 30; a variable with no cases has only the default; a variable with cases stays a
      // switch.
      assertSimplified(new Switch(new IntValue(5), to(20), cases), new Goto(to(20)));
      assertSimplified(new Switch(FalseConst.a, to(20), seq(new SwitchCase(FalseConst.a, 30))), new Goto(to(30)));
      assertSimplified(new Switch(v(1), to(30), seq()), new Goto(to(30)));
      assertSimplified(new Switch(v(1), to(20), cases), new Switch(v(1), to(20), cases));
   }

   @Test
   public void branchWhoseArmsReachTheSameBlockBecomesOneJump() {
      // Identical arms collapse to one goto. When arguments differ, each one becomes a
      // ConditionalExpr on the branch condition stored under a fresh id (100 and 101), and a
      // single goto passes those.
      assertSimplified(new Branch(v(1), to(10, v(1), new IntValue(3)), to(10, v(1), new IntValue(3))), new Goto(to(10, v(1), new IntValue(3))));
      assertSimplified(new Branch(v(1), to(10, v(1), new IntValue(3)), to(10, new IntValue(2), new IntValue(4))),
         new Assign(100, new ConditionalExpr(v(1), v(1), new IntValue(2))), new Assign(101, new ConditionalExpr(v(1), new IntValue(3), new IntValue(4))),
         new Goto(to(10, v(100), v(101))));
   }

   /**
    * A field read becomes an element access into the owner's layout struct; index 1 is count's
    * position after the header slot at 0.
    */
   @Test
   public void lowersFieldReadsAndDropsLaidOutDeclarations() {
      Hierarchy h = new Hierarchy();
      Pass pass = FieldAccessRewriterFactory.INSTANCE.create(new SourceUnit(), h.context);
      assertEquals(new Assign(5, new ElementAccess(h.parent.layout().structType(), v(1), seq(new IntValue(0), new IntValue(1)))),
         pass.rewriteStmt(new Assign(5, new FieldAccess(v(1), new TopLevelName("Parent.count")))));
      // A FieldAccess that names a method is returned unchanged.
      Assign method = new Assign(6, new FieldAccess(v(1), new TopLevelName("Child.run")));
      assertEquals(method, pass.rewriteStmt(method));
      // A bG over a class reference type comes back with PointerType.a, while one over
      // BaseRefType.INSTANCE is returned as is.
      assertEquals(new Assign(7, new bG(PointerType.a, v(1))), pass.rewriteStmt(new Assign(7, new bG(new RefTypeInfo(new TopLevelName("Child")), v(1)))));
      Assign base = new Assign(8, new bG(BaseRefType.INSTANCE, v(1)));
      assertEquals(base, pass.rewriteStmt(base));
      // The type declaration and the fields and methods of classes are dropped, leaving the
      // standalone Global and the trait's Trait.go.
      assertEquals(seq(new FieldDecl(new TopLevelName("Global")), new StaticFieldDecl(new TopLevelName("Trait.go"))),
         pass.rewriteDeclarations(seq(new TypeDecl(new TopLevelName("Parent")), new FieldDecl(new TopLevelName("Parent.count")), new FieldDecl(new TopLevelName("Global")),
            new StaticFieldDecl(new TopLevelName("Child.run")), new StaticFieldDecl(new TopLevelName("Trait.go")))));
   }

   @Test
   public void substitutesTheLocalsTheMapNames() {
      // The Java map is converted to an immutable Scala map with Id keys, matching the ids the
      // rewriter reads from variables.
      Map<Object, Object> scope = new HashMap<>();
      scope.put(new scala.j.e.Id(1), new IntValue(9));
      // The label defines v1: it stays, while the read of v1 is replaced.
      assertEquals(seq(new Label(40, seq(v(1), v(3))), new Assign(2, new BinaryExpr(scala.j.e.Add.a, IntType.a, new IntValue(9), v(3)))),
         new ScopeRewriter(scala.collection.JavaConverters$.MODULE$.mapAsScalaMapConverter(scope).asScala().toMap(scala.Predef$.MODULE$.$conforms())).rewriteStmts(seq(new Label(40, seq(v(1), v(3))), new Assign(2, new BinaryExpr(scala.j.e.Add.a, IntType.a, v(1), v(3))))));
   }
}
