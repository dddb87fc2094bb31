/*
 * Holds six values, each built once on first request, and two Symbol constants linked by calling
 * the Scala SymbolLiteral bootstrap method directly. Each public getter tests one bit of the
 * volatile initFlags. When the bit is clear, it calls a synchronized init method that checks the
 * bit again, builds the value and then sets the bit. Later values are built through earlier
 * getters: the merged set needs the flag parser, the base set and the "force" symbol. The full set
 * needs the string-list parser, the artifact-type default, the merged set and the "artifactType"
 * symbol. The symbols come from call sites cached, together with any linking error, in a shared
 * static array.
 */
package taldavo.cli.bootstrap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import scala.Symbol;
import scala.Serializable;

public final class LazyResolveSettings implements Serializable {
  private b.a.b.c_2 stringListParser;
  private b.a.b.c_2 flagParser;
  private b.a.f.d_2 baseSet;
  private b.a.f.d_2 mergedSet;
  private b.a.f.d_2 fullSet;

  /**
   * The bit is tested again under the lock because another thread may have built the value between
   * the getter's unlocked read and entry to this block. The bit is set only after the field is
   * assigned.
   */
  private b.a.b.c_2 initStringListParser() {
    synchronized (this) {
      if ((initFlags & 1) == 0) {
        stringListParser = b.a.b.d_2.a.a(b.a.b.d_2.a.b());
        initFlags |= 1;
      }
    }
    return stringListParser;
  }

  public final b.a.b.c_2 getStringListParser() {
    return (initFlags & 1) == 0 ? initStringListParser() : stringListParser;
  }

  private scala.collection.immutable.List artifactTypeDefault;

  private scala.collection.immutable.List initArtifactTypeDefault() {
    synchronized (this) {
      if ((initFlags & 2) == 0) {
        artifactTypeDefault = b.a.d.b_2.a.b();
        initFlags |= 2;
      }
    }
    return artifactTypeDefault;
  }

  public final scala.collection.immutable.List getArtifactTypeDefault() {
    return (initFlags & 2) == 0 ? initArtifactTypeDefault() : artifactTypeDefault;
  }

  private b.a.b.c_2 initFlagParser() {
    synchronized (this) {
      if ((initFlags & 4) == 0) {
        flagParser = b.a.b.d_2.a.c();
        initFlags |= 4;
      }
    }
    return flagParser;
  }

  public final b.a.b.c_2 getFlagParser() {
    return (initFlags & 4) == 0 ? initFlagParser() : flagParser;
  }

  private b.a.f.d_2 initBaseSet() {
    synchronized (this) {
      if ((initFlags & 8) == 0) {
        baseSet = b.a.f.e_2.a.a();
        initFlags |= 8;
      }
    }
    return baseSet;
  }

  public final b.a.f.d_2 getBaseSet() {
    return (initFlags & 8) == 0 ? initBaseSet() : baseSet;
  }

  private b.a.f.d_2 initMergedSet() {
    synchronized (this) {
      if ((initFlags & 16) == 0) {
        // This runs while holding this object's monitor and calls getFlagParser and getBaseSet,
        // which may enter their own synchronized init methods. Java monitors are reentrant, so
        // this nesting on the same object does not deadlock.
        mergedSet = b.a.f.e_2.a.a(shapeless.Witness$.MODULE$.mkWitness(forceSymbol()), shapeless.Strict$.MODULE$.apply(getFlagParser()), shapeless.Strict$.MODULE$.apply(getBaseSet()));
        initFlags |= 16;
      }
    }
    return mergedSet;
  }

  public final b.a.f.d_2 getMergedSet() {
    return (initFlags & 16) == 0 ? initMergedSet() : mergedSet;
  }

  private b.a.f.d_2 initFullSet() {
    synchronized (this) {
      if ((initFlags & 32) == 0) {
        // A first call here can build up to five other values before bit 32 is set: bits 1, 2 and
        // 16 directly, and bits 4 and 8 through getMergedSet.
        fullSet = b.a.f.e_2.a.b(shapeless.Witness$.MODULE$.mkWitness(artifactTypeSymbol()), shapeless.Strict$.MODULE$.apply(getStringListParser()), shapeless.Strict$.MODULE$.apply(new b.a.d.a_2(getArtifactTypeDefault())), shapeless.Strict$.MODULE$.apply(getMergedSet()));
        initFlags |= 32;
      }
    }
    return fullSet;
  }

  public final b.a.f.d_2 getFullSet() {
    return (initFlags & 32) == 0 ? initFullSet() : fullSet;
  }

  // One bit per lazily initialized value above.
  private volatile byte initFlags;

  /**
   * This links slot 0 once, using the name "apply", the type () to Symbol and the extra argument
   * "force", and every later call reuses that call site. A LinkageError is stored in the slot
   * instead, so each later call rethrows that same error without linking again.
   */
  private static Symbol forceSymbol() {
    Linkage linkage = Linkage.cells.get(0);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "force"), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(0, null, e);
      }
    }
    try {
      // invokeExact needs the call's static type, no arguments returning Symbol, to equal the
      // target's type, which site() has already checked. Any Throwable from the target is rethrown
      // unchanged through pass.
      return (Symbol) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Slot 1 holds the bootstrap handle shared by both symbol methods. A failed lookup is turned
   * into a LinkageError by failure() and cached, so get() throws it on every call.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage linkage = Linkage.cells.get(1);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(scala.runtime.SymbolLiteral.class, "bootstrap", bootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linkage = Linkage.keep(1, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linkage = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) linkage.get();
  }

  private static MethodType bootstrapType() {
    final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType symbolType() {
    final Class<?>[] parameters = {};
    return MethodType.methodType(Symbol.class, parameters);
  }

  /**
   * This works like forceSymbol but uses slot 2 and the extra argument "artifactType".
   */
  private static Symbol artifactTypeSymbol() {
    Linkage linkage = Linkage.cells.get(2);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "artifactType"), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(2, null, e);
      }
    }
    try {
      return (Symbol) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  // Caches the linked call sites and handles, or the error raised while linking them.
  private static final class Linkage {
    /**
     * Slot 0 holds the force call site, slot 1 the bootstrap handle and slot 2 the artifactType
     * call site. A null slot means it has not been linked yet.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

    final Object value;
    final LinkageError error;

    Linkage(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet writes only into an empty slot, and the slot's current content is returned.
     * When threads race, the first Linkage stored, whether a value or an error, is the one every
     * caller gets.
     */
    static Linkage keep(final int i, final Object value, final LinkageError error) {
      cells.compareAndSet(i, null, new Linkage(value, error));
      return cells.get(i);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * args follow bootstrap order (lookup, name, type, extra), so args[2] is the requested
     * MethodType. Errors pass through unchanged, and any other Throwable is wrapped in
     * BootstrapMethodError.
     */
    static Object site(final MethodHandle handle, final Object... args) {
      try {
        final Object site = handle.invokeWithArguments(args);
        if (!(site instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) site).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return site;
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static Object constant(final MethodHandle handle, final Object... args) {
      try {
        if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) args[2]).invoke(handle.invokeWithArguments(args));
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause
     * is that exception. Any exception type not listed becomes an IncompatibleClassChangeError.
     */
    static LinkageError failure(final ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) {
        return (LinkageError) e.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) {
        error = new IllegalAccessError(e.getMessage());
      }
      if (e instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(e.getMessage());
      }
      if (e instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(e.getMessage());
      }
      error.initCause(e.getCause() == null ? e : e.getCause());
      return error;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
      throw (T) t;
    }
  }
}
