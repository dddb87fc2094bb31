package app.expr;

import app.task.Factories;
import app.task.Injectable;
import app.task.Wrappers;

import scala.package$;

/** Zero built from the delegate monoid and returned through the objects factory.
 */
public interface SeqReducerTrailing extends OrElseNonEmptyFlag, Injectable {
    Injectable delegate();

    @Override
    default Object value() {
        // The zero is rebuilt from the delegate on every call. Unlike SeqReducer, this chain ends
        // with right() rather than left().
        return Factories.INSTANCE.objects().create(package$.MODULE$.Left()
            .apply(Wrappers.INSTANCE.wrap(delegate()).unwrap())
            .right());
    }
}
