package app.expr;

import app.task.ContextAware;
import app.task.Registrable;
import app.task.ScopeAware;
import app.task.state.Context;
import app.task.state.Registry;
import app.task.state.Scope;

/** Holds the scope, context and registry state of the ScopeAware and ContextAware interfaces.
 */
public final class PortBinder
    implements
        ScopeAware,
        ContextAware {

    /**
     * instances is neither stored nor null-checked. The fields below are set only through the
     * setters, never by the constructor itself.
     */
    public PortBinder(Instances instances) {
        Registrable.inject(this);
        ContextAware.inject(this);
        ScopeAware.inject(this);
    }

    private Scope scope;

    @Override
    public void setScope(Scope newScope) {
        this.scope = newScope;
    }

    private Context context;

    @Override
    public void setContext(Context newContext) {
        this.context = newContext;
    }

    private Registry registry;

    @Override
    public void setRegistry(Registry newRegistry) {
        this.registry = newRegistry;
    }
}
