package scala.j.f.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import scala.flow.build.Block;
import scala.j.e.aM;
import scala.j.e.aP;
import scala.j.e.aQ;
import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.aV;
import scala.j.e.aW;
import scala.j.e.aX;
import scala.j.e.aY;
import scala.j.e.bB;
import scala.j.e.bY;
import scala.j.e.bd;
import scala.j.e.be;
import scala.j.e.bf;
import scala.j.e.bg;
import scala.j.e.bk;
import scala.j.e.bm;
import scala.j.e.br;
import scala.j.e.cA;
import scala.j.e.cB;
import scala.j.e.cD;
import scala.j.e.cr;

public class CfgTest {
    static scala.b.aZ seq(Object... items) {
        return (scala.b.aZ) scala.b.ba.a.a(scala.M.a.a(items));
    }

    static cD v(int id) {
        return new cD(id, bY.a);
    }

    static aS call(int id, String fn, scala.j.e.bb unwind) {
        return new aS(id, new bm(bY.a, new cA(new aM(fn)), seq(), unwind));
    }

    // Entry 0 branches to 20 and 30, both reach 40, which returns; 50 is unreachable.
    static ControlFlowGraph cfg() {
        return ControlFlowGraphBuilder.INSTANCE.build(seq(
            new aR(0, seq()),
            call(1, "pure", bf.a),
            new aS(2, new bk(scala.j.e.B.a, bY.a, v(1), new cB(2))),
            call(3, "pure", bf.a),
            new aS(4, new bB()),
            call(5, "impure", bf.a),
            new aP(v(1), new be(20, seq(v(1))), new be(30, seq())),
            new aR(20, seq(v(21))),
            new aQ(new be(40, seq(v(21)))),
            new aR(30, seq()),
            new aW(v(1), new be(40, seq(new cB(0))), seq(new bd(new cB(1), 40))),
            new aR(40, seq(v(41))),
            new aV(v(41)),
            new aR(50, seq()),
            new aS(51, new br(new cB(0))),
            new aQ(new be(40, seq(v(51))))));
    }

    static Block block(ControlFlowGraph cfg, int id) {
        return (Block) cfg.blocksById().apply(new scala.j.e.aZ(id));
    }

    static List<Integer> ids(scala.b.aZ blocks) {
        List<Integer> out = new ArrayList<>();
        for (int n = 0; n < blocks.i(); n++) {
            out.add(((Block) blocks.k(n)).id());
        }
        return out;
    }

    @Test
    public void buildsBlocksAndVisitsEachReachableOnce() {
        ControlFlowGraph cfg = cfg();
        assertEquals(List.of(0, 20, 30, 40, 50), ids(cfg.blocks()));
        assertEquals(0, cfg.entry().id());
        assertEquals(seq(v(41)), block(cfg, 40).params());
        assertEquals(6, block(cfg, 0).instructions().i());
        List<Integer> seen = new ArrayList<>();
        cfg.foreachReachable((scala.q) b -> seen.add(((Block) b).id()));
        Collections.sort(seen);
        assertEquals(List.of(0, 20, 30, 40), seen);
    }

    @Test
    public void linksEdgesOfEachTerminator() {
        ControlFlowGraph cfg = cfg();
        assertEquals(List.of(20, 30), ids(block(cfg, 0).successors()));
        assertEquals(List.of(40), ids(block(cfg, 20).successors()));
        assertEquals(List.of(40, 40), ids(block(cfg, 30).successors()));
        assertEquals(List.of(), ids(block(cfg, 40).successors()));
        assertEquals(List.of(20, 30, 30, 50), ids(block(cfg, 40).predecessors()));
        cr one = new cB(1);
        ControlFlowGraph other = ControlFlowGraphBuilder.INSTANCE.build(seq(
            new aR(0, seq()), call(1, "f", new bg(2)), new aX(v(1), bf.a),
            new aR(2, seq()), new aX(one, new bg(3)),
            new aR(3, seq()), aY.a));
        assertEquals(List.of(2), ids(block(other, 0).successors()));
        assertEquals(List.of(3), ids(block(other, 2).successors()));
        assertEquals(List.of(), ids(block(other, 3).successors()));
    }

    @Test
    public void dominatorsOfEachReachableBlock() {
        ControlFlowGraph cfg = cfg();
        scala.b.d.S dom = Dominators.INSTANCE.compute(cfg);
        scala.b.d.aD of40 = (scala.b.d.aD) dom.apply(block(cfg, 40));
        assertTrue(of40.g(block(cfg, 0)) && of40.g(block(cfg, 40)));
        assertFalse(of40.g(block(cfg, 20)) || of40.g(block(cfg, 30)));
        scala.b.d.aD of20 = (scala.b.d.aD) dom.apply(block(cfg, 20));
        assertTrue(of20.g(block(cfg, 0)) && of20.g(block(cfg, 20)));
        assertFalse(of20.g(block(cfg, 30)));
    }
}
