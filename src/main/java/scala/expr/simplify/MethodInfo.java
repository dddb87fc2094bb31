package scala.expr.simplify;

import scala.j.f.a.A;

public class MethodInfo implements scala.X, scala.ay {
   private final A method;
   private final scala.b.d.S scope;

   public A getMethod() {
      return this.method;
   }

   public scala.b.d.S getScope() {
      return this.scope;
   }

   @Override
   public String e() {
      return "MethodInfo";
   }

   @Override
   public int f() {
      return 2;
   }

   @Override
   public Object a(int i) {
      Object element;
      switch (i) {
         case 0:
            element = getMethod();
            break;
         case 1:
            element = getScope();
            break;
         default:
            throw new IndexOutOfBoundsException(scala.i.k.a(i).toString());
      }
      return element;
   }

   @Override
   public scala.b.an g() {
      return scala.i.F.a.c(this);
   }

   @Override
   public boolean a(Object other) {
      return other instanceof MethodInfo;
   }

   @Override
   public int hashCode() {
      return scala.i.F.a.b(this);
   }

   @Override
   public String toString() {
      return scala.i.F.a.a(this);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MethodInfo) {
            MethodInfo that = (MethodInfo) other;
            A method = getMethod();
            A otherMethod = that.getMethod();
            if (method == null ? otherMethod == null : method.equals(otherMethod)) {
               scala.b.d.S scope = getScope();
               scala.b.d.S otherScope = that.getScope();
               if ((scope == null ? otherScope == null : scope.equals(otherScope)) && that.a(this)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   public MethodInfo(A method, scala.b.d.S scope) {
      this.method = method;
      this.scope = scope;
      scala.X.c(this);
   }
}
