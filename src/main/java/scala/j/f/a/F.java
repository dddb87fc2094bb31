package scala.j.f.a;

import java.io.Serializable;

import scala.aF;
import scala.ay;
import scala.az;
import scala.b.aZ;
import scala.b.bZ;
import scala.b.ba;
import scala.b.d.ah;
import scala.j.e.aJ;
import scala.j.e.aL;
import scala.j.e.bY;
import scala.j.e.cB;
import scala.j.e.cC;
import scala.j.e.cG;
import scala.j.e.cJ;
import scala.j.e.cf;
import scala.j.e.cr;
import scala.j.e.ct;
import scala.j.e.cw;

public final class F {
   public static F a;

   static {
      new F();
   }

   public int a(final int acc, final int ofs) {
      return acc + ofs * 31 ^ ofs;
   }

   public cJ a(final aZ typesLayout, final aZ templateData) {
      scala.b.d.S localOffsets = (scala.b.d.S)((bZ)templateData.b(ba.a.c()))
            .c(scala.M.a.b().a(ah.a),
            (scala.s & Serializable & ay) (offsets, entry) -> lambda$made$0((scala.b.d.S)offsets, (aF)entry));
      scala.b.d.S globalOffsets = (scala.b.d.S)typesLayout.c(scala.M.a.b().a(ah.a),
            (scala.s & Serializable & ay) (offsetsSoFar, binding) -> lambda$made$1(localOffsets, (scala.b.d.S)offsetsSoFar, (e_2)binding));
      O hashed = P.a.a((scala.i.a.ad) (acc, ofs) -> F.a.a(acc, ofs), globalOffsets);
      aF unzipped = ((scala.b.c.B)hashed.b().b((scala.q & Serializable & ay) slot -> lambda$made$3((scala.C)slot), ba.a.c()))
            .m(scala.M.a.e());
      if (unzipped != null) {
         aZ keys = (aZ)unzipped.a();
         aZ values = (aZ)unzipped.b();
         aL tag = aL.a;
         cB count = new cB(hashed.c());
         scala.b.d.H fields;
         switch (hashed.c()) {
            case 0:
               fields = scala.b.d.I.a.c(scala.M.a.a((Object[])(new cG[]{cG.a, cG.a, cG.a})));
               break;
            default:
               fields = scala.b.d.I.a.c(scala.M.a.a((Object[])(new cw[]{new cw(new ct(bY.a,
                     (aZ)hashed.a().b(cC.a, ba.a.c()))), new cw(new ct(bY.a, keys)), new cw(new ct(cf.a, values))})));
               break;
         }

         return new cJ(tag, fields.b(count));
      }

      throw new scala.z(unzipped);
   }

   public static final scala.b.d.S lambda$made$0(final scala.b.d.S offsets, final aF entry) {
      aF pair = new aF(offsets, entry);
      if (pair != null) {
         scala.b.d.S acc = (scala.b.d.S)pair.a();
         aF indexed = (aF)pair.b();
         if (indexed != null) {
            String id = (String)indexed.a();
            int offset = indexed.j();
            return acc.a_(scala.T.a.a(scala.M.a.e(id), scala.i.k.a(offset)));
         }
      }

      throw new scala.z(pair);
   }

   public static final scala.b.d.S lambda$made$1(final scala.b.d.S localOffsets, final scala.b.d.S offsetsSoFar, final e_2 binding) {
      aF pair = new aF(offsetsSoFar, binding);
      if (pair != null) {
         scala.b.d.S acc = (scala.b.d.S)pair.a();
         e_2 entry = (e_2)pair.b();
         int offset = scala.i.k.e(localOffsets.apply(aJ.a.a(entry.b(), aJ.a.a())));
         return acc.a_(scala.T.a.a(scala.M.a.e(scala.i.k.a(offset)), new aF(scala.i.k.a(offset), entry.f())));
      }

      throw new scala.z(pair);
   }

   // Turns a hash table slot into its key and value, using -1 for an empty slot.
   public static final aF lambda$made$3(final scala.C slot) {
      if (slot instanceof az) {
         aF entry = (aF)((az)slot).b();
         if (entry != null) {
            int key = entry.d();
            cr value = (cr)entry.b();
            return new aF(new cB(key), value);
         }
      }

      if (!scala.A.a.equals(slot)) {
         throw new scala.z(slot);
      }

      return new aF(new cB(-1), cG.a);
   }

   private F() {
      a = this;
   }
}
