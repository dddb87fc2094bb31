package scala.j.f.a;

import scala.j.e.bM;

public class FieldInfo extends Info {
   private final Info owner;
   private final bM type;

   public Info owner() {
      return this.owner;
   }

   public bM type() {
      return this.type;
   }

   public FieldInfo(final Info.Attrs attrs, final Info owner, final bM type) {
      super(attrs);
      this.owner = owner;
      this.type = type;
   }
}
