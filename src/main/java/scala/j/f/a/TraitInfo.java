/*
 * An Info that carries only the attributes passed to its constructor.
 */
package scala.j.f.a;

public class TraitInfo extends Info {
   public TraitInfo(final Info.Attrs attrs) {
      super(attrs);
   }
}
