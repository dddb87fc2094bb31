/*
 * Decides whether two pure IR expressions or values are structurally equivalent, so that equal
 * computations can be recognised as the same result. Expression comparison first requires both
 * sides to be pure, then matches the pair by node kind and compares their parts through the
 * overloads for values, sequences, types, names and operators. Values recurse through struct,
 * array and constant-pointer contents. Two variables with different ids are compared by looking up
 * their definitions through the function passed to the constructor, which can lead back into
 * expression comparison of the defining assignments. Any pair whose kinds do not line up yields
 * false.
 */
package scala.j.f.c;

import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.Seq$;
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

/**
 * Holds only the definition lookup function, so one instance can be reused for many comparisons
 * within the scope that function covers.
 */
public class Equivalence {
    /**
     * Assignments with the same id are equivalent without looking at their expressions; otherwise
     * their right-hand sides must be equivalent, which in turn requires both to be pure.
     */
    public boolean equivalent(Assign n1, Assign n2) {
        return
                n1.id() == n2.id() ||
                        equivalent(n1.expr(), n2.expr());
    }

    public boolean equivalent(Expr t1, Expr t2) {
        // Purity is checked before any structural match, so an impure expression is never
        // equivalent here, even when compared with itself.
        if (!(Purity.INSTANCE.isPure(t1) && Purity.INSTANCE.isPure(t2))) {
            return false;
        }

        // Each block below tests the kind of the first element and then the second; when only the
        // first matches, control falls through to the following blocks and finally to false.
        Tuple2 pair = new Tuple2(t1, t2);
        if (pair != null) {
            if (pair._1() instanceof ElementAccess) {
                ElementAccess op1;
                op1 = (ElementAccess) pair._1();
                TypeInfo type1 = op1.type();
                Value base1 = op1.base();
                Seq indices1 = op1.indices();
                if (pair._2() instanceof ElementAccess) {
                    ElementAccess op2;
                    op2 = (ElementAccess) pair._2();
                    TypeInfo type2 = op2.type();
                    Value base2 = op2.base();
                    Seq indices2 = op2.indices();
                    // Indices go through the sequence overload, so index lists of different
                    // lengths never match and each index is compared as a value, allowing
                    // equivalent variables with different ids.
                    return equivalent(type1, type2) && equivalent(base1, base2) && equivalent(indices1, indices2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bu) {
                bu op1;
                op1 = (bu) pair._1();
                Value aggregate1 = op1.b();
                Seq type1 = op1.c();
                if (pair._2() instanceof bu) {
                    bu op2;
                    op2 = (bu) pair._2();
                    Value aggregate2 = op2.b();
                    Seq type2 = op2.c();
                    // The b() parts are compared recursively, but the c() sequences use plain
                    // equals rather than the element-wise sequence overload.
                    return equivalent(aggregate1, aggregate2) && (type1 == null ? type2 == null : type1.equals(type2));
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bw) {
                bw op1;
                op1 = (bw) pair._1();
                Value aggregate1 = op1.b();
                Value element1 = op1.c();
                Seq indices1 = op1.d();
                if (pair._2() instanceof bw) {
                    bw op2;
                    op2 = (bw) pair._2();
                    Value aggregate2 = op2.b();
                    Value element2 = op2.c();
                    Seq indices2 = op2.d();
                    // b() and c() are compared recursively, while the d() sequences use plain
                    // equals.
                    return equivalent(aggregate1, aggregate2) && equivalent(element1, element2) && (indices1 == null ? indices2 == null : indices1.equals(indices2));
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof BinaryExpr) {
                BinaryExpr op1;
                op1 = (BinaryExpr) pair._1();
                scala.j.e.BinaryOp operator1 = op1.op();
                TypeInfo type1 = op1.type();
                Value left1 = op1.left();
                Value right1 = op1.right();
                if (pair._2() instanceof BinaryExpr) {
                    BinaryExpr op2;
                    op2 = (BinaryExpr) pair._2();
                    scala.j.e.BinaryOp operator2 = op2.op();
                    TypeInfo type2 = op2.type();
                    Value left2 = op2.left();
                    Value right2 = op2.right();
                    // Operands are compared positionally with no reordering, so x + y and y + x
                    // are not treated as equivalent here; operator and result type must also
                    // match.
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(left1, left2) && equivalent(right1, right2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof ComparisonExpr) {
                ComparisonExpr op1;
                op1 = (ComparisonExpr) pair._1();
                scala.j.e.ComparisonOp operator1 = op1.op();
                TypeInfo type1 = op1.type();
                Value left1 = op1.left();
                Value right1 = op1.right();
                if (pair._2() instanceof ComparisonExpr) {
                    ComparisonExpr op2;
                    op2 = (ComparisonExpr) pair._2();
                    scala.j.e.ComparisonOp operator2 = op2.op();
                    TypeInfo type2 = op2.type();
                    Value left2 = op2.left();
                    Value right2 = op2.right();
                    // Same positional rule as binary expressions: operator, type, left and right
                    // must each match in order.
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(left1, left2) && equivalent(right1, right2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof ConversionExpr) {
                ConversionExpr op1;
                op1 = (ConversionExpr) pair._1();
                scala.j.e.ConversionOp operator1 = op1.op();
                TypeInfo type1 = op1.type();
                Value expr1 = op1.value();
                if (pair._2() instanceof ConversionExpr) {
                    ConversionExpr op2;
                    op2 = (ConversionExpr) pair._2();
                    scala.j.e.ConversionOp operator2 = op2.op();
                    TypeInfo type2 = op2.type();
                    Value expr2 = op2.value();
                    // Conversion op, target type and the converted value must all match.
                    return equivalent(operator1, operator2) && equivalent(type1, type2) && equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof ConditionalExpr) {
                ConditionalExpr op1;
                op1 = (ConditionalExpr) pair._1();
                Value cond1 = op1.condition();
                Value then1 = op1.thenValue();
                Value else1 = op1.elseValue();
                if (pair._2() instanceof ConditionalExpr) {
                    ConditionalExpr op2;
                    op2 = (ConditionalExpr) pair._2();
                    Value cond2 = op2.condition();
                    Value then2 = op2.thenValue();
                    Value else2 = op2.elseValue();
                    // The three operands are packed into two sequences of length three so the
                    // sequence overload compares condition with condition, then branch with
                    // branch.
                    return equivalent((Seq) Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Value[]{cond1, then1, else1})),
                            (Seq) Seq$.MODULE$.apply(scala.Predef$.MODULE$.wrapRefArray(new Value[]{cond2, then2, else2})));
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof FieldAccess) {
                FieldAccess op1;
                op1 = (FieldAccess) pair._1();
                Value receiver1 = op1.receiver();
                GlobalName field1 = op1.field();
                if (pair._2() instanceof FieldAccess) {
                    FieldAccess op2;
                    op2 = (FieldAccess) pair._2();
                    Value receiver2 = op2.receiver();
                    GlobalName field2 = op2.field();
                    // Receiver values are compared recursively; the field names must be equal.
                    return equivalent(receiver1, receiver2) && equivalent(field1, field2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bz) {
                bz op1;
                op1 = (bz) pair._1();
                Value prefix1 = op1.value();
                GlobalName member1 = op1.name();
                if (pair._2() instanceof bz) {
                    bz op2;
                    op2 = (bz) pair._2();
                    Value prefix2 = op2.value();
                    GlobalName member2 = op2.name();
                    // The value() parts are compared recursively and the name() parts by null-safe
                    // equals.
                    return equivalent(prefix1, prefix2) && equivalent(member1, member2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bs) {
                bs op1;
                op1 = (bs) pair._1();
                Value prefix1 = op1.b();
                String member1 = op1.c();
                if (pair._2() instanceof bs) {
                    bs op2;
                    op2 = (bs) pair._2();
                    Value prefix2 = op2.b();
                    String member2 = op2.c();
                    // The c() strings are compared with null-safe equals; b() is compared as a
                    // value.
                    return equivalent(prefix1, prefix2) && (member1 == null ? member2 == null : member1.equals(member2));
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bA) {
                bA op1;
                op1 = (bA) pair._1();
                GlobalName member1 = op1.name();
                if (pair._2() instanceof bA) {
                    bA op2;
                    op2 = (bA) pair._2();
                    GlobalName member2 = op2.name();
                    // Only the names are compared.
                    return equivalent(member1, member2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bj) {
                bj op1;
                op1 = (bj) pair._1();
                TypeInfo type1 = op1.type();
                Value referent1 = op1.value();
                if (pair._2() instanceof bj) {
                    bj op2;
                    op2 = (bj) pair._2();
                    TypeInfo type2 = op2.type();
                    Value referent2 = op2.value();
                    // Type and value() must both match.
                    return equivalent(type1, type2) && equivalent(referent1, referent2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bx) {
                bx op1;
                op1 = (bx) pair._1();
                TypeInfo type1 = op1.type();
                Value referent1 = op1.value();
                if (pair._2() instanceof bx) {
                    bx op2;
                    op2 = (bx) pair._2();
                    TypeInfo type2 = op2.type();
                    Value referent2 = op2.value();
                    // Same comparison as the bj case: type and value().
                    return equivalent(type1, type2) && equivalent(referent1, referent2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof CopyExpr) {
                CopyExpr op1;
                op1 = (CopyExpr) pair._1();
                Value expr1 = op1.value();
                if (pair._2() instanceof CopyExpr) {
                    CopyExpr op2;
                    op2 = (CopyExpr) pair._2();
                    Value expr2 = op2.value();
                    // Copies are equivalent when the copied values are.
                    return equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bD) {
                bD op1;
                op1 = (bD) pair._1();
                TypeInfo type1 = op1.type();
                if (pair._2() instanceof bD) {
                    bD op2;
                    op2 = (bD) pair._2();
                    TypeInfo type2 = op2.type();
                    // Only the types are compared.
                    return equivalent(type1, type2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bl) {
                bl op1;
                op1 = (bl) pair._1();
                TypeInfo type1 = op1.type();
                Value expr1 = op1.value();
                if (pair._2() instanceof bl) {
                    bl op2;
                    op2 = (bl) pair._2();
                    TypeInfo type2 = op2.type();
                    Value expr2 = op2.value();
                    // The type check is written inline, but it matches the TypeInfo overload:
                    // null-safe equals.
                    return (type1 == null ? type2 == null : type1.equals(type2)) && equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof bG) {
                bG op1;
                op1 = (bG) pair._1();
                TypeInfo type1 = op1.type();
                Value expr1 = op1.value();
                if (pair._2() instanceof bG) {
                    bG op2;
                    op2 = (bG) pair._2();
                    TypeInfo type2 = op2.type();
                    Value expr2 = op2.value();
                    // Same inline type check as the bl case, followed by recursive comparison of
                    // value().
                    return (type1 == null ? type2 == null : type1.equals(type2)) && equivalent(expr1, expr2);
                }
            }

        }

        // Reached for pure expressions of different kinds, or of kinds not handled above.
        return false;
    }

    /**
     * Struct, array and constant-pointer values recurse into their contents, variables go through
     * their definitions, and every other value falls back to equals.
     */
    public boolean equivalent(Value e1, Value e2) {
        Tuple2 pair = new Tuple2(e1, e2);
        if (pair != null) {
            if (pair._1() instanceof StructValue) {
                StructValue value1;
                value1 = (StructValue) pair._1();
                GlobalName name1 = value1.name();
                Seq values1 = value1.values();
                if (pair._2() instanceof StructValue) {
                    StructValue value2;
                    value2 = (StructValue) pair._2();
                    GlobalName name2 = value2.name();
                    Seq values2 = value2.values();
                    // The struct name must match and the field values must match pairwise in
                    // order.
                    return equivalent(name1, name2) && equivalent(values1, values2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof ArrayValue) {
                ArrayValue value1;
                value1 = (ArrayValue) pair._1();
                TypeInfo type1 = value1.elementType();
                Seq values1 = value1.values();
                if (pair._2() instanceof ArrayValue) {
                    ArrayValue value2;
                    value2 = (ArrayValue) pair._2();
                    TypeInfo type2 = value2.elementType();
                    Seq values2 = value2.values();
                    // The element type must match and the elements must match pairwise.
                    return equivalent(type1, type2) && equivalent(values1, values2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof ConstPointer) {
                ConstPointer value1;
                value1 = (ConstPointer) pair._1();
                Value expr1 = value1.value();
                if (pair._2() instanceof ConstPointer) {
                    ConstPointer value2;
                    value2 = (ConstPointer) pair._2();
                    Value expr2 = value2.value();
                    // Constant pointers match when the values they point to are equivalent.
                    return equivalent(expr1, expr2);
                }
            }

        }

        if (pair != null) {
            if (pair._1() instanceof Variable) {
                Variable value1;
                value1 = (Variable) pair._1();
                int id1 = value1.id();
                TypeInfo type1 = value1.type();
                if (pair._2() instanceof Variable) {
                    Variable value2;
                    value2 = (Variable) pair._2();
                    int id2 = value2.id();
                    TypeInfo type2 = value2.type();
                    // A fresh holder is created for each call, so the definition lookup result is
                    // not shared between different variable pairs.
                    scala.runtime.LazyBoolean cache = new scala.runtime.LazyBoolean();
                    // Types are checked first; identical ids then short-circuit. Otherwise, for
                    // example, variables 3 and 5 defined by the assignments 3 = add(x, 1) and 5 =
                    // add(x, 1) are equivalent, because both definitions are assignments with
                    // equivalent pure expressions.
                    return equivalent(type1, type2) && (id1 == id2 || definitionsEquivalent(id1, id2, cache));
                }
            }

        }

        // The fallback is null-safe equals, so two nulls are equivalent and a null is never
        // equivalent to a non-null value.
        return e1 == null ? e2 == null : e1.equals(e2);
    }

    /**
     * The size check is needed because zip truncates to the shorter list; without it, [a] and [a,
     * b] would compare as equivalent.
     */
    public boolean equivalent(Seq t1, Seq t2) {
        scala.runtime.LazyBoolean cache = new scala.runtime.LazyBoolean();
        return t1.size() == t2.size() && elementsEquivalent(t1, t2, cache);
    }

    /**
     * Types are compared with null-safe equals; the GlobalName and operator overloads below follow
     * the same rule.
     */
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
    private final boolean computeDefinitionsEquivalent(int id1, int id2, scala.runtime.LazyBoolean cache) {
        // The holder is rechecked under its lock, so if another thread has stored a result in the
        // meantime, that stored value is returned instead of repeating the lookup.
        synchronized (cache) {
            if (cache.initialized()) {
                return cache.value();
            }
            // Both ids are resolved through the definitions function before their kinds are
            // compared.
            Tuple2 pair = new Tuple2(definitions.apply(new scala.j.e.Id(id1)), definitions.apply(new scala.j.e.Id(id2)));
            boolean equal;
            // Two labels count as equal only when their ids match; a label paired with an
            // assignment, or any other kinds, falls to false.
            if (pair._1() instanceof Label && pair._2() instanceof Label) {
                equal = id1 == id2;
            } else if (pair._1() instanceof Assign && pair._2() instanceof Assign) {
                // Comparing the defining assignments can recurse into further variable definitions
                // through equivalent(Value, Value).
                equal = equivalent((Assign) pair._1(), (Assign) pair._2());
            } else {
                equal = false;
            }
            // initialize stores the result in the holder and returns it, so a later read of the
            // same holder sees the same answer.
            return cache.initialize(equal);
        }
    }

    /**
     * An initialized holder is read without locking; otherwise the locked compute path runs.
     */
    private final boolean definitionsEquivalent(int id1, int id2, scala.runtime.LazyBoolean cache) {
        return cache.initialized() ? cache.value() : computeDefinitionsEquivalent(id1, id2, cache);
    }

    /**
     * Called by the forall lambda for each zipped pair; both elements are cast to Value, so every
     * sequence compared through equivalent(Seq, Seq) must hold values. A null pair raises a
     * MatchError.
     */
    public static final boolean pairEquivalent(Equivalence equivalence, Tuple2 p) {
        if (p != null) {
            return equivalence.equivalent((Value) p._1(), (Value) p._2());
        }
        throw new scala.MatchError(p);
    }

    // compares both lists element by element; the result is stored in the lazy holder
    private final boolean computeElementsEquivalent(Seq t1, Seq t2, scala.runtime.LazyBoolean cache) {
        synchronized (cache) {
            // forall stops at the first pair that is not equivalent, and the boxed result is
            // unboxed before it is stored in the holder.
            return !cache.initialized() ? cache.initialize(((scala.collection.IterableLike) t1.zip((scala.collection.GenIterable) t2, Seq$.MODULE$.canBuildFrom()))
                    .forall(pair -> scala.runtime.BoxesRunTime.boxToBoolean(pairEquivalent(this, (Tuple2) pair)))) : cache.value();
        }
    }

    /**
     * Same pattern as definitionsEquivalent: a stored result is returned directly, otherwise the
     * locked compute path runs.
     */
    private final boolean elementsEquivalent(Seq t1, Seq t2, scala.runtime.LazyBoolean cache) {
        return cache.initialized() ? cache.value() : computeElementsEquivalent(t1, t2, cache);
    }

    /**
     * Maps an Id to the definition of that local, expected to be a Label or an Assign; other
     * results make variables with different ids non-equivalent.
     */
    private final scala.Function1 definitions;

    /**
     * The lookup function is kept as given and applied only when two variables with different ids
     * are compared.
     */
    public Equivalence(scala.Function1 definitions) {
        this.definitions = definitions;
    }
}
