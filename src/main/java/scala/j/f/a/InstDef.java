package scala.j.f.a;

import scala.ay;
import scala.collection.Iterator;
import scala.b.e.ch;
import scala.j.e.Id;

public final class InstDef extends Def implements scala.X, ay {
    private final int id;
    private final ch dependencies;
    private final ch users;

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

    @Override
    public String e() {
        return "InstDef";
    }

    @Override
    public int f() {
        return 3;
    }

    @Override
    public Object a(int n) {
        switch (n) {
            case 0:
                return new Id(id());
            case 1:
                return dependencies();
            case 2:
                return users();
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
        return that instanceof InstDef;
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
            if (that instanceof InstDef) {
                InstDef other = (InstDef) that;
                if (id() == other.id()) {
                    ch dependencies = dependencies();
                    ch otherDependencies = other.dependencies();
                    if (dependencies == null ? otherDependencies == null : dependencies.equals(otherDependencies)) {
                        ch users = users();
                        ch otherUsers = other.users();
                        if (users == null ? otherUsers == null : users.equals(otherUsers)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public InstDef(int id, ch dependencies, ch users) {
        this.id = id;
        this.dependencies = dependencies;
        this.users = users;
        scala.X.c(this);
    }
}
