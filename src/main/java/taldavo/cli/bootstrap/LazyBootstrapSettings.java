/*
 * Holds eight settings values that are each computed once, on first access, and then cached. Each
 * value has its own bit in initState and a private init method that re-checks that bit under the
 * instance lock before computing. Later values are built from earlier ones: isolatedArgs combines
 * isolatedGroup and commonGroup; extraJarsArgs adds the extraJars symbol, stringListParser and
 * extraJarsDefault; mainClassArgs adds the mainClass symbol and stringParser on top. The two
 * symbols come from call sites linked through scala.runtime.SymbolLiteral.bootstrap, which are
 * cached in a static three-slot array together with any linkage failure.
 */
package taldavo.cli.bootstrap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import scala.Serializable;

public final class LazyBootstrapSettings implements Serializable {

    /**
     * Each of the eight fields below may be read directly only after its initState bit is set;
     * before that it holds null.
     */
    private b.a.b.c_2 stringParser;

    private b.a.b.c_2 stringListParser;

    private scala.collection.immutable.List extraJarsDefault;

    private b.a.f.k isolatedGroup;

    private b.a.f.k commonGroup;

    private b.a.f.d_2 isolatedArgs;

    private b.a.f.d_2 extraJarsArgs;

    private b.a.f.d_2 mainClassArgs;

    // Bit flags marking which lazy values are already initialized.
    @SuppressWarnings("all")
    private volatile byte initState;

    /**
     * Called only while bit 1 is clear. It computes the value at most once, even when several
     * threads arrive together.
     */
    @SuppressWarnings("all")
    private b.a.b.c_2 initStringParser() {
        synchronized (this) {
            // Re-checked under the lock because another thread may have finished initialization
            // between the caller's unlocked check and acquiring the monitor.
            if ((initState & 1) == 0) {
                stringParser = b.a.b.d_2.a.b();
                // The flag is set after the field is assigned, so a volatile read that sees the
                // bit also sees the stored value.
                initState |= 1;
            }
        }
        return this.stringParser;
    }

    @SuppressWarnings("all")
    public b.a.b.c_2 stringParser() {
        // Fast path: once the bit is set, the field is returned without locking.
        return ((initState & 1) == 0 ? initStringParser() : this.stringParser);
    }

    @SuppressWarnings("all")
    private b.a.b.c_2 initStringListParser() {
        synchronized (this) {
            if ((initState & 2) == 0) {
                // Wraps the same kind of value that stringParser uses, but builds its own instance
                // instead of sharing the cached one.
                stringListParser = b.a.b.d_2.a.a(b.a.b.d_2.a.b());
                initState |= 2;
            }
        }
        return this.stringListParser;
    }

    @SuppressWarnings("all")
    public b.a.b.c_2 stringListParser() {
        return ((initState & 2) == 0 ? initStringListParser() : this.stringListParser);
    }

    @SuppressWarnings("all")
    private scala.collection.immutable.List initExtraJarsDefault() {
        synchronized (this) {
            if ((initState & 4) == 0) {
                extraJarsDefault = b.a.d.b_2.a.b();
                initState |= 4;
            }
        }
        return this.extraJarsDefault;
    }

    @SuppressWarnings("all")
    public scala.collection.immutable.List extraJarsDefault() {
        return ((initState & 4) == 0 ? initExtraJarsDefault() : this.extraJarsDefault);
    }

    @SuppressWarnings("all")
    private b.a.f.k initIsolatedGroup() {
        synchronized (this) {
            if ((initState & 8) == 0) {
                // Runs under this object's monitor, so any slow work inside get() blocks other
                // first-time accessors of any lazy value here.
                isolatedGroup = IsolatedGroupProvider.INSTANCE.get();
                initState |= 8;
            }
        }
        return this.isolatedGroup;
    }

    @SuppressWarnings("all")
    public b.a.f.k isolatedGroup() {
        return ((initState & 8) == 0 ? initIsolatedGroup() : this.isolatedGroup);
    }

    @SuppressWarnings("all")
    private b.a.f.k initCommonGroup() {
        synchronized (this) {
            if ((initState & 16) == 0) {
                commonGroup = CommonGroupProvider.INSTANCE.get();
                initState |= 16;
            }
        }
        return this.commonGroup;
    }

    @SuppressWarnings("all")
    public b.a.f.k commonGroup() {
        return ((initState & 16) == 0 ? initCommonGroup() : this.commonGroup);
    }

    @SuppressWarnings("all")
    private b.a.f.d_2 initIsolatedArgs() {
        synchronized (this) {
            if ((initState & 32) == 0) {
                // Nested calls to isolatedGroup() and commonGroup() may enter their own
                // synchronized init methods; Java monitors are reentrant, so holding the lock here
                // does not deadlock.
                isolatedArgs = b.a.f.e_2.a.a(shapeless.Strict$.MODULE$.apply(this.isolatedGroup()), b.a.f.e_2.a.a(shapeless.Strict$.MODULE$.apply(this.commonGroup()), b.a.f.e_2.a.a()));
                initState |= 32;
            }
        }
        return this.isolatedArgs;
    }

