package scala.j.f.a;

public class g_2 extends f_2 {
   public g_2(final f_2.Attrs attrs) {
      super(attrs);
   }
}
