package scala.j.f.c;

import java.io.Serializable;

import scala.j.e.aG;
import scala.j.e.bh;
import scala.j.e.br;
import scala.j.e.cr;

// Constant folding: an op that ConstantFolder folds becomes a copy of its value, any other op takes the default rewrite.
public class ConstantFolding implements scala.j.f.j {
    private aG idCounter;

    public ConstantFolding() {
        scala.j.f.j.b(this);
    }

    @Override
    public bh a(bh value) {
        Object folded = new ConstantFolder(this).applyOrElse(value, (scala.q & Serializable & scala.ay) op -> scala.j.f.j.super.a((bh) op));
        return folded instanceof cr ? new br((cr) folded) : (bh) folded;
    }

    @Override
    public aG a() {
        return this.idCounter;
    }

    @Override
    public void a(aG target) {
        this.idCounter = target;
    }
}
