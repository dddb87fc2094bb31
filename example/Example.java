import app.ListNode;
import app.NodeFactory;
import app.Request;
import app.TextNode;
import app.task.runtime.TaskRuntime;

import java.util.HashMap;
import java.util.List;

import scala.aF;
import scala.expr.model.SourceUnit;
import scala.expr.passes.Pass;
import scala.expr.simplify.BranchSimplifierFactory;
import scala.j.e.aG;
import scala.j.e.aP;
import scala.j.e.aR;
import scala.j.e.aV;
import scala.j.e.bY;
import scala.j.e.be;
import scala.j.e.cB;
import scala.j.e.cD;
import scala.j.e.cK;
import scala.j.f.a.AnalysisContext;
import taldavo.cli.resolve.ResolveConfig;

/** Drives the library parts: a task, a record codec and an IR pass. */
public class Example {
   static scala.b.aZ seq(Object... items) {
      return scala.M.a.a(items);
   }

   public static void main(String[] args) throws Exception {
      // A task: delay a value, map it, await the result.
      System.out.println("task: " + TaskRuntime.instance.delay(() -> 20).map(x -> (Integer) x + 1).await());

      // A record codec: read a dependency entry from a document.
      var entry = NodeFactory.instance.of(seq(
         new aF("organization", new TextNode("org.example")),
         new aF("repository", new TextNode("central")),
         new aF("artifacts", new ListNode(List.of(new TextNode("jar"))))));
      System.out.println("dependency: " + new ResolveConfig(null).getResolver().supply().decode(new Request(entry, "")).value());

      // An IR pass: it simplifies a branch on the literal true between blocks 10 and 20.
      scala.b.aZ method = seq(
         new aR(0, seq(new cD(1, bY.a))), new aP(cK.a, new be(10, seq()), new be(20, seq())),
         new aR(10, seq()), new aV(new cB(1)),
         new aR(20, seq()), new aV(new cD(1, bY.a)));
      Pass pass = BranchSimplifierFactory.INSTANCE.create(new SourceUnit(), new AnalysisContext(new scala.b.d.S(new HashMap())));
      pass.a(new aG(100));
      System.out.println("before: " + method);
      System.out.println("after:  " + pass.b(method));
   }
}
