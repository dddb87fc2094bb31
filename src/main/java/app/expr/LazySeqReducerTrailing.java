package app.expr;

import app.task.Factories;
import app.task.Injectable;
import app.task.Wrappers;

import scala.package$;

/** Zero built from the delegate monoid and returned through the lazies factory.
 */
public interface LazySeqReducerTrailing extends OrElseNonEmptyFlag, Injectable {
    Injectable delegate();

    @Override
    default Object value() {
        // Same chain as SeqReducerTrailing, but the zero is wrapped by the lazies factory. It is
        // rebuilt on every call.
        return Factories.INSTANCE.lazies().create(package$.MODULE$.Left()
            .apply(Wrappers.INSTANCE.wrap(delegate()).unwrap())
            .right());
    }
}
