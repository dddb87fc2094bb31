package app.expr;

import app.task.Factories;
import app.task.Injectable;
import app.task.Wrappers;

import scala.package$;

/** Zero built from the delegate monoid and returned through the objects factory.
 */
public interface SeqReducer extends OrElseNonEmpty, Injectable {
    Injectable delegate();

    @Override
    default Object value() {
        // The zero is rebuilt from the delegate on every call, not cached. It is wrapped by the
        // objects factory.
        return Factories.INSTANCE.objects().create(package$.MODULE$.Right()
            .apply(Wrappers.INSTANCE.wrap(delegate()).unwrap()).left());
    }
}
