package scala.j.f.c;

import java.io.Serializable;

import scala.aF;
import scala.b.aZ;
import scala.b.ba;
import scala.j.e.aI;
import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.bA;
import scala.j.e.bC;
import scala.j.e.bD;
import scala.j.e.bG;
import scala.j.e.bM;
import scala.j.e.bh;
import scala.j.e.bj;
import scala.j.e.bk;
import scala.j.e.bl;
import scala.j.e.bp;
import scala.j.e.bq;
import scala.j.e.br;
import scala.j.e.bs;
import scala.j.e.bt;
import scala.j.e.bu;
import scala.j.e.bv;
import scala.j.e.bw;
import scala.j.e.bx;
import scala.j.e.bz;
import scala.j.e.cD;
import scala.j.e.cJ;
import scala.j.e.cr;
import scala.j.e.ct;
import scala.j.e.cw;

public class Equivalence {
    public boolean equivalent(aS n1, aS n2) {
        return
                n1.a() == n2.a() ||
                        equivalent(n1.b(), n2.b());
    }

    public boolean equivalent(bh t1, bh t2) {
        if (!(Purity.INSTANCE.isPure(t1) && Purity.INSTANCE.isPure(t2))) {
            return false;
        }

        aF pair = new aF(t1, t2);
        if (pair != null) {
            if (pair.a() instanceof bt) {
                bt op1;
                op1 = (bt) pair.a();
                bM type1 = op1.b();
                cr base1 = op1.c();
                aZ expectedType1 = op1.d();
                if (pair.b() instanceof bt) {
                    bt op2;
                    op2 = (bt) pair.b();
                    bM type2 = op2.b();
                    cr base2 = op2.c();
                    aZ expectedType2 = op2.d();
                    return equivalent(type1, type2) && equivalent(base1, base2) && equivalent(expectedType1, expectedType2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bu) {
                bu op1;
                op1 = (bu) pair.a();
                cr aggregate1 = op1.b();
                aZ type1 = op1.c();
                if (pair.b() instanceof bu) {
                    bu op2;
                    op2 = (bu) pair.b();
                    cr aggregate2 = op2.b();
                    aZ type2 = op2.c();
                    return equivalent(aggregate1, aggregate2) && (type1 == null ? type2 == null : type1.equals(type2));
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bw) {
                bw op1;
                op1 = (bw) pair.a();
                cr aggregate1 = op1.b();
                cr element1 = op1.c();
                aZ indices1 = op1.d();
                if (pair.b() instanceof bw) {
                    bw op2;
                    op2 = (bw) pair.b();
                    cr aggregate2 = op2.b();
                    cr element2 = op2.c();
                    aZ indices2 = op2.d();
                    return equivalent(aggregate1, aggregate2) && equivalent(element1, element2) && (indices1 == null ? indices2 == null : indices1.equals(indices2));
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bk) {
                bk op1;
                op1 = (bk) pair.a();
                scala.j.e.t operator1 = op1.b();
                bM type1 = op1.c();
                cr left1 = op1.d();
                cr right1 = op1.h();
                if (pair.b() instanceof bk) {
                    bk op2;
                    op2 = (bk) pair.b();
                    scala.j.e.t operator2 = op2.b();
                    bM type2 = op2.c();
                    cr left2 = op2.d();
                    cr right2 = op2.h();
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(left1, left2) && equivalent(right1, right2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bp) {
                bp op1;
                op1 = (bp) pair.a();
                scala.j.e.N operator1 = op1.b();
                bM type1 = op1.c();
                cr left1 = op1.d();
                cr right1 = op1.h();
                if (pair.b() instanceof bp) {
                    bp op2;
                    op2 = (bp) pair.b();
                    scala.j.e.N operator2 = op2.b();
                    bM type2 = op2.c();
                    cr left2 = op2.d();
                    cr right2 = op2.h();
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(left1, left2) && equivalent(right1, right2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bq) {
                bq op1;
                op1 = (bq) pair.a();
                scala.j.e.ag operator1 = op1.b();
                bM type1 = op1.c();
                cr expr1 = op1.d();
                if (pair.b() instanceof bq) {
                    bq op2;
                    op2 = (bq) pair.b();
                    scala.j.e.ag operator2 = op2.b();
                    bM type2 = op2.c();
                    cr expr2 = op2.d();
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bC) {
                bC op1;
                op1 = (bC) pair.a();
                cr cond1 = op1.b();
                cr then1 = op1.c();
                cr else1 = op1.d();
                if (pair.b() instanceof bC) {
                    bC op2;
                    op2 = (bC) pair.b();
                    cr cond2 = op2.b();
                    cr then2 = op2.c();
                    cr else2 = op2.d();
                    return equivalent((aZ) ba.a.a(scala.M.a.a((Object[]) new cr[]{cond1, then1, else1})),
                            (aZ) ba.a.a(scala.M.a.a((Object[]) new cr[]{cond2, then2, else2})));
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bv) {
                bv op1;
                op1 = (bv) pair.a();
                cr prefix1 = op1.b();
                aI member1 = op1.c();
                if (pair.b() instanceof bv) {
                    bv op2;
                    op2 = (bv) pair.b();
                    cr prefix2 = op2.b();
                    aI member2 = op2.c();
                    return equivalent(prefix1, prefix2) && equivalent(member1, member2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bz) {
                bz op1;
                op1 = (bz) pair.a();
                cr prefix1 = op1.b();
                aI member1 = op1.c();
                if (pair.b() instanceof bz) {
                    bz op2;
                    op2 = (bz) pair.b();
                    cr prefix2 = op2.b();
                    aI member2 = op2.c();
                    return equivalent(prefix1, prefix2) && equivalent(member1, member2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bs) {
                bs op1;
                op1 = (bs) pair.a();
                cr prefix1 = op1.b();
                String member1 = op1.c();
                if (pair.b() instanceof bs) {
                    bs op2;
                    op2 = (bs) pair.b();
                    cr prefix2 = op2.b();
                    String member2 = op2.c();
                    return equivalent(prefix1, prefix2) && (member1 == null ? member2 == null : member1.equals(member2));
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bA) {
                bA op1;
                op1 = (bA) pair.a();
                aI member1 = op1.b();
                if (pair.b() instanceof bA) {
                    bA op2;
                    op2 = (bA) pair.b();
                    aI member2 = op2.b();
                    return equivalent(member1, member2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bj) {
                bj op1;
                op1 = (bj) pair.a();
                bM type1 = op1.b();
                cr referent1 = op1.c();
                if (pair.b() instanceof bj) {
                    bj op2;
                    op2 = (bj) pair.b();
                    bM type2 = op2.b();
                    cr referent2 = op2.c();
                    return equivalent(type1, type2) && equivalent(referent1, referent2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bx) {
                bx op1;
                op1 = (bx) pair.a();
                bM type1 = op1.b();
                cr referent1 = op1.c();
                if (pair.b() instanceof bx) {
                    bx op2;
                    op2 = (bx) pair.b();
                    bM type2 = op2.b();
                    cr referent2 = op2.c();
                    return equivalent(type1, type2) && equivalent(referent1, referent2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof br) {
                br op1;
                op1 = (br) pair.a();
                cr expr1 = op1.b();
                if (pair.b() instanceof br) {
                    br op2;
                    op2 = (br) pair.b();
                    cr expr2 = op2.b();
                    return equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bD) {
                bD op1;
                op1 = (bD) pair.a();
                bM type1 = op1.b();
                if (pair.b() instanceof bD) {
                    bD op2;
                    op2 = (bD) pair.b();
                    bM type2 = op2.b();
                    return equivalent(type1, type2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bl) {
                bl op1;
                op1 = (bl) pair.a();
                bM type1 = op1.b();
                cr expr1 = op1.c();
                if (pair.b() instanceof bl) {
                    bl op2;
                    op2 = (bl) pair.b();
                    bM type2 = op2.b();
                    cr expr2 = op2.c();
                    return (type1 == null ? type2 == null : type1.equals(type2)) && equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bG) {
                bG op1;
                op1 = (bG) pair.a();
                bM type1 = op1.b();
                cr expr1 = op1.c();
                if (pair.b() instanceof bG) {
                    bG op2;
                    op2 = (bG) pair.b();
                    bM type2 = op2.b();
                    cr expr2 = op2.c();
                    return (type1 == null ? type2 == null : type1.equals(type2)) && equivalent(expr1, expr2);
                }
            }

        }

        return false;
    }

    public boolean equivalent(cr e1, cr e2) {
        aF pair = new aF(e1, e2);
        if (pair != null) {
            if (pair.a() instanceof cJ) {
                cJ value1;
                value1 = (cJ) pair.a();
                aI name1 = value1.b();
                aZ expectedType1 = value1.c();
                if (pair.b() instanceof cJ) {
                    cJ value2;
                    value2 = (cJ) pair.b();
                    aI name2 = value2.b();
                    aZ expectedType2 = value2.c();
                    return equivalent(name1, name2) && equivalent(expectedType1, expectedType2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof ct) {
                ct value1;
                value1 = (ct) pair.a();
                bM type1 = value1.b();
                aZ expectedType1 = value1.c();
                if (pair.b() instanceof ct) {
                    ct value2;
                    value2 = (ct) pair.b();
                    bM type2 = value2.b();
                    aZ expectedType2 = value2.c();
                    return equivalent(type1, type2) && equivalent(expectedType1, expectedType2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof cw) {
                cw value1;
                value1 = (cw) pair.a();
                cr expr1 = value1.b();
                if (pair.b() instanceof cw) {
                    cw value2;
                    value2 = (cw) pair.b();
                    cr expr2 = value2.b();
                    return equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof cD) {
                cD value1;
                value1 = (cD) pair.a();
                int id1 = value1.b();
                bM type1 = value1.c();
                if (pair.b() instanceof cD) {
                    cD value2;
                    value2 = (cD) pair.b();
                    int id2 = value2.b();
                    bM type2 = value2.c();
                    scala.i.n cache = new scala.i.n();
                    return equivalent(type1, type2) && (id1 == id2 || definitionsEquivalent(id1, id2, cache));
                }
            }

        }

        return e1 == null ? e2 == null : e1.equals(e2);
    }

    public boolean equivalent(aZ t1, aZ t2) {
        scala.i.n cache = new scala.i.n();
        return t1.i() == t2.i() && elementsEquivalent(t1, t2, cache);
    }

    public boolean equivalent(bM s1, bM s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    public boolean equivalent(aI r1, aI r2) {
        return r1 == null ? r2 == null : r1.equals(r2);
    }

    public boolean equivalent(scala.j.e.t t1, scala.j.e.t t2) {
        return t1 == null ? t2 == null : t1.equals(t2);
    }

    public boolean equivalent(scala.j.e.N k1, scala.j.e.N k2) {
        return k1 == null ? k2 == null : k1.equals(k2);
    }

    public boolean equivalent(scala.j.e.ag s1, scala.j.e.ag s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    // looks up both locals and compares their definitions; the result is stored in the lazy holder
    private final boolean computeDefinitionsEquivalent(int id1, int id2, scala.i.n cache) {
        synchronized (cache) {
            if (cache.a()) {
                return cache.b();
            }
            aF pair = new aF(definitions.apply(new scala.j.e.aZ(id1)), definitions.apply(new scala.j.e.aZ(id2)));
            boolean equal;
            if (pair.a() instanceof aR && pair.b() instanceof aR) {
                equal = id1 == id2;
            } else if (pair.a() instanceof aS && pair.b() instanceof aS) {
                equal = equivalent((aS) pair.a(), (aS) pair.b());
            } else {
                equal = false;
            }
            return cache.a(equal);
        }
    }

    private final boolean definitionsEquivalent(int id1, int id2, scala.i.n cache) {
        return cache.a() ? cache.b() : computeDefinitionsEquivalent(id1, id2, cache);
    }

    public static final boolean pairEquivalent(Equivalence equivalence, aF p) {
        if (p != null) {
            return equivalence.equivalent((cr) p.a(), (cr) p.b());
        }
        throw new scala.z(p);
    }

    // compares both lists element by element; the result is stored in the lazy holder
    private final boolean computeElementsEquivalent(aZ t1, aZ t2, scala.i.n cache) {
        synchronized (cache) {
            return !cache.a() ? cache.a(((scala.b.N) t1.a((scala.b.p) t2, ba.a.c()))
                    .h((scala.q & Serializable & scala.ay) pair -> scala.i.k.a(pairEquivalent(this, (aF) pair)))) : cache.b();
        }
    }

    private final boolean elementsEquivalent(aZ t1, aZ t2, scala.i.n cache) {
        return cache.a() ? cache.b() : computeElementsEquivalent(t1, t2, cache);
    }

    private final scala.q definitions;

    public Equivalence(scala.q scope) {
        this.definitions = scope;
    }
}
