package app.expr;

import app.task.Factories;
import app.task.Injectable;
import app.task.Wrappers;

import scala.package$;

/** Zero built from the delegate monoid and returned through the lazies factory.
 */
public interface LazySeqReducer extends OrElseNonEmpty, Injectable {
    Injectable delegate();

    @Override
    default Object value() {
        // Same chain as SeqReducer, but the zero is wrapped by the lazies factory. It is rebuilt
        // on every call.
        return Factories.INSTANCE.lazies().create(package$.MODULE$.Right()
            .apply(Wrappers.INSTANCE.wrap(delegate()).unwrap()).left());
    }
}
