/*
 * Rewrites declarations, statements, expressions, values, types and targets structurally. Each
 * rewrite method rebuilds the node kinds it recognizes from rewritten parts and returns any other
 * node unchanged. Every nested part is routed back through the overridable methods, so an
 * implementer who overrides just rewriteType also changes the types held inside labels,
 * expressions, values and targets. Recognized nodes are rebuilt even when nothing in them changes,
 * so callers get new objects for those. The IdCounter is kept by the implementer and reached only
 * through getState and setState.
 */
package scala.j.f;

import scala.collection.Seq;
import scala.collection.Seq$;
import scala.j.e.IdCounter;
import scala.j.e.Stmt;
import scala.j.e.Branch;
import scala.j.e.Goto;
import scala.j.e.Label;
import scala.j.e.Assign;
import scala.j.e.Return;
import scala.j.e.Switch;
import scala.j.e.Throw;
import scala.j.e.Declaration;
import scala.j.e.ConditionalExpr;
import scala.j.e.bD;
import scala.j.e.bG;
import scala.j.e.TypeInfo;
import scala.j.e.FunctionType;
import scala.j.e.ArrayType;
import scala.j.e.Target;
import scala.j.e.SwitchCase;
import scala.j.e.Jump;
import scala.j.e.Expr;
import scala.j.e.bj;
import scala.j.e.BinaryExpr;
import scala.j.e.bl;
import scala.j.e.CallExpr;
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
import scala.j.e.UndefinedValue;
import scala.j.e.StructType;
import scala.j.e.Value;
import scala.j.e.ArrayValue;
import scala.j.e.ConstPointer;

public interface TreeTransformer {
   /**
    * Takes the implementing object and does nothing with it.
    */
   static void init(final TreeTransformer self) {
   }

   /**
    * The implementer stores the counter and returns it here; setState replaces it.
    */
   IdCounter getState();

   void setState(IdCounter state);

   /**
    * Returns whatever getState returns unless an implementer overrides it.
    */
   default IdCounter getDefaultState() {
      return this.getState();
   }

   /**
    * Maps each declaration through rewriteDeclaration, keeping order and length.
    */
   default Seq rewriteDeclarations(final Seq defns) {
      return (Seq)defns.map(defn -> this.rewriteDeclaration((Declaration)defn), Seq$.MODULE$.canBuildFrom());
   }

   /**
    * Leaves declarations unchanged by default, so rewriteDeclarations only builds a new sequence
    * of the same elements unless this is overridden.
    */
   default Declaration rewriteDeclaration(final Declaration defn) {
      return defn;
   }

   /**
    * Maps each statement through rewriteStmt, in order.
    */
   default Seq rewriteStmts(final Seq insts) {
      return (Seq)insts.map(inst -> this.rewriteStmt((Stmt)inst), Seq$.MODULE$.canBuildFrom());
   }

   /**
    * Unrecognized statement kinds, such as Unreachable.a, are returned unchanged by the final
    * line.
    */
   default Stmt rewriteStmt(final Stmt inst) {
      if (inst instanceof Label n) {
         // Every label parameter must be a Variable or the cast fails; ids are kept and only the
         // parameter types are rewritten.
         return new Label(n.id(), (Seq)n.parameters().map(param -> new Variable(((Variable)param).id(), this.rewriteType(((Variable)param).type())), Seq$.MODULE$.canBuildFrom()));
      } else if (inst instanceof Assign n) {
         // Only the expression is rewritten; the assigned id stays the same.
         return new Assign(n.id(), this.rewriteExpr(n.expr()));
      } else if (inst instanceof Branch n) {
         return new Branch(this.rewriteValue(n.condition()), this.rewriteTarget(n.thenTarget()), this.rewriteTarget(n.elseTarget()));
      } else if (inst instanceof Goto n) {
         return new Goto(this.rewriteTarget(n.target()));
      } else if (inst instanceof Return n) {
         return new Return(this.rewriteValue(n.value()));
      } else if (inst instanceof Switch n) {
         // Case targets go through rewriteTarget, so a SwitchCase also has its case value
         // rewritten.
         return new Switch(this.rewriteValue(n.selector()), this.rewriteTarget(n.defaultTarget()), (Seq)n.cases().map(target -> this.rewriteTarget((Target)target), Seq$.MODULE$.canBuildFrom()));
      } else if (inst instanceof Throw n) {
         // NoUnwind.a passes through rewriteTarget unchanged.
         return new Throw(this.rewriteValue(n.value()), this.rewriteTarget(n.unwind()));
      }
      return inst;
   }

