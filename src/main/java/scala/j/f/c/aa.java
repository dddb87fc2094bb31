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

public class aa {
    public boolean a(aS n1, aS n2) {
        return
                n1.a() == n2.a() ||
                        a(n1.b(), n2.b());
    }

    public boolean a(bh t1, bh t2) {
        if (!(Z.a.a(t1) && Z.a.a(t2))) {
            return false;
        }

        aF _match = new aF(t1, t2);
        if (_match != null) {
            if (_match.a() instanceof bt) {
                bt op1;
                op1 = (bt) _match.a();
                bM symbol1 = op1.b();
                cr selector1 = op1.c();
                aZ expectedType1 = op1.d();
                if (_match.b() instanceof bt) {
                    bt op2;
                    op2 = (bt) _match.b();
                    bM symbol2 = op2.b();
                    cr selector2 = op2.c();
                    aZ expectedType2 = op2.d();
                    return a(symbol1, symbol2) && a(selector1, selector2) && a(expectedType1, expectedType2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bu) {
                bu op1;
                op1 = (bu) _match.a();
                cr term1 = op1.b();
                aZ type1 = op1.c();
                if (_match.b() instanceof bu) {
                    bu op2;
                    op2 = (bu) _match.b();
                    cr term2 = op2.b();
                    aZ type2 = op2.c();
                    return a(term1, term2) && (type1 == null ? type2 == null : type1.equals(type2));
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bw) {
                bw op1;
                op1 = (bw) _match.a();
                cr term1 = op1.b();
                cr pattern1 = op1.c();
                aZ resultType1 = op1.d();
                if (_match.b() instanceof bw) {
                    bw op2;
                    op2 = (bw) _match.b();
                    cr term2 = op2.b();
                    cr pattern2 = op2.c();
                    aZ resultType2 = op2.d();
                    return a(term1, term2) && a(pattern1, pattern2) && (resultType1 == null ? resultType2 == null : resultType1.equals(resultType2));
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bk) {
                bk op1;
                op1 = (bk) _match.a();
                scala.j.e.t tag1 = op1.b();
                bM symbol1 = op1.c();
                cr expr1 = op1.d();
                cr alts1 = op1.h();
                if (_match.b() instanceof bk) {
                    bk op2;
                    op2 = (bk) _match.b();
                    scala.j.e.t tag2 = op2.b();
                    bM symbol2 = op2.c();
                    cr expr2 = op2.d();
                    cr alts2 = op2.h();
                    return a(tag1, tag2) && a(symbol1, symbol2) && a(expr1, expr2) && a(alts1, alts2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bp) {
                bp op1;
                op1 = (bp) _match.a();
                scala.j.e.N kind1 = op1.b();
                bM symbol1 = op1.c();
                cr expr1 = op1.d();
                cr alts1 = op1.h();
                if (_match.b() instanceof bp) {
                    bp op2;
                    op2 = (bp) _match.b();
                    scala.j.e.N kind2 = op2.b();
                    bM symbol2 = op2.c();
                    cr expr2 = op2.d();
                    cr alts2 = op2.h();
                    return a(kind1, kind2) && a(symbol1, symbol2) && a(expr1, expr2) && a(alts1, alts2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bq) {
                bq op1;
                op1 = (bq) _match.a();
                scala.j.e.ag spec1 = op1.b();
                bM symbol1 = op1.c();
                cr expr1 = op1.d();
                if (_match.b() instanceof bq) {
                    bq op2;
                    op2 = (bq) _match.b();
                    scala.j.e.ag spec2 = op2.b();
                    bM symbol2 = op2.c();
                    cr expr2 = op2.d();
                    return a(spec1, spec2) && a(symbol1, symbol2) && a(expr1, expr2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bC) {
                bC op1;
                op1 = (bC) _match.a();
                cr lowerBound1 = op1.b();
                cr currentBound1 = op1.c();
                cr upperBound1 = op1.d();
                if (_match.b() instanceof bC) {
                    bC op2;
                    op2 = (bC) _match.b();
                    cr lowerBound2 = op2.b();
                    cr currentBound2 = op2.c();
                    cr upperBound2 = op2.d();
                    return a((aZ) ba.a.a(scala.M.a.a((Object[]) new cr[]{lowerBound1, currentBound1, upperBound1})),
                            (aZ) ba.a.a(scala.M.a.a((Object[]) new cr[]{lowerBound2, currentBound2, upperBound2})));
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bv) {
                bv op1;
                op1 = (bv) _match.a();
                cr prefix1 = op1.b();
                aI member1 = op1.c();
                if (_match.b() instanceof bv) {
                    bv op2;
                    op2 = (bv) _match.b();
                    cr prefix2 = op2.b();
                    aI member2 = op2.c();
                    return a(prefix1, prefix2) && a(member1, member2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bz) {
                bz op1;
                op1 = (bz) _match.a();
                cr prefix1 = op1.b();
                aI member1 = op1.c();
                if (_match.b() instanceof bz) {
                    bz op2;
                    op2 = (bz) _match.b();
                    cr prefix2 = op2.b();
                    aI member2 = op2.c();
                    return a(prefix1, prefix2) && a(member1, member2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bs) {
                bs op1;
                op1 = (bs) _match.a();
                cr prefix1 = op1.b();
                String member1 = op1.c();
                if (_match.b() instanceof bs) {
                    bs op2;
                    op2 = (bs) _match.b();
                    cr prefix2 = op2.b();
                    String member2 = op2.c();
                    return a(prefix1, prefix2) && (member1 == null ? member2 == null : member1.equals(member2));
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bA) {
                bA op1;
                op1 = (bA) _match.a();
                aI member1 = op1.b();
                if (_match.b() instanceof bA) {
                    bA op2;
                    op2 = (bA) _match.b();
                    aI member2 = op2.b();
                    return a(member1, member2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bj) {
                bj op1;
                op1 = (bj) _match.a();
                bM symbol1 = op1.b();
                cr referent1 = op1.c();
                if (_match.b() instanceof bj) {
                    bj op2;
                    op2 = (bj) _match.b();
                    bM symbol2 = op2.b();
                    cr referent2 = op2.c();
                    return a(symbol1, symbol2) && a(referent1, referent2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bx) {
                bx op1;
                op1 = (bx) _match.a();
                bM symbol1 = op1.b();
                cr referent1 = op1.c();
                if (_match.b() instanceof bx) {
                    bx op2;
                    op2 = (bx) _match.b();
                    bM symbol2 = op2.b();
                    cr referent2 = op2.c();
                    return a(symbol1, symbol2) && a(referent1, referent2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof br) {
                br op1;
                op1 = (br) _match.a();
                cr expr1 = op1.b();
                if (_match.b() instanceof br) {
                    br op2;
                    op2 = (br) _match.b();
                    cr expr2 = op2.b();
                    return a(expr1, expr2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bD) {
                bD op1;
                op1 = (bD) _match.a();
                bM symbol1 = op1.b();
                if (_match.b() instanceof bD) {
                    bD op2;
                    op2 = (bD) _match.b();
                    bM symbol2 = op2.b();
                    return a(symbol1, symbol2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bl) {
                bl op1;
                op1 = (bl) _match.a();
                bM symbol1 = op1.b();
                cr expr1 = op1.c();
                if (_match.b() instanceof bl) {
                    bl op2;
                    op2 = (bl) _match.b();
                    bM symbol2 = op2.b();
                    cr expr2 = op2.c();
                    return (symbol1 == null ? symbol2 == null : symbol1.equals(symbol2)) && a(expr1, expr2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof bG) {
                bG op1;
                op1 = (bG) _match.a();
                bM symbol1 = op1.b();
                cr expr1 = op1.c();
                if (_match.b() instanceof bG) {
                    bG op2;
                    op2 = (bG) _match.b();
                    bM symbol2 = op2.b();
                    cr expr2 = op2.c();
                    return (symbol1 == null ? symbol2 == null : symbol1.equals(symbol2)) && a(expr1, expr2);
                }
            }

        }

        return false;
    }

    public boolean a(cr e1, cr e2) {
        aF _match = new aF(e1, e2);
        if (_match != null) {
            if (_match.a() instanceof cJ) {
                cJ value1;
                value1 = (cJ) _match.a();
                aI reference1 = value1.b();
                aZ expectedType1 = value1.c();
                if (_match.b() instanceof cJ) {
                    cJ value2;
                    value2 = (cJ) _match.b();
                    aI reference2 = value2.b();
                    aZ expectedType2 = value2.c();
                    return a(reference1, reference2) && a(expectedType1, expectedType2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof ct) {
                ct value1;
                value1 = (ct) _match.a();
                bM symbol1 = value1.b();
                aZ expectedType1 = value1.c();
                if (_match.b() instanceof ct) {
                    ct value2;
                    value2 = (ct) _match.b();
                    bM symbol2 = value2.b();
                    aZ expectedType2 = value2.c();
                    return a(symbol1, symbol2) && a(expectedType1, expectedType2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof cw) {
                cw value1;
                value1 = (cw) _match.a();
                cr expr1 = value1.b();
                if (_match.b() instanceof cw) {
                    cw value2;
                    value2 = (cw) _match.b();
                    cr expr2 = value2.b();
                    return a(expr1, expr2);
                }
            }

        }

        if (_match != null) {
            if (_match.a() instanceof cD) {
                cD value1;
                value1 = (cD) _match.a();
                int location1 = value1.b();
                bM symbol1 = value1.c();
                if (_match.b() instanceof cD) {
                    cD value2;
                    value2 = (cD) _match.b();
                    int location2 = value2.b();
                    bM symbol2 = value2.c();
                    scala.i.n c = new scala.i.n();
                    return a(symbol1, symbol2) && (location1 == location2 || b(location1, location2, c));
                }
            }

        }

        return e1 == null ? e2 == null : e1.equals(e2);
    }

    public boolean a(aZ t1, aZ t2) {
        scala.i.n c = new scala.i.n();
        return t1.i() == t2.i() && b(t1, t2, c);
    }

    public boolean a(bM s1, bM s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    public boolean a(aI r1, aI r2) {
        return r1 == null ? r2 == null : r1.equals(r2);
    }

    public boolean a(scala.j.e.t t1, scala.j.e.t t2) {
        return t1 == null ? t2 == null : t1.equals(t2);
    }

    public boolean a(scala.j.e.N k1, scala.j.e.N k2) {
        return k1 == null ? k2 == null : k1.equals(k2);
    }

    public boolean a(scala.j.e.ag s1, scala.j.e.ag s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    // looks up both locals and compares their definitions; the result is stored in the lazy holder
    private final boolean a(int lit1, int lit2, scala.i.n c) {
        synchronized (c) {
            if (c.a()) {
                return c.b();
            }
            aF pair = new aF(a.apply(new scala.j.e.aZ(lit1)), a.apply(new scala.j.e.aZ(lit2)));
            boolean equal;
            if (pair.a() instanceof aR && pair.b() instanceof aR) {
                equal = lit1 == lit2;
            } else if (pair.a() instanceof aS && pair.b() instanceof aS) {
                equal = a((aS) pair.a(), (aS) pair.b());
            } else {
                equal = false;
            }
            return c.a(equal);
        }
    }

    private final boolean b(int lit1, int lit2, scala.i.n c) {
        return c.a() ? c.b() : a(lit1, lit2, c);
    }

    public static final boolean a(aa equivalence, aF p) {
        if (p != null) {
            return equivalence.a((cr) p.a(), (cr) p.b());
        }
        throw new scala.z(p);
    }

    // compares both lists element by element; the result is stored in the lazy holder
    private final boolean a(aZ t1, aZ t2, scala.i.n c) {
        synchronized (c) {
            return !c.a() ? c.a(((scala.b.N) t1.a((scala.b.p) t2, ba.a.c()))
                    .h((scala.q & Serializable & scala.ay) pair -> scala.i.k.a(a(this, (aF) pair)))) : c.b();
        }
    }

    private final boolean b(aZ t1, aZ t2, scala.i.n c) {
        return c.a() ? c.b() : a(t1, t2, c);
    }

    private final scala.q a;

    public aa(scala.q scope) {
        this.a = scope;
    }
}
