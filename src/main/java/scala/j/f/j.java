package scala.j.f;

import scala.b.aZ;
import scala.b.ba;
import scala.j.e.aG;
import scala.j.e.aN;
import scala.j.e.aP;
import scala.j.e.aQ;
import scala.j.e.aR;
import scala.j.e.aS;
import scala.j.e.aV;
import scala.j.e.aW;
import scala.j.e.aX;
import scala.j.e.at;
import scala.j.e.bC;
import scala.j.e.bD;
import scala.j.e.bG;
import scala.j.e.bM;
import scala.j.e.bN;
import scala.j.e.bO;
import scala.j.e.bb;
import scala.j.e.bd;
import scala.j.e.be;
import scala.j.e.bh;
import scala.j.e.bj;
import scala.j.e.bk;
import scala.j.e.bl;
import scala.j.e.bm;
import scala.j.e.bp;
import scala.j.e.bq;
import scala.j.e.br;
import scala.j.e.bs;
import scala.j.e.bt;
import scala.j.e.bu;
import scala.j.e.bv;
import scala.j.e.bw;
import scala.j.e.bx;
import scala.j.e.bz;
import scala.j.e.cD;
import scala.j.e.cJ;
import scala.j.e.cL;
import scala.j.e.ci;
import scala.j.e.cr;
import scala.j.e.ct;
import scala.j.e.cw;

public interface j {
   static void b(final j self) {
   }

   aG a();

   void a(aG state);

   default aG b() {
      return this.a();
   }

   default aZ a(final aZ defns) {
      return (aZ)defns.b((scala.q)defn -> this.a((at)defn), ba.a.c());
   }

   default at a(final at defn) {
      return defn;
   }

   default aZ b(final aZ insts) {
      return (aZ)insts.b((scala.q)inst -> this.a((aN)inst), ba.a.c());
   }

   default aN a(final aN inst) {
      if (inst instanceof aR n) {
         return new aR(n.a(), (aZ)n.b().b((scala.q)param -> new cD(((cD)param).b(), this.a(((cD)param).c())), ba.a.c()));
      } else if (inst instanceof aS n) {
         return new aS(n.a(), this.a(n.b()));
      } else if (inst instanceof aP n) {
         return new aP(this.a(n.a()), this.a(n.b()), this.a(n.c()));
      } else if (inst instanceof aQ n) {
         return new aQ(this.a(n.a()));
      } else if (inst instanceof aV n) {
         return new aV(this.a(n.a()));
      } else if (inst instanceof aW n) {
         return new aW(this.a(n.a()), this.a(n.b()), (aZ)n.c().b((scala.q)target -> this.a((bb)target), ba.a.c()));
      } else if (inst instanceof aX n) {
         return new aX(this.a(n.a()), this.a(n.b()));
      }
      return inst;
   }

   default bh a(final bh op) {
      if (op instanceof bk n) {
         return new bk(n.b(), this.a(n.c()), this.a(n.d()), this.a(n.h()));
      } else if (op instanceof bp n) {
         return new bp(n.b(), this.a(n.c()), this.a(n.d()), this.a(n.h()));
      } else if (op instanceof bq n) {
         return new bq(n.b(), this.a(n.c()), this.a(n.d()));
      } else if (op instanceof bC n) {
         return new bC(this.a(n.b()), this.a(n.c()), this.a(n.d()));
      } else if (op instanceof br n) {
         return new br(this.a(n.b()));
      } else if (op instanceof bm n) {
         return new bm(this.a(n.b()), this.a(n.c()), this.c(n.d()), this.a(n.h()));
      } else if (op instanceof bD n) {
         return new bD(this.a(n.b()));
      } else if (op instanceof bG n) {
         return new bG(this.a(n.b()), this.a(n.c()));
      } else if (op instanceof bl n) {
         return new bl(this.a(n.b()), this.a(n.c()));
      } else if (op instanceof bj n) {
         return new bj(this.a(n.b()), this.a(n.c()));
      } else if (op instanceof bx n) {
         return new bx(this.a(n.b()), this.a(n.c()));
      } else if (op instanceof bs n) {
         return new bs(this.a(n.b()), n.c());
      } else if (op instanceof bt n) {
         return new bt(this.a(n.b()), this.a(n.c()), this.c(n.d()));
      } else if (op instanceof bu n) {
         return new bu(this.a(n.b()), n.c());
      } else if (op instanceof bw n) {
         return new bw(this.a(n.b()), this.a(n.c()), n.d());
      } else if (op instanceof bv n) {
         return new bv(this.a(n.b()), n.c());
      } else if (op instanceof bz n) {
         return new bz(this.a(n.b()), n.c());
      }
      return op;
   }

   default cr a(final cr value) {
      if (value instanceof cD n) {
         return new cD(n.b(), this.a(n.c()));
      } else if (value instanceof cL n) {
         return new cL(this.a(n.b()));
      } else if (value instanceof cJ n) {
         return new cJ(n.b(), this.c(n.c()));
      } else if (value instanceof ct n) {
         return new ct(this.a(n.b()), this.c(n.c()));
      } else if (value instanceof cw n) {
         return new cw(this.a(n.b()));
      }
      return value;
   }

   default bM a(final bM type) {
      if (type instanceof bO n) {
         return new bO(this.a(n.a()), n.b());
      } else if (type instanceof ci n) {
         return new ci(n.a(), this.d(n.b()));
      } else if (type instanceof bN n) {
         return new bN(this.d(n.a()), this.a(n.b()));
      }
      return type;
   }

   default bb a(final bb target) {
      if (target instanceof bd n) {
         return new bd(this.a(n.b()), n.a());
      } else if (target instanceof be n) {
         return new be(n.a(), this.c(n.b()));
      }
      return target;
   }

   private aZ c(final aZ values) {
      return (aZ)values.b((scala.q)value -> this.a((cr)value), ba.a.c());
   }

   private aZ d(final aZ types) {
      return (aZ)types.b((scala.q)type -> this.a((bM)type), ba.a.c());
   }
}
