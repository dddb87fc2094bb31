/*
 * Supplies the unit instance. value() runs the empty onStart() hook and returns BoxedUnit.UNIT.
 * apply casts its left operand to BoxedUnit, hands it to the empty combine and also returns
 * BoxedUnit.UNIT. The setters, setOwner and subscribe store the state objects they receive, each
 * replacing the previous one.
 */
package app.expr;

import app.task.ContextAware;
import app.task.Injectable;
import app.task.Lazily;
import app.task.Lifecycle;
import app.task.Observable;
import app.task.Registrable;
import app.task.ScopeAware;
import app.task.Wirable;
import app.task.state.Binding;
import app.task.state.Context;
import app.task.state.Flags;
import app.task.state.Holder;
import app.task.state.Owner;
import app.task.state.Registry;
import app.task.state.Scope;
import app.task.state.Source;
import scala.runtime.BoxedUnit;

/** Instance for the unit value: both the zero and the combination yield the boxed unit. */
public final class UnitOp
    implements
        Wirable,
        Injectable,
        ScopeAware,
        Lifecycle {

    /**
     * owner and source start null and change only through setOwner and subscribe.
     */
    private Owner owner;
    private Source source;

    @Override
    public void setOwner(Owner newOwner) {
        this.owner = newOwner;
    }

    @Override
    public void subscribe(Source newSource) {
        this.source = newSource;
    }

    private Scope scope;

    @Override
    public void setScope(Scope newScope) {
        this.scope = newScope;
    }

    private Binding binding;
    private Context context;
    private Registry registry;
    private Flags flags;
    private Holder holder;

    @Override
    public void setBinding(Binding newBinding) {
        this.binding = newBinding;
    }

    @Override
    public void setContext(Context newContext) {
        this.context = newContext;
    }

    @Override
    public void setRegistry(Registry newRegistry) {
        this.registry = newRegistry;
    }

    @Override
    public void setFlags(Flags newFlags) {
        this.flags = newFlags;
    }

    @Override
    public void setHolder(Holder newHolder) {
        this.holder = newHolder;
    }

    /**
     * instances is neither stored nor null-checked, so a null reference is accepted. The
     * injectors and Observable.attach all receive this before the constructor returns.
     */
    public UnitOp(Instances instances) {
        Lazily.inject(this);
        Injectable.inject(this);
        Registrable.inject(this);
        ContextAware.inject(this);
        Wirable.inject(this);
        ScopeAware.inject(this);
        Observable.attach(this);
        Lifecycle.inject(this);
    }

    /**
     * The body is empty, so next is never evaluated and any side effects of the thunk do not
     * happen.
     */
    public void combine(BoxedUnit unit, scala.Function0 next) {}

    public void onStart() {}

    @Override
    public Object value() {
        // onStart() runs on every call to value(), not only the first.
        onStart();
        return BoxedUnit.UNIT;
    }

    @Override
    public Object apply(Object o, scala.Function0 next) {
        // A non-unit operand fails this cast with ClassCastException. null passes the cast, and
        // the result is still BoxedUnit.UNIT.
        combine((BoxedUnit) o, next);
        return BoxedUnit.UNIT;
    }
}
