/*
 * Runs DefUseBuilder on CfgTest's graph with a context that gives "pure" and "impure" different
 * attributes, then checks which definitions are live and the users and dependencies recorded for
 * them. It also checks that IdCollector gathers the ids used by one instruction, in the order it
 * visits them.
 */
package scala.j.f.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static scala.j.f.a.CfgTest.seq;
import static scala.j.f.a.CfgTest.v;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import scala.Tuple2;
import scala.j.e.TopLevelName;
import scala.j.e.Branch;
import scala.j.e.Throw;
import scala.j.e.Jump;
import scala.j.e.NoUnwind;

public class DefUseTest {
    static List<Object> list(scala.collection.Seq items) {
        List<Object> out = new ArrayList<>();
        for (int n = 0; n < items.size(); n++) {
            out.add(items.apply(n));
        }
        return out;
    }

    static List<Integer> defIds(scala.collection.Seq defs) {
        List<Integer> out = new ArrayList<>();
        for (Object def : list(defs)) {
            out.add(((Def) def).id());
        }
        return out;
    }

    @Test
    public void marksWhatTheEntryReachesAndLeavesRemovableLetsDead() {
        // The two entries differ only in the first Attrs flag; calls 1 and 3 use "pure" and call 5
        // uses "impure".
        AnalysisContext env = new AnalysisContext((scala.collection.immutable.Map) scala.Predef$.MODULE$.Map().apply(seq(
            new Tuple2(new TopLevelName("pure"), new Info(new Info.Attrs(true, false))),
            new Tuple2(new TopLevelName("impure"), new Info(new Info.Attrs(false, false))))));
        scala.collection.immutable.Map defs = DefUseBuilder.INSTANCE.build(CfgTest.cfg(), env);
        List<Integer> live = new ArrayList<>();
        for (int id : new int[]{0, 1, 2, 3, 4, 5, 20, 21, 30, 40, 41, 50, 51}) {
            if (((Def) defs.apply(new scala.j.e.Id(id))).isLive()) {
                live.add(id);
            }
        }
        // 3, 4, 50 and 51 are expected dead; 50 and 51 belong to the block no reachable block
        // jumps to.
        assertEquals(List.of(0, 1, 2, 5, 20, 21, 30, 40, 41), live);
        Def x1 = (Def) defs.apply(new scala.j.e.Id(1));
        // Users are listed per use: the add at 2, block 0's branch twice (condition and jump
        // argument) and the switch in block 30.
        assertEquals(List.of(2, 0, 0, 30), defIds(x1.users()));
        assertEquals(List.of(), defIds(x1.dependencies()));
        // Block 20 depends on its target 40 and its parameter 21, and paramDefs lists just that
        // parameter.
        assertEquals(List.of(40, 21), defIds(((Def) defs.apply(new scala.j.e.Id(20))).dependencies()));
        assertEquals(List.of(21), defIds(((BlockDef) defs.apply(new scala.j.e.Id(20))).paramDefs()));
    }

    @Test
    public void collectsIdsUsedByOneInstruction() {
        IdCollector used = new IdCollector();
        // Order is the condition, then each jump's target followed by its arguments; a Throw with
        // NoUnwind contributes only the thrown value's id.
        used.rewriteStmt(new Branch(v(1), new Jump(20, seq(v(5))), new Jump(30, seq())));
        assertEquals(List.of(new scala.j.e.Id(1), new scala.j.e.Id(20), new scala.j.e.Id(5), new scala.j.e.Id(30)), list(used.ids()));
        IdCollector none = new IdCollector();
        none.rewriteStmt(new Throw(v(1), NoUnwind.a));
        assertEquals(List.of(new scala.j.e.Id(1)), list(none.ids()));
    }
}
