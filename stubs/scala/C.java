// Stand-in for scala.Option (obfuscated twin): a real scala.Option whose members carry the twin names.
package scala;

public abstract class C extends scala.Option {

   public boolean a() {
      return this.isEmpty();
   }

   public Object c() {
      return this.get();
   }

   public boolean h() {
      return this.isDefined();
   }

   public Object a(p ifEmpty) {
      return this.getOrElse(ifEmpty);
   }

   public Object a(p ifEmpty, q f) {
      return this.fold(ifEmpty, f);
   }

   public C a(q f) {
      return this.isEmpty() ? A.a : new az(f.apply(this.get()));
   }
}
