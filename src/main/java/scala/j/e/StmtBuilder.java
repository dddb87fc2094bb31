package scala.j.e;

import scala.b.aZ;
import scala.b.e.ch;
import scala.b.e.ci;

public class StmtBuilder {
    private final ch buffer = (ch) ci.a.empty(scala.reflect.ClassTag$.MODULE$.apply(Stmt.class));

    public StmtBuilder(IdCounter fresh) {
    }

    public StmtBuilder add(Stmt statement) {
        buffer.$plus$eq(statement);
        return this;
    }

    public StmtBuilder addAll(aZ statements) {
        statements.foreach((scala.Function1) statement -> buffer.$plus$eq(statement));
        return this;
    }

    public StmtBuilder addAssign(int id, Expr op) {
        return add(new Assign(id, op));
    }

    public aZ result() {
        return buffer;
    }
}
