/*
 * Def for an Assign or a block parameter, created by DefUseBuilder with empty buffers that
 * addDependency later fills. It acts as a Scala product of three elements: id, dependencies and
 * users. Its equality, hash code and string form are all defined over those three.
 */
package scala.j.f.a;

import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.mutable.UnrolledBuffer;
import scala.j.e.Id;

public final class InstDef extends Def implements scala.Product, Serializable {
    private final int id;
    private final UnrolledBuffer dependencies;
    private final UnrolledBuffer users;

    @Override
    public int id() {
        return id;
    }

    @Override
    public UnrolledBuffer dependencies() {
        return dependencies;
    }

    @Override
    public UnrolledBuffer users() {
        return users;
    }

    @Override
    public String productPrefix() {
        return "InstDef";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int n) {
        // Element 0 is the id wrapped in an Id, the same form the table uses for keys; an index
        // past 2 throws IndexOutOfBoundsException.
        switch (n) {
            case 0:
                return new Id(id());
            case 1:
                return dependencies();
            case 2:
                return users();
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
        return that instanceof InstDef;
    }

    @Override
    public int hashCode() {
        // Hashes the three product elements, so the result changes whenever the buffers grow.
        return scala.runtime.ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return scala.runtime.ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object that) {
        // Two InstDefs are equal when their ids match and both buffers hold equal elements in the
        // same order; a null buffer equals only null.
        if (this != that) {
            if (that instanceof InstDef) {
                InstDef other = (InstDef) that;
                if (id() == other.id()) {
                    UnrolledBuffer dependencies = dependencies();
                    UnrolledBuffer otherDependencies = other.dependencies();
                    if (dependencies == null ? otherDependencies == null : dependencies.equals(otherDependencies)) {
                        UnrolledBuffer users = users();
                        UnrolledBuffer otherUsers = other.users();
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

    /**
     * The buffers are stored as given, so the table, this def and its neighbours all share them.
     */
    public InstDef(int id, UnrolledBuffer dependencies, UnrolledBuffer users) {
        this.id = id;
        this.dependencies = dependencies;
        this.users = users;
        scala.Product.$init$(this);
    }
}
