/*
 * Combines boolean values by logical AND with a lazily supplied right operand. value() yields true
 * wrapped by the truths factory. apply unwraps the left value, evaluates the thunk only when that
 * value is true, and wraps the conjunction. The constructor records instances, then passes the
 * object to five injectors and Observable.attach. The setters and subscribe store the state
 * objects they receive, each call replacing the previous one.
 */
package app.expr;

import app.task.ContextAware;
import app.task.Factories;
import app.task.Injectable;
import app.task.Lazily;
import app.task.Observable;
import app.task.Registrable;
import app.task.Unwrappers;
import app.task.Wirable;
import app.task.state.Binding;
import app.task.state.Context;
import app.task.state.Flags;
import app.task.state.Holder;
import app.task.state.Registry;
import app.task.state.Source;

/** Conjunction monoid for Boolean; the second operand is only evaluated when the first is true.
 */
public final class BoolAndOp
    implements
        Wirable,
        Injectable,
        Observable {

    private final Instances outer;

    public BoolAndOp(Instances instances) {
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
        Observable.attach(this);
    }

    @Override
    public Object value() {
        return Factories.INSTANCE.truths().create(true);
    }

    @Override
    public Object apply(Object o, scala.Function0 eb) {
        // Java's && skips eb.apply() when the left operand unwraps to false, so the result then
        // wraps false and the thunk never runs. For a true left operand the result is whatever the
        // thunk's value unwraps to.
        return Factories.INSTANCE.truths().create(
            Unwrappers.INSTANCE.asBoolean(o) && Unwrappers.INSTANCE.asBoolean(eb.apply()));
    }

    private Source source;

    @Override
    public void subscribe(Source newSource) {
        this.source = newSource;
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
