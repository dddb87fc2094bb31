/*
 * Adds short values with a lazily supplied right operand. value() autoboxes zero(), and apply
 * unboxes the left operand and delegates to combine, which always forces the thunk. The
 * constructor passes the object to six injectors in a fixed order. The setters store the state
 * objects they are given, replacing any earlier one.
 */
package app.expr;

import app.task.ContextAware;
import app.task.Injectable;
import app.task.Lazily;
import app.task.Registrable;
import app.task.ScopeAware;
import app.task.Wirable;
import app.task.state.Binding;
import app.task.state.Context;
import app.task.state.Flags;
import app.task.state.Holder;
import app.task.state.Registry;
import app.task.state.Scope;
import scala.runtime.BoxesRunTime;

/** Additive monoid for Short.
 */
public final class ShortAddOp
    implements
        Wirable,
        Injectable,
        ScopeAware {

    public short zero() { return (short) 0; }

    /**
     * The shorts are added as ints and the cast narrows the sum, so 30000 + 10000 = 40000 wraps to
     * -25536.
     */
    public short combine(short a, scala.Function0 eb) { return (short) (a + eb.apply$mcS$sp()); }

    @Override
    public Object value() {
        // Autoboxed to a Short directly, not built through a factory as in the multiply ops.
        return zero();
    }

    @Override
    public Object apply(Object o, scala.Function0 eb) {
        return combine(BoxesRunTime.unboxToShort(o), eb);
    }

    /**
     * Unlike the multiply ops, instances is neither null-checked nor stored.
     */
    public ShortAddOp(Instances instances) {
        Lazily.inject(this);
        Injectable.inject(this);
        Registrable.inject(this);
        ContextAware.inject(this);
        Wirable.inject(this);
        ScopeAware.inject(this);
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

    private Scope scope;

    @Override
    public void setScope(Scope newScope) { this.scope = newScope; }
}
