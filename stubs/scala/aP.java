// Stand-in for the scala package object (short-named twin): the Left and Right companions and the :+ extractor.
package scala;

public final class aP {
   public static final aP a = new aP();
   private static final scala.l.b left = new scala.l.b(true);
   private static final scala.l.b right = new scala.l.b(false);
   private static final InitLast initLast = new InitLast();

   public scala.l.b Left() {
      return left;
   }

   public scala.l.b Right() {
      return right;
   }

   public InitLast $colon$plus() {
      return initLast;
   }

   public static final class InitLast {

      public Option unapply(scala.b.aZ seq) {
         return seq.nonEmpty() ? new Some(new Tuple2(seq.dropRight(1), seq.last())) : None$.MODULE$;
      }
   }
}
