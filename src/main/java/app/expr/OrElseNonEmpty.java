package app.expr;

import app.task.Lazily;
import app.task.Unwrappers;

/** Returns the first operand if the check on its unwrapped value passes, else evaluates the fallback.
 */
public interface OrElseNonEmpty extends Lazily {

    @Override
    default Object apply(Object o, final scala.Function0 el) {
        // o is returned unchanged when the check passes. Only otherwise is the fallback thunk
        // evaluated.
        if (((scala.util.Either.LeftProjection) Unwrappers.INSTANCE.asModule(o)).e().isLeft()) {
            return o;
        } else {
            return el.apply();
        }
    }
}
