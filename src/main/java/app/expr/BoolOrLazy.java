/*
 * Combines unboxed booleans by logical OR. value() boxes false, and apply unboxes the left operand
 * and calls evaluate, which runs the thunk only when that operand is false.
 */
package app.expr;

import app.task.Injectable;
import app.task.Lazily;
import app.task.state.Flags;
import app.task.state.Holder;
import scala.runtime.BoxesRunTime;

/** Disjunction monoid for Boolean, created on demand by LazyHolder.
 */
public class BoolOrLazy implements Injectable {

    private Flags flags;
    private Holder holder;

    @Override
    public void setFlags(Flags flags) {
        this.flags = flags;
    }
    @Override
    public void setHolder(Holder holder) {
        this.holder = holder;
    }

    public BoolOrLazy(final LazyHolder holder) {
        Lazily.inject(this);
        Injectable.inject(this);
    }

    public boolean defaultValue() {
        return false;
    }
    public boolean evaluate(final boolean a, final scala.Function0 eb) {
        // || short-circuits, so for a == true eb is never applied and the result is true without
        // running it.
        return a || eb.apply$mcZ$sp();
    }

    @Override
    public Object value() {
        return defaultValue();
    }

    @Override
    public Object apply(Object o, final scala.Function0 ev) {
        return evaluate(BoxesRunTime.unboxToBoolean(o), ev);
    }
}
