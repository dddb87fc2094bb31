/*
 * Multiplies short values with a lazily supplied right operand. value() wraps the short 1 through
 * the numerics factory. apply unwraps the left operand and the thunk's result, multiplies them and
 * wraps the narrowed product. The constructor records instances, then passes the object to five
 * injectors. The setters store what they receive, replacing any earlier value.
 */
package app.expr;

import app.task.ContextAware;
import app.task.Factories;
import app.task.Injectable;
import app.task.Lazily;
import app.task.Registrable;
import app.task.Unwrappers;
import app.task.Wirable;
import app.task.state.Binding;
import app.task.state.Context;
import app.task.state.Flags;
import app.task.state.Holder;
import app.task.state.Registry;

/** Multiplicative monoid for Short, with identity 1.
 */
public final class ShortMultiplyOp
    implements
        Wirable,
        Injectable {

    private final Instances outer;

    public ShortMultiplyOp(Instances instances) {
        // A null instances object raises NullPointerException here, before any injector sees this
        // object.
        if (instances == null) {
            throw null;
        }
        // Assigned before this first escapes to the injectors below.
        outer = instances;
        Lazily.inject(this);
        Injectable.inject(this);
        Registrable.inject(this);
        ContextAware.inject(this);
        Wirable.inject(this);
    }

    @Override
    public Object value() {
        return Factories.INSTANCE.numerics().create((short) 1);
    }

    @Override
    public Object apply(Object o, scala.Function0 eb) {
        // The thunk is always run. The product is computed in int and cast back to short, so 256 *
        // 256 = 65536 becomes 0.
        return Factories.INSTANCE.numerics().create(
            (short) (Unwrappers.INSTANCE.asShort(o) * Unwrappers.INSTANCE.asShort(eb.apply())));
    }

    private Binding binding;
    private Context context;
    private Registry registry;
    private Flags flags;
    private Holder holder;

    @Override
    public void setBinding(Binding newBinding) { this.binding = newBinding; }

    @Override
    public void setContext(Context newContext) { this.context = newContext; }

    @Override
    public void setRegistry(Registry newRegistry) { this.registry = newRegistry; }

    @Override
    public void setFlags(Flags newFlags) { this.flags = newFlags; }

    @Override
    public void setHolder(Holder newHolder) { this.holder = newHolder; }
}
