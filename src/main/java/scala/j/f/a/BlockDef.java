/*
 * A definition node for a block, made of an int id, mutable buffers of dependencies and users, and
 * a sequence of parameter definitions. It implements Scala's Product protocol by hand:
 * productElement exposes the four fields by position, and hashCode and toString delegate to
 * ScalaRunTime, which walks those elements. equals compares the same four fields by value, each
 * with a null-safe check. Because both buffers take part in equals and hashCode, appending to
 * either one changes the results of those methods for the same object.
 */
package scala.j.f.a;

import scala.Serializable;
import scala.collection.Seq;
import scala.collection.Iterator;
import scala.collection.mutable.UnrolledBuffer;

public final class BlockDef extends Def implements scala.Product, Serializable {
    private final int id;
    /**
     * A mutable buffer that takes part in both equals and hashCode.
     */
    private final UnrolledBuffer dependencies;
    private final UnrolledBuffer users;
    private final Seq paramDefs;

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

    public Seq paramDefs() {
        return paramDefs;
    }

    @Override
    public String productPrefix() {
        return "BlockDef";
    }

    /**
     * Must match the four cases handled in productElement.
     */
    @Override
    public int productArity() {
        return 4;
    }

    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0:
                // The id is boxed into an Id record, so hashCode and toString see an Id rather
                // than a raw int.
                return new scala.j.e.Id(id());
            case 1:
                return dependencies();
            case 2:
                return users();
            case 3:
                return paramDefs();
            default:
                // Any index outside 0 to 3 throws, with the index as the message.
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
        // The same reference returns true at once; otherwise id, dependencies, users and paramDefs
        // must all match, checked in that order.
        if (this != that) {
            if (that instanceof BlockDef) {
                BlockDef other = (BlockDef) that;
                if (id() == other.id()) {
                    UnrolledBuffer dependencies = dependencies();
                    UnrolledBuffer otherDependencies = other.dependencies();
                    // Null-safe comparison in which two nulls count as equal.
                    if (dependencies == null ? otherDependencies == null : dependencies.equals(otherDependencies)) {
                        UnrolledBuffer users = users();
                        UnrolledBuffer otherUsers = other.users();
                        if (users == null ? otherUsers == null : users.equals(otherUsers)) {
                            Seq paramDefs = paramDefs();
                            Seq otherParamDefs = other.paramDefs();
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

    public BlockDef(int id, UnrolledBuffer dependencies, UnrolledBuffer users, Seq paramDefs) {
        this.id = id;
        this.dependencies = dependencies;
        this.users = users;
        this.paramDefs = paramDefs;
        // Runs Product's trait initializer after all fields are assigned.
        scala.Product.$init$(this);
    }
}
