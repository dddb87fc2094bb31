/*
 * Adds char values with a lazily supplied right operand. value() autoboxes zero(), and apply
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

/** Additive monoid for Char.
 */
public final class CharAddOp
    implements
        Wirable,
        Injectable,
        ScopeAware {

    public char zero() { return (char) 0; }

    /**
     * The chars are added as ints and the cast keeps the low 16 bits, so 65535 + 1 wraps to 0.
     */
    public char combine(char a, scala.Function0 eb) { return (char) (a + eb.apply$mcC$sp()); }

    @Override
    public Object value() {
        // Autoboxed to a Character directly, not built through a factory as in the multiply ops.
        return zero();
    }

    @Override
    public Object apply(Object o, scala.Function0 eb) {
        return combine(BoxesRunTime.unboxToChar(o), eb);
    }

    /**
     * Unlike the multiply ops, instances is neither null-checked nor stored.
     */
    public CharAddOp(Instances instances) {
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
