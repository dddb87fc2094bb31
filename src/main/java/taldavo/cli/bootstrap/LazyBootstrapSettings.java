package taldavo.cli.bootstrap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import scala.ay;

public final class LazyBootstrapSettings implements ay {

    private b.a.b.c_2 baseConfig;

    private b.a.b.c_2 extendedConfig;

    private scala.b.d.H scheduler;

    private b.a.f.k repositories;

    private b.a.f.k localRepo;

    private b.a.f.d_2 repoChain;

    private b.a.f.d_2 extraJarsArgs;

    private b.a.f.d_2 mainClassArgs;

    // Bit flags marking which lazy values are already initialized.
    @SuppressWarnings("all")
    private volatile byte initState;

    @SuppressWarnings("all")
    private b.a.b.c_2 initBaseConfig() {
        synchronized (this) {
            if ((initState & 1) == 0) {
                baseConfig = b.a.b.d_2.a.b();
                initState |= 1;
            }
        }
        return this.baseConfig;
    }

    @SuppressWarnings("all")
    public b.a.b.c_2 baseConfig() {
        return ((initState & 1) == 0 ? initBaseConfig() : this.baseConfig);
    }

    @SuppressWarnings("all")
    private b.a.b.c_2 initExtendedConfig() {
        synchronized (this) {
            if ((initState & 2) == 0) {
                extendedConfig = b.a.b.d_2.a.a(b.a.b.d_2.a.b());
                initState |= 2;
            }
        }
        return this.extendedConfig;
    }

    @SuppressWarnings("all")
    public b.a.b.c_2 extendedConfig() {
        return ((initState & 2) == 0 ? initExtendedConfig() : this.extendedConfig);
    }

    @SuppressWarnings("all")
    private scala.b.d.H initScheduler() {
        synchronized (this) {
            if ((initState & 4) == 0) {
                scheduler = b.a.d.b_2.a.b();
                initState |= 4;
            }
        }
        return this.scheduler;
    }

    @SuppressWarnings("all")
    public scala.b.d.H scheduler() {
        return ((initState & 4) == 0 ? initScheduler() : this.scheduler);
    }

    @SuppressWarnings("all")
    private b.a.f.k initRepositories() {
        synchronized (this) {
            if ((initState & 8) == 0) {
                repositories = RepositoriesProvider.INSTANCE.get();
                initState |= 8;
            }
        }
        return this.repositories;
    }

    @SuppressWarnings("all")
    public b.a.f.k repositories() {
        return ((initState & 8) == 0 ? initRepositories() : this.repositories);
    }

    @SuppressWarnings("all")
    private b.a.f.k initLocalRepo() {
        synchronized (this) {
            if ((initState & 16) == 0) {
                localRepo = LocalRepoProvider.INSTANCE.get();
                initState |= 16;
            }
        }
        return this.localRepo;
    }

    @SuppressWarnings("all")
    public b.a.f.k localRepo() {
        return ((initState & 16) == 0 ? initLocalRepo() : this.localRepo);
    }

    @SuppressWarnings("all")
    private b.a.f.d_2 initRepoChain() {
        synchronized (this) {
            if ((initState & 32) == 0) {
                repoChain = b.a.f.e_2.a.a(f.L.a.a(this.repositories()), b.a.f.e_2.a.a(f.L.a.a(this.localRepo()), b.a.f.e_2.a.a()));
                initState |= 32;
            }
        }
        return this.repoChain;
    }

    @SuppressWarnings("all")
    public b.a.f.d_2 repoChain() {
        return ((initState & 32) == 0 ? initRepoChain() : this.repoChain);
    }

    @SuppressWarnings("all")
    private b.a.f.d_2 initExtraJarsArgs() {
        synchronized (this) {
            if ((initState & 64) == 0) {
                this.extraJarsArgs = b.a.f.e_2.a.b(f.aa.a.a(this.extraJars()), f.L.a.a(this.extendedConfig()), f.L.a.a(new b.a.d.a_2(this.scheduler())), f.L.a.a(this.repoChain()));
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
                this.mainClassArgs = b.a.f.e_2.a.a(f.aa.a.a(this.mainClass()), f.L.a.a(this.baseConfig()), f.L.a.a(this.extraJarsArgs()));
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
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "extraJars"), null);
            } catch (LinkageError localError) {
                linked = Linkage.keep(0, null, localError);
            }
        }
        try {
            return (scala.Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable localToThrow) {
            throw Linkage.pass(localToThrow);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(scala.runtime.SymbolLiteral.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException localReflectiveError) {
                linked = Linkage.keep(1, null, Linkage.failure(localReflectiveError));
            } catch (LinkageError localError) {
                linked = Linkage.keep(1, null, localError);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] localTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, localTypes);
    }

    private static MethodType symbolType() {
        Class<?>[] localTypes = {};
        return MethodType.methodType(scala.Symbol.class, localTypes);
    }

    private static scala.Symbol mainClass() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "mainClass"), null);
            } catch (LinkageError localError) {
                linked = Linkage.keep(2, null, localError);
            }
        }
        try {
            return (scala.Symbol) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable localToThrow) {
            throw Linkage.pass(localToThrow);
        }
    }

    // Caches linked call sites (or the linkage error) per slot.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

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

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }

}
