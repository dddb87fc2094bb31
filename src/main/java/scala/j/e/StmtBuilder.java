/*
 * Collects statements in order into a growable buffer. add, addAll and addAssign append and return
 * the builder so calls can be chained. result returns the live buffer itself, so statements added
 * afterwards still show up in a sequence obtained earlier.
 */
package scala.j.e;

import scala.collection.Seq;
import scala.collection.mutable.UnrolledBuffer;
import scala.collection.mutable.UnrolledBuffer$;

public class StmtBuilder {
    private final UnrolledBuffer buffer = (UnrolledBuffer) UnrolledBuffer$.MODULE$.empty(scala.reflect.ClassTag$.MODULE$.apply(Stmt.class));

    public StmtBuilder(IdCounter fresh) {
    }

    public StmtBuilder add(Stmt statement) {
        buffer.$plus$eq(statement);
        return this;
    }

    public StmtBuilder addAll(Seq statements) {
        statements.foreach(statement -> buffer.$plus$eq(statement));
        return this;
    }

    public StmtBuilder addAssign(int id, Expr op) {
        return add(new Assign(id, op));
    }

    public Seq result() {
        return buffer;
    }
}
