/*
 * Builds one BoolOrLazy on the first call to get() and returns that same instance afterwards. It
 * uses a volatile field read without locking and a synchronized initializer. The constructor
 * passes the object to four injectors. The setters store the scope, binding, context and registry
 * they receive.
 */
package app.expr;

import app.task.ContextAware;
import app.task.Registrable;
import app.task.ScopeAware;
import app.task.Wirable;
import app.task.state.Binding;
import app.task.state.Context;
import app.task.state.Registry;
import app.task.state.Scope;

/** Creates its BoolOrLazy instance on first access and caches it.
 */
public class LazyHolder
    implements
        Wirable,
        ScopeAware {

    public LazyHolder(Instances instances) {
        Registrable.inject(this);
        ContextAware.inject(this);
        Wirable.inject(this);
        ScopeAware.inject(this);
    }

    private Scope scope;

    @Override
    public void setScope(Scope newScope) {
        this.scope = newScope;
    }

    /**
     * volatile makes the instance written inside initialize() visible to threads that read it in
     * get() without taking the lock.
     */
    private volatile BoolOrLazy cached;

    public BoolOrLazy get() {
        if (cached == null) {
            initialize();
        }
        // cached is never reset, so once initialize() has run this read is non-null.
        return cached;
    }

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

    private Binding binding;
    private Context context;
    private Registry registry;

    // Re-checks under the lock so only one instance is ever created.
    private synchronized void initialize() {
        if (cached == null) {
            cached = new BoolOrLazy(this);
        }
    }
}
