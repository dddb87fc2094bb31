// Stand-in for the scala package object (short-named twin): the Left and Right companions and the :+ extractor.
package scala;

public final class aP {
   public static final aP a = new aP();
   private static final scala.l.b left = new scala.l.b(true);
   private static final scala.l.b right = new scala.l.b(false);
   private static final InitLast initLast = new InitLast();

   public scala.l.b j() {
      return left;
   }

   public scala.l.b k() {
      return right;
   }

   public InitLast $colon$plus() {
      return initLast;
   }

   public static final class InitLast {

      public C unapply(scala.b.aZ seq) {
         return seq.nonEmpty() ? new az(new aF(seq.dropRight(1), seq.last())) : A.a;
      }
   }
}