    @SuppressWarnings("all")
    public b.a.f.d_2 isolatedArgs() {
        return ((initState & 32) == 0 ? initIsolatedArgs() : this.isolatedArgs);
    }

    @SuppressWarnings("all")
    private b.a.f.d_2 initExtraJarsArgs() {
        synchronized (this) {
            if ((initState & 64) == 0) {
                // Forces extraJarsDefault, stringListParser and isolatedArgs first, so accessing
                // extraJarsArgs can initialize up to six values in one locked call chain.
                this.extraJarsArgs = b.a.f.e_2.a.b(shapeless.Witness$.MODULE$.mkWitness(this.extraJars()), shapeless.Strict$.MODULE$.apply(this.stringListParser()), shapeless.Strict$.MODULE$.apply(new b.a.d.a_2(this.extraJarsDefault())), shapeless.Strict$.MODULE$.apply(this.isolatedArgs()));
                initState |= 64;
            }
        }
        return this.extraJarsArgs;
    }

    @SuppressWarnings("all")
    public b.a.f.d_2 extraJarsArgs() {
        return ((initState & 64) == 0 ? initExtraJarsArgs() : this.extraJarsArgs);
    }

    @SuppressWarnings("all")
    private b.a.f.d_2 initMainClassArgs() {
        synchronized (this) {
            if ((initState & 128) == 0) {
                // Depends on extraJarsArgs, so the first call here can cascade through every other
                // lazy value in this class.
                this.mainClassArgs = b.a.f.e_2.a.a(shapeless.Witness$.MODULE$.mkWitness(this.mainClass()), shapeless.Strict$.MODULE$.apply(this.stringParser()), shapeless.Strict$.MODULE$.apply(this.extraJarsArgs()));
                initState |= 128;
            }
        }
        return this.mainClassArgs;
    }

    @SuppressWarnings("all")
    public b.a.f.d_2 mainClassArgs() {
        return ((initState & 128) == 0 ? initMainClassArgs() : this.mainClassArgs);
    }

    private static scala.Symbol extraJars() {
        // Slot 0 caches the call site for the extraJars symbol; a null slot means linking has not
        // been attempted yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // staticArgs[2] is symbolType(); site() checks that the linked target has exactly
                // the type () -> Symbol.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "extraJars"), null);
            } catch (LinkageError error) {
                // The error is cached, so every later call rethrows the same LinkageError without
                // trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target type to match the Symbol cast exactly, which site() has
            // already verified.
            return (scala.Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped; pass never returns, so the throw only
            // satisfies the compiler.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Resolves the static bootstrap method with the signature (Lookup, String,
                // MethodType, String) -> CallSite built by bootstrapType().
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(scala.runtime.SymbolLiteral.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                // Reflective failures are turned into LinkageErrors so they can be cached and
                // rethrown like linkage errors.
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType symbolType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(scala.Symbol.class, parameters);
    }

    private static scala.Symbol mainClass() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "mainClass"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (scala.Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches linked call sites (or the linkage error) per slot.
    private static final class Linkage {
        /**
         * Slot 0 holds the extraJars call site, slot 1 the bootstrap method handle, and slot 2 the
         * mainClass call site.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // Only the first stored entry wins. A thread that loses the race gets the winner's
            // entry from get(index), so all callers see one shared result.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            // A cached failure is rethrown on every access instead of returning null.
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... staticArgs) {
            try {
                final Object site = bootstrap.invokeWithArguments(staticArgs);
                // Rejects a bootstrap result that is not a CallSite or whose target type differs
                // from the requested MethodType.
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(staticArgs[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error e) {
                // Errors, including the two checks above, propagate unchanged; only checked
                // exceptions and other non-Error throwables are wrapped.
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... staticArgs) {
            try {
                // A bootstrap handle is accepted only if it has at least two parameters and the
                // first is a Lookup.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                   throw new BootstrapMethodError();
                }
                // Passing the bootstrap result through identity for the class in staticArgs[2]
                // casts it to that type, or throws if it is not an instance.
                return MethodHandles.identity((Class<?>)staticArgs[2]).invoke(bootstrap.invokeWithArguments(staticArgs));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // An existing LinkageError cause is returned as is. Otherwise the last matching check
            // decides the type: for example, a NoSuchMethodException becomes a NoSuchMethodError,
            // and an unmatched type falls back to IncompatibleClassChangeError.
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
            // The cause is the original exception's own cause if it has one, otherwise the
            // exception itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }

}
