/*
 * Info for a field: the attrs shared with Info, plus the owner's Info and the field's type.
 */
package scala.j.f.a;

import scala.j.e.TypeInfo;

public class FieldInfo extends Info {
   private final Info owner;
   private final TypeInfo type;

   public Info owner() {
      return this.owner;
   }

   public TypeInfo type() {
      return this.type;
   }

   public FieldInfo(final Info.Attrs attrs, final Info owner, final TypeInfo type) {
      super(attrs);
      this.owner = owner;
      this.type = type;
   }
}
