/*
 * Builds a control-flow graph from a fixed instruction sequence and checks how it is split into
 * blocks at labels, which edges each kind of terminator produces, which blocks are reachable from
 * the entry, and each block's dominators. The sequence covers a conditional branch, a goto, a
 * switch whose default and case share a target, a return, and block 50, which no reachable block
 * jumps to. DefUseTest reuses cfg, seq and v, so changing this sequence changes the expectations
 * there too.
 */
package scala.j.f.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import scala.flow.build.Block;
import scala.j.e.TopLevelName;
import scala.j.e.Branch;
import scala.j.e.Goto;
import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.Return;
import scala.j.e.Switch;
import scala.j.e.Throw;
import scala.j.e.Unreachable;
import scala.j.e.bB;
import scala.j.e.IntType;
import scala.j.e.SwitchCase;
import scala.j.e.Jump;
import scala.j.e.NoUnwind;
import scala.j.e.Unwind;
import scala.j.e.BinaryExpr;
import scala.j.e.CallExpr;
import scala.j.e.CopyExpr;
import scala.j.e.GlobalValue;
import scala.j.e.IntValue;
import scala.j.e.Variable;
import scala.j.e.Value;

public class CfgTest {
    static scala.collection.Seq seq(Object... items) {
        // Seq$.apply builds the Seq from the wrapped array; the cast is needed because apply is
        // declared with a generic return type.
        return (scala.collection.Seq) scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(items));
    }

    static Variable v(int id) {
        return new Variable(id, IntType.a);
    }

    /**
     * A zero-argument call to a global function with the given unwind target; "pure" and "impure"
     * only gain attributes through the context DefUseTest supplies.
     */
    static Assign call(int id, String fn, scala.j.e.Target unwind) {
        return new Assign(id, new CallExpr(IntType.a, new GlobalValue(new TopLevelName(fn)), seq(), unwind));
    }

    // Entry 0 branches to 20 and 30, both reach 40, which returns; 50 is unreachable.
    static ControlFlowGraph cfg() {
        // Block 0's six instructions are the five assignments and the Branch; the Label is not
        // counted.
        return ControlFlowGraphBuilder.INSTANCE.build(seq(
            new Label(0, seq()),
            call(1, "pure", NoUnwind.a),
            new Assign(2, new BinaryExpr(scala.j.e.Add.a, IntType.a, v(1), new IntValue(2))),
            call(3, "pure", NoUnwind.a),
            new Assign(4, new bB()),
            call(5, "impure", NoUnwind.a),
            new Branch(v(1), new Jump(20, seq(v(1))), new Jump(30, seq())),
            new Label(20, seq(v(21))),
            new Goto(new Jump(40, seq(v(21)))),
            new Label(30, seq()),
            new Switch(v(1), new Jump(40, seq(new IntValue(0))), seq(new SwitchCase(new IntValue(1), 40))),
            new Label(40, seq(v(41))),
            new Return(v(41)),
            new Label(50, seq()),
            new Assign(51, new CopyExpr(new IntValue(0))),
            new Goto(new Jump(40, seq(v(51))))));
    }

    /**
     * blocksById is keyed by Id; apply on a Scala map throws for an id that has no block.
     */
    static Block block(ControlFlowGraph cfg, int id) {
        return (Block) cfg.blocksById().apply(new scala.j.e.Id(id));
    }

    static List<Integer> ids(scala.collection.Seq blocks) {
        List<Integer> out = new ArrayList<>();
        for (int n = 0; n < blocks.size(); n++) {
            out.add(((Block) blocks.apply(n)).id());
        }
        return out;
    }

    @Test
    public void buildsBlocksAndVisitsEachReachableOnce() {
        ControlFlowGraph cfg = cfg();
        // blocks() follows label order and includes the unreachable 50; foreachReachable skips it,
        // and the visit order is sorted because it is not part of the contract tested.
        assertEquals(List.of(0, 20, 30, 40, 50), ids(cfg.blocks()));
        assertEquals(0, cfg.entry().id());
        assertEquals(seq(v(41)), block(cfg, 40).params());
        assertEquals(6, block(cfg, 0).instructions().size());
        List<Integer> seen = new ArrayList<>();
        cfg.foreachReachable(b -> seen.add(((Block) b).id()));
        Collections.sort(seen);
        assertEquals(List.of(0, 20, 30, 40), seen);
    }

    @Test
    public void linksEdgesOfEachTerminator() {
        ControlFlowGraph cfg = cfg();
        assertEquals(List.of(20, 30), ids(block(cfg, 0).successors()));
        assertEquals(List.of(40), ids(block(cfg, 20).successors()));
        // A switch lists its default and then each case, so 40 appears twice; 40's predecessors
        // repeat 30 in the same way and include the unreachable 50.
        assertEquals(List.of(40, 40), ids(block(cfg, 30).successors()));
        assertEquals(List.of(), ids(block(cfg, 40).successors()));
        assertEquals(List.of(20, 30, 30, 50), ids(block(cfg, 40).predecessors()));
        Value one = new IntValue(1);
        // The call's Unwind(2) adds an edge to 2 even though block 0 ends in a Throw with
        // NoUnwind; a Throw with Unwind(3) gives an edge to 3; Unreachable gives none.
        ControlFlowGraph other = ControlFlowGraphBuilder.INSTANCE.build(seq(
            new Label(0, seq()), call(1, "f", new Unwind(2)), new Throw(v(1), NoUnwind.a),
            new Label(2, seq()), new Throw(one, new Unwind(3)),
            new Label(3, seq()), Unreachable.a));
        assertEquals(List.of(2), ids(block(other, 0).successors()));
        assertEquals(List.of(3), ids(block(other, 2).successors()));
        assertEquals(List.of(), ids(block(other, 3).successors()));
    }

    @Test
    public void dominatorsOfEachReachableBlock() {
        ControlFlowGraph cfg = cfg();
        // Each block maps to the set of blocks dominating it, itself included; 40 is reached
        // through both 20 and 30, so neither of them dominates it.
        scala.collection.immutable.Map dom = Dominators.INSTANCE.compute(cfg);
        scala.collection.immutable.Set of40 = (scala.collection.immutable.Set) dom.apply(block(cfg, 40));
        assertTrue(of40.contains(block(cfg, 0)) && of40.contains(block(cfg, 40)));
        assertFalse(of40.contains(block(cfg, 20)) || of40.contains(block(cfg, 30)));
        scala.collection.immutable.Set of20 = (scala.collection.immutable.Set) dom.apply(block(cfg, 20));
        assertTrue(of20.contains(block(cfg, 0)) && of20.contains(block(cfg, 20)));
        assertFalse(of20.contains(block(cfg, 30)));
    }
}
