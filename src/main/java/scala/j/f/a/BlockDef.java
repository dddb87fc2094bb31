package scala.j.f.a;

import scala.ay;
import scala.b.aZ;
import scala.collection.Iterator;
import scala.b.e.ch;

public final class BlockDef extends Def implements scala.X, ay {
    private final int id;
    private final ch dependencies;
    private final ch users;
    private final aZ paramDefs;

    @Override
    public int id() {
        return id;
    }

    @Override
    public ch dependencies() {
        return dependencies;
    }

    @Override
    public ch users() {
        return users;
    }

    public aZ paramDefs() {
        return paramDefs;
    }

    @Override
    public String e() {
        return "BlockDef";
    }

    @Override
    public int f() {
        return 4;
    }

    @Override
    public Object a(int n) {
        switch (n) {
            case 0:
                return new scala.j.e.Id(id());
            case 1:
                return dependencies();
            case 2:
                return users();
            case 3:
                return paramDefs();
            default:
                throw new IndexOutOfBoundsException(scala.i.k.a(n).toString());
        }
    }

    @Override
    public Iterator g() {
        return scala.i.F.a.c(this);
    }

    @Override
    public boolean a(Object that) {
        return that instanceof BlockDef;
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
    public boolean equals(Object that) {
        if (this != that) {
            if (that instanceof BlockDef) {
                BlockDef other = (BlockDef) that;
                if (id() == other.id()) {
                    ch dependencies = dependencies();
                    ch otherDependencies = other.dependencies();
                    if (dependencies == null ? otherDependencies == null : dependencies.equals(otherDependencies)) {
                        ch users = users();
                        ch otherUsers = other.users();
                        if (users == null ? otherUsers == null : users.equals(otherUsers)) {
                            aZ paramDefs = paramDefs();
                            aZ otherParamDefs = other.paramDefs();
                            if (paramDefs == null ? otherParamDefs == null : paramDefs.equals(otherParamDefs)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public BlockDef(int id, ch dependencies, ch users, aZ paramDefs) {
        this.id = id;
        this.dependencies = dependencies;
        this.users = users;
        this.paramDefs = paramDefs;
        scala.X.c(this);
    }
}