   /**
    * Types and operand values are rewritten, while operator constants, names, strings, FieldAccess
    * fields and the sequences held by bu and bw are copied as they are.
    */
   default Expr rewriteExpr(final Expr op) {
      if (op instanceof BinaryExpr n) {
         return new BinaryExpr(n.op(), this.rewriteType(n.type()), this.rewriteValue(n.left()), this.rewriteValue(n.right()));
      } else if (op instanceof ComparisonExpr n) {
         return new ComparisonExpr(n.op(), this.rewriteType(n.type()), this.rewriteValue(n.left()), this.rewriteValue(n.right()));
      } else if (op instanceof ConversionExpr n) {
         return new ConversionExpr(n.op(), this.rewriteType(n.type()), this.rewriteValue(n.value()));
      } else if (op instanceof ConditionalExpr n) {
         return new ConditionalExpr(this.rewriteValue(n.condition()), this.rewriteValue(n.thenValue()), this.rewriteValue(n.elseValue()));
      } else if (op instanceof CopyExpr n) {
         return new CopyExpr(this.rewriteValue(n.value()));
      } else if (op instanceof CallExpr n) {
         // Arguments are rewritten one by one as values, and the unwind target is rewritten
         // through rewriteTarget.
         return new CallExpr(this.rewriteType(n.type()), this.rewriteValue(n.callee()), this.rewriteValues(n.arguments()), this.rewriteTarget(n.unwind()));
      } else if (op instanceof bD n) {
         return new bD(this.rewriteType(n.type()));
      } else if (op instanceof bG n) {
         return new bG(this.rewriteType(n.type()), this.rewriteValue(n.value()));
      } else if (op instanceof bl n) {
         return new bl(this.rewriteType(n.type()), this.rewriteValue(n.value()));
      } else if (op instanceof bj n) {
         return new bj(this.rewriteType(n.type()), this.rewriteValue(n.value()));
      } else if (op instanceof bx n) {
         return new bx(this.rewriteType(n.type()), this.rewriteValue(n.value()));
      } else if (op instanceof bs n) {
         // The string stays as it is; only the value is rewritten.
         return new bs(this.rewriteValue(n.b()), n.c());
      } else if (op instanceof ElementAccess n) {
         // Indices are rewritten as values, unlike the sequence in bu below, which is passed
         // through untouched.
         return new ElementAccess(this.rewriteType(n.type()), this.rewriteValue(n.base()), this.rewriteValues(n.indices()));
      } else if (op instanceof bu n) {
         return new bu(this.rewriteValue(n.b()), n.c());
      } else if (op instanceof bw n) {
         return new bw(this.rewriteValue(n.b()), this.rewriteValue(n.c()), n.d());
      } else if (op instanceof FieldAccess n) {
         return new FieldAccess(this.rewriteValue(n.receiver()), n.field());
      } else if (op instanceof bz n) {
         return new bz(this.rewriteValue(n.value()), n.name());
      }
      // Any other expression kind is returned unchanged.
      return op;
   }

   /**
    * Rewrites only values that carry types or nested values; constants such as IntValue or
    * NullValue.a are returned unchanged.
    */
   default Value rewriteValue(final Value value) {
      if (value instanceof Variable n) {
         return new Variable(n.id(), this.rewriteType(n.type()));
      } else if (value instanceof UndefinedValue n) {
         return new UndefinedValue(this.rewriteType(n.type()));
      } else if (value instanceof StructValue n) {
         // The struct name is kept and only the field values are rewritten; because StructValue
         // derives its type from those values, its StructType follows the new value types.
         return new StructValue(n.name(), this.rewriteValues(n.values()));
      } else if (value instanceof ArrayValue n) {
         return new ArrayValue(this.rewriteType(n.elementType()), this.rewriteValues(n.values()));
      } else if (value instanceof ConstPointer n) {
         // Rewrites the pointed-to value recursively.
         return new ConstPointer(this.rewriteValue(n.value()));
      }
      return value;
   }

   /**
    * Recurses into array element types, struct field types, and function parameter and return
    * types; primitives and RefTypeInfo come back unchanged.
    */
   default TypeInfo rewriteType(final TypeInfo type) {
      if (type instanceof ArrayType n) {
         // The array length is kept as it is.
         return new ArrayType(this.rewriteType(n.elementType()), n.length());
      } else if (type instanceof StructType n) {
         return new StructType(n.name(), this.rewriteTypes(n.fieldTypes()));
      } else if (type instanceof FunctionType n) {
         return new FunctionType(this.rewriteTypes(n.parameterTypes()), this.rewriteType(n.returnType()));
      }
      return type;
   }

   /**
    * Only SwitchCase and Jump carry values to rewrite; Unwind, NoUnwind.a and any other target
    * pass through unchanged.
    */
   default Target rewriteTarget(final Target target) {
      if (target instanceof SwitchCase n) {
         return new SwitchCase(this.rewriteValue(n.value()), n.blockIndex());
      } else if (target instanceof Jump n) {
         // The block index is kept and the argument values are rewritten.
         return new Jump(n.blockIndex(), this.rewriteValues(n.arguments()));
      }
      return target;
   }

   /**
    * Helper that applies rewriteValue to each element, preserving order.
    */
   private Seq rewriteValues(final Seq values) {
      return (Seq)values.map(value -> this.rewriteValue((Value)value), Seq$.MODULE$.canBuildFrom());
   }

   /**
    * Helper that applies rewriteType to each element, preserving order.
    */
   private Seq rewriteTypes(final Seq types) {
      return (Seq)types.map(type -> this.rewriteType((TypeInfo)type), Seq$.MODULE$.canBuildFrom());
   }
}
