package scala.j.f.a;

import scala.Serializable;
import scala.b.aZ;
import scala.collection.Iterator;
import scala.b.e.ch;

public final class BlockDef extends Def implements scala.Product, Serializable {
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
    public String productPrefix() {
        return "BlockDef";
    }

    @Override
    public int productArity() {
        return 4;
    }

    @Override
    public Object productElement(int n) {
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
                throw new IndexOutOfBoundsException(scala.runtime.BoxesRunTime.boxToInteger(n).toString());
        }
    }

    @Override
    public Iterator productIterator() {
        return scala.runtime.ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    @Override
    public boolean canEqual(Object that) {
        return that instanceof BlockDef;
    }

    @Override
    public int hashCode() {
        return scala.runtime.ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return scala.runtime.ScalaRunTime$.MODULE$._toString(this);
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
        scala.Product.$init$(this);
    }
}
