package scala.j.f.c;

import java.io.Serializable;

import scala.aF;
import scala.b.aZ;
import scala.b.ba;
import scala.j.e.GlobalName;
import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.bA;
import scala.j.e.ConditionalExpr;
import scala.j.e.bD;
import scala.j.e.bG;
import scala.j.e.TypeInfo;
import scala.j.e.Expr;
import scala.j.e.bj;
import scala.j.e.BinaryExpr;
import scala.j.e.bl;
import scala.j.e.ComparisonExpr;
import scala.j.e.ConversionExpr;
import scala.j.e.CopyExpr;
import scala.j.e.bs;
import scala.j.e.ElementAccess;
import scala.j.e.bu;
import scala.j.e.FieldAccess;
import scala.j.e.bw;
import scala.j.e.bx;
import scala.j.e.bz;
import scala.j.e.Variable;
import scala.j.e.StructValue;
import scala.j.e.Value;
import scala.j.e.ArrayValue;
import scala.j.e.ConstPointer;

public class Equivalence {
    public boolean equivalent(Assign n1, Assign n2) {
        return
                n1.id() == n2.id() ||
                        equivalent(n1.expr(), n2.expr());
    }

    public boolean equivalent(Expr t1, Expr t2) {
        if (!(Purity.INSTANCE.isPure(t1) && Purity.INSTANCE.isPure(t2))) {
            return false;
        }

        aF pair = new aF(t1, t2);
        if (pair != null) {
            if (pair.a() instanceof ElementAccess) {
                ElementAccess op1;
                op1 = (ElementAccess) pair.a();
                TypeInfo type1 = op1.type();
                Value base1 = op1.base();
                aZ expectedType1 = op1.indices();
                if (pair.b() instanceof ElementAccess) {
                    ElementAccess op2;
                    op2 = (ElementAccess) pair.b();
                    TypeInfo type2 = op2.type();
                    Value base2 = op2.base();
                    aZ expectedType2 = op2.indices();
                    return equivalent(type1, type2) && equivalent(base1, base2) && equivalent(expectedType1, expectedType2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bu) {
                bu op1;
                op1 = (bu) pair.a();
                Value aggregate1 = op1.b();
                aZ type1 = op1.c();
                if (pair.b() instanceof bu) {
                    bu op2;
                    op2 = (bu) pair.b();
                    Value aggregate2 = op2.b();
                    aZ type2 = op2.c();
                    return equivalent(aggregate1, aggregate2) && (type1 == null ? type2 == null : type1.equals(type2));
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bw) {
                bw op1;
                op1 = (bw) pair.a();
                Value aggregate1 = op1.b();
                Value element1 = op1.c();
                aZ indices1 = op1.d();
                if (pair.b() instanceof bw) {
                    bw op2;
                    op2 = (bw) pair.b();
                    Value aggregate2 = op2.b();
                    Value element2 = op2.c();
                    aZ indices2 = op2.d();
                    return equivalent(aggregate1, aggregate2) && equivalent(element1, element2) && (indices1 == null ? indices2 == null : indices1.equals(indices2));
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof BinaryExpr) {
                BinaryExpr op1;
                op1 = (BinaryExpr) pair.a();
                scala.j.e.BinaryOp operator1 = op1.op();
                TypeInfo type1 = op1.type();
                Value left1 = op1.left();
                Value right1 = op1.right();
                if (pair.b() instanceof BinaryExpr) {
                    BinaryExpr op2;
                    op2 = (BinaryExpr) pair.b();
                    scala.j.e.BinaryOp operator2 = op2.op();
                    TypeInfo type2 = op2.type();
                    Value left2 = op2.left();
                    Value right2 = op2.right();
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(left1, left2) && equivalent(right1, right2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof ComparisonExpr) {
                ComparisonExpr op1;
                op1 = (ComparisonExpr) pair.a();
                scala.j.e.ComparisonOp operator1 = op1.op();
                TypeInfo type1 = op1.type();
                Value left1 = op1.left();
                Value right1 = op1.right();
                if (pair.b() instanceof ComparisonExpr) {
                    ComparisonExpr op2;
                    op2 = (ComparisonExpr) pair.b();
                    scala.j.e.ComparisonOp operator2 = op2.op();
                    TypeInfo type2 = op2.type();
                    Value left2 = op2.left();
                    Value right2 = op2.right();
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(left1, left2) && equivalent(right1, right2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof ConversionExpr) {
                ConversionExpr op1;
                op1 = (ConversionExpr) pair.a();
                scala.j.e.ConversionOp operator1 = op1.op();
                TypeInfo type1 = op1.type();
                Value expr1 = op1.value();
                if (pair.b() instanceof ConversionExpr) {
                    ConversionExpr op2;
                    op2 = (ConversionExpr) pair.b();
                    scala.j.e.ConversionOp operator2 = op2.op();
                    TypeInfo type2 = op2.type();
                    Value expr2 = op2.value();
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof ConditionalExpr) {
                ConditionalExpr op1;
                op1 = (ConditionalExpr) pair.a();
                Value cond1 = op1.condition();
                Value then1 = op1.thenValue();
                Value else1 = op1.elseValue();
                if (pair.b() instanceof ConditionalExpr) {
                    ConditionalExpr op2;
                    op2 = (ConditionalExpr) pair.b();
                    Value cond2 = op2.condition();
                    Value then2 = op2.thenValue();
                    Value else2 = op2.elseValue();
                    return equivalent((aZ) ba.a.apply(scala.M.a.wrapRefArray((Object[]) new Value[]{cond1, then1, else1})),
                            (aZ) ba.a.apply(scala.M.a.wrapRefArray((Object[]) new Value[]{cond2, then2, else2})));
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof FieldAccess) {
                FieldAccess op1;
                op1 = (FieldAccess) pair.a();
                Value prefix1 = op1.receiver();
                GlobalName member1 = op1.field();
                if (pair.b() instanceof FieldAccess) {
                    FieldAccess op2;
                    op2 = (FieldAccess) pair.b();
                    Value prefix2 = op2.receiver();
                    GlobalName member2 = op2.field();
                    return equivalent(prefix1, prefix2) && equivalent(member1, member2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bz) {
                bz op1;
                op1 = (bz) pair.a();
                Value prefix1 = op1.value();
                GlobalName member1 = op1.name();
                if (pair.b() instanceof bz) {
                    bz op2;
                    op2 = (bz) pair.b();
                    Value prefix2 = op2.value();
                    GlobalName member2 = op2.name();
                    return equivalent(prefix1, prefix2) && equivalent(member1, member2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bs) {
                bs op1;
                op1 = (bs) pair.a();
                Value prefix1 = op1.b();
                String member1 = op1.c();
                if (pair.b() instanceof bs) {
                    bs op2;
                    op2 = (bs) pair.b();
                    Value prefix2 = op2.b();
                    String member2 = op2.c();
                    return equivalent(prefix1, prefix2) && (member1 == null ? member2 == null : member1.equals(member2));
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bA) {
                bA op1;
                op1 = (bA) pair.a();
                GlobalName member1 = op1.name();
                if (pair.b() instanceof bA) {
                    bA op2;
                    op2 = (bA) pair.b();
                    GlobalName member2 = op2.name();
                    return equivalent(member1, member2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bj) {
                bj op1;
                op1 = (bj) pair.a();
                TypeInfo type1 = op1.type();
                Value referent1 = op1.value();
                if (pair.b() instanceof bj) {
                    bj op2;
                    op2 = (bj) pair.b();
                    TypeInfo type2 = op2.type();
                    Value referent2 = op2.value();
                    return equivalent(type1, type2) && equivalent(referent1, referent2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bx) {
                bx op1;
                op1 = (bx) pair.a();
                TypeInfo type1 = op1.type();
                Value referent1 = op1.value();
                if (pair.b() instanceof bx) {
                    bx op2;
                    op2 = (bx) pair.b();
                    TypeInfo type2 = op2.type();
                    Value referent2 = op2.value();
                    return equivalent(type1, type2) && equivalent(referent1, referent2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof CopyExpr) {
                CopyExpr op1;
                op1 = (CopyExpr) pair.a();
                Value expr1 = op1.value();
                if (pair.b() instanceof CopyExpr) {
                    CopyExpr op2;
                    op2 = (CopyExpr) pair.b();
                    Value expr2 = op2.value();
                    return equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bD) {
                bD op1;
                op1 = (bD) pair.a();
                TypeInfo type1 = op1.type();
                if (pair.b() instanceof bD) {
                    bD op2;
                    op2 = (bD) pair.b();
                    TypeInfo type2 = op2.type();
                    return equivalent(type1, type2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bl) {
                bl op1;
                op1 = (bl) pair.a();
                TypeInfo type1 = op1.type();
                Value expr1 = op1.value();
                if (pair.b() instanceof bl) {
                    bl op2;
                    op2 = (bl) pair.b();
                    TypeInfo type2 = op2.type();
                    Value expr2 = op2.value();
                    return (type1 == null ? type2 == null : type1.equals(type2)) && equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof bG) {
                bG op1;
                op1 = (bG) pair.a();
                TypeInfo type1 = op1.type();
                Value expr1 = op1.value();
                if (pair.b() instanceof bG) {
                    bG op2;
                    op2 = (bG) pair.b();
                    TypeInfo type2 = op2.type();
                    Value expr2 = op2.value();
                    return (type1 == null ? type2 == null : type1.equals(type2)) && equivalent(expr1, expr2);
                }
            }

        }

        return false;
    }

    public boolean equivalent(Value e1, Value e2) {
        aF pair = new aF(e1, e2);
        if (pair != null) {
            if (pair.a() instanceof StructValue) {
                StructValue value1;
                value1 = (StructValue) pair.a();
                GlobalName name1 = value1.name();
                aZ expectedType1 = value1.values();
                if (pair.b() instanceof StructValue) {
                    StructValue value2;
                    value2 = (StructValue) pair.b();
                    GlobalName name2 = value2.name();
                    aZ expectedType2 = value2.values();
                    return equivalent(name1, name2) && equivalent(expectedType1, expectedType2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof ArrayValue) {
                ArrayValue value1;
                value1 = (ArrayValue) pair.a();
                TypeInfo type1 = value1.elementType();
                aZ expectedType1 = value1.values();
                if (pair.b() instanceof ArrayValue) {
                    ArrayValue value2;
                    value2 = (ArrayValue) pair.b();
                    TypeInfo type2 = value2.elementType();
                    aZ expectedType2 = value2.values();
                    return equivalent(type1, type2) && equivalent(expectedType1, expectedType2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof ConstPointer) {
                ConstPointer value1;
                value1 = (ConstPointer) pair.a();
                Value expr1 = value1.value();
                if (pair.b() instanceof ConstPointer) {
                    ConstPointer value2;
                    value2 = (ConstPointer) pair.b();
                    Value expr2 = value2.value();
                    return equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair.a() instanceof Variable) {
                Variable value1;
                value1 = (Variable) pair.a();
                int id1 = value1.id();
                TypeInfo type1 = value1.type();
                if (pair.b() instanceof Variable) {
                    Variable value2;
                    value2 = (Variable) pair.b();
                    int id2 = value2.id();
                    TypeInfo type2 = value2.type();
                    scala.i.n cache = new scala.i.n();
                    return equivalent(type1, type2) && (id1 == id2 || definitionsEquivalent(id1, id2, cache));
                }
            }

        }

        return e1 == null ? e2 == null : e1.equals(e2);
    }

    public boolean equivalent(aZ t1, aZ t2) {
        scala.i.n cache = new scala.i.n();
        return t1.size() == t2.size() && elementsEquivalent(t1, t2, cache);
    }

    public boolean equivalent(TypeInfo s1, TypeInfo s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    public boolean equivalent(GlobalName r1, GlobalName r2) {
        return r1 == null ? r2 == null : r1.equals(r2);
    }

    public boolean equivalent(scala.j.e.BinaryOp t1, scala.j.e.BinaryOp t2) {
        return t1 == null ? t2 == null : t1.equals(t2);
    }

    public boolean equivalent(scala.j.e.ComparisonOp k1, scala.j.e.ComparisonOp k2) {
        return k1 == null ? k2 == null : k1.equals(k2);
    }

    public boolean equivalent(scala.j.e.ConversionOp s1, scala.j.e.ConversionOp s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    // looks up both locals and compares their definitions; the result is stored in the lazy holder
    private final boolean computeDefinitionsEquivalent(int id1, int id2, scala.i.n cache) {
        synchronized (cache) {
            if (cache.a()) {
                return cache.b();
            }
            aF pair = new aF(definitions.apply(new scala.j.e.Id(id1)), definitions.apply(new scala.j.e.Id(id2)));
            boolean equal;
            if (pair.a() instanceof Label && pair.b() instanceof Label) {
                equal = id1 == id2;
            } else if (pair.a() instanceof Assign && pair.b() instanceof Assign) {
                equal = equivalent((Assign) pair.a(), (Assign) pair.b());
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
            return equivalence.equivalent((Value) p.a(), (Value) p.b());
        }
        throw new scala.z(p);
    }

    // compares both lists element by element; the result is stored in the lazy holder
    private final boolean computeElementsEquivalent(aZ t1, aZ t2, scala.i.n cache) {
        synchronized (cache) {
            return !cache.a() ? cache.a(((scala.b.N) t1.zip((scala.b.p) t2, ba.a.canBuildFrom()))
                    .forall((scala.q & Serializable & scala.ay) pair -> scala.i.k.a(pairEquivalent(this, (aF) pair)))) : cache.b();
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
