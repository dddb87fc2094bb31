/*
 * Supplies the four labels mainClass, extraJars, isolated and common as a shapeless HList of Scala
 * symbols, which Main pairs with decoded values. Each symbol is linked on first use by invoking
 * Scala's SymbolLiteral bootstrap method through a method handle and checking the CallSite it
 * returns. The call site, or the LinkageError raised while linking, is cached in a static slot
 * array: slot 1 holds the bootstrap handle shared by all four symbols, and slots 0, 2, 3 and 4
 * hold the call sites. A cached failure is rethrown on every later access instead of linking
 * again.
 */
package taldavo.cli.bootstrap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BootstrapSymbols implements shapeless.DefaultSymbolicLabelling {

    /**
     * Builds a new four-cell list on each call, in the order mainClass, extraJars, isolated,
     * common, ended by HNil; the value HList that Main prints must follow the same order.
     */
    public shapeless.$colon$colon symbols() {
        return new shapeless.$colon$colon(mainClass(), new shapeless.$colon$colon(extraJars(), new shapeless.$colon$colon(isolated(), new shapeless.$colon$colon(common(), shapeless.HNil$.MODULE$))));
    }

    /**
     * Delegates to symbols(); Main's labelled() casts the result back to HList.
     */
    @Override
    public Object apply() {
        return symbols();
    }

    private static scala.Symbol mainClass() {
        // Slot 0 holds the mainClass call site; null means it has not been linked yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // If two threads race here, the compare-and-set in keep lets only the first result
                // win, and both continue with the stored one.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "mainClass"), null);
            } catch (LinkageError error) {
                // Caching the error makes every later call rethrow the same LinkageError through
                // get() instead of relinking; this also catches a failed handle lookup thrown by
                // bootstrapHandle().
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the cast to Symbol so the call type matches the target exactly;
            // site() has already checked the target type equals symbolType().
            return (scala.Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the Throwable unchanged, without wrapping; the throw keyword only
            // satisfies the compiler's flow analysis.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the static SymbolLiteral.bootstrap method once and caches the handle in slot 1; a
     * reflective failure is converted to the matching LinkageError by failure() before caching.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(scala.runtime.SymbolLiteral.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get() throws a cached lookup error here, so each symbol's link attempt fails the same
        // way and that error is then cached in the symbol's own slot.
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, call name, call type and one extra String, which carries the symbol text.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of every call-site target: no parameters, returns Symbol; it is passed at index 2 of
     * the static arguments that site() checks.
     */
    private static MethodType symbolType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(scala.Symbol.class, parameters);
    }

    /**
     * Same pattern as mainClass, using slot 2 and the text extraJars.
     */
    private static scala.Symbol extraJars() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "extraJars"), null);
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

    /**
     * Same pattern as mainClass, using slot 3 and the text isolated.
     */
    private static scala.Symbol isolated() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "isolated"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (scala.Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as mainClass, using slot 4 and the text common.
     */
    private static scala.Symbol common() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "common"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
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
         * Five slots that start null and are each set at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);

        /**
         * keep is always given either a value with a null error or a null value with an error, so
         * get() needs to check only the error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet only fills an empty slot, so later results are discarded; re-reading
            // the slot returns whichever Linkage won.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            // A stored error is rethrown as the same instance on every call.
            if (error != null) throw error;
            return value;
        }

        /**
         * Runs the bootstrap with the static arguments, where index 2 must be the expected
         * MethodType. Errors pass through unchanged, while any other Throwable, including the
         * ClassCastException and WrongMethodTypeException thrown here, is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... staticArgs) {
            try {
                final Object site = bootstrap.invokeWithArguments(staticArgs);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(staticArgs[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Requires a bootstrap taking at least two parameters with a Lookup first, then passes its
         * result through an identity handle for the class at index 2, whose invoke applies the
         * cast or unboxing; failures wrap as in site().
         */
        static Object constant(MethodHandle bootstrap, Object... staticArgs) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                   throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)staticArgs[2]).invoke(bootstrap.invokeWithArguments(staticArgs));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise, for example, a NoSuchMethodException
         * with no cause becomes a NoSuchMethodError, and any unlisted reflective exception becomes
         * an IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
            // The cause is the original cause when present, else the reflective exception itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so any Throwable, checked or not, is rethrown without callers
         * declaring it.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }

}
