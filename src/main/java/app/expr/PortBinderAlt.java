package app.expr;

import app.task.ContextAware;
import app.task.Registrable;
import app.task.ScopeAware;
import app.task.state.Context;
import app.task.state.Registry;
import app.task.state.Scope;

/** Second instance with the same structure as PortBinder.
 */
public final class PortBinderAlt
    implements
        ScopeAware,
        ContextAware {

    /**
     * instances is neither stored nor null-checked. The fields below are set only through the
     * setters, never by the constructor itself.
     */
    public PortBinderAlt(Instances instances) {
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
