import app.ListNode;
import app.NodeFactory;
import app.Request;
import app.TextNode;
import app.task.runtime.TaskRuntime;

import java.util.List;

import scala.Tuple2;
import scala.expr.model.SourceUnit;
import scala.expr.passes.Pass;
import scala.expr.simplify.BranchSimplifierFactory;
import scala.j.e.IdCounter;
import scala.j.e.Branch;
import scala.j.e.Label;
import scala.j.e.Return;
import scala.j.e.IntType;
import scala.j.e.Jump;
import scala.j.e.IntValue;
import scala.j.e.Variable;
import scala.j.e.TrueConst;
import scala.j.f.a.AnalysisContext;
import taldavo.cli.resolve.ResolveConfig;

/** Drives the library parts: a task, a record codec and an IR pass. */
public class Example {
   static scala.collection.Seq seq(Object... items) {
      return (scala.collection.Seq) scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(items));
   }

   public static void main(String[] args) throws Exception {
      // A task: delay a value, map it, await the result.
      System.out.println("task: " + TaskRuntime.instance.delay(() -> 20).map(x -> (Integer) x + 1).await());

      // A record codec: read a dependency entry from a document.
      var entry = NodeFactory.instance.of(seq(
         new Tuple2<>("organization", new TextNode("org.example")),
         new Tuple2<>("repository", new TextNode("central")),
         new Tuple2<>("artifacts", new ListNode(List.of(new TextNode("jar"))))));
      System.out.println("dependency: " + new ResolveConfig(null).getResolver().supply().decode(new Request(entry, "")).value());

      // An IR pass: it simplifies a branch on the literal true between blocks 10 and 20.
      scala.collection.Seq method = seq(
         new Label(0, seq(new Variable(1, IntType.a))), new Branch(TrueConst.a, new Jump(10, seq()), new Jump(20, seq())),
         new Label(10, seq()), new Return(new IntValue(1)),
         new Label(20, seq()), new Return(new Variable(1, IntType.a)));
      Pass pass = BranchSimplifierFactory.INSTANCE.create(new SourceUnit(), new AnalysisContext(scala.Predef$.MODULE$.Map().empty()));
      pass.setState(new IdCounter(100));
      System.out.println("before: " + method);
      System.out.println("after:  " + pass.rewriteStmts(method));
   }
}
