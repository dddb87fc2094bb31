/*
 * Builds the nested argument decoder used by the fetch subcommand: sourcesArgs wraps the sources
 * label around javadocArgs, which wraps javadoc around classpathArgs, which wraps classpath around
 * nodeArgs, the combination of the node and source groups. Each public getter tests its bit in
 * initState without locking and enters its synchronized initializer only while the bit is clear.
 * Initializers call the getters they depend on, re-entering the same monitor, which Java allows.
 * Label symbols are linked once per class through Scala's symbol bootstrap handle, and each call
 * site or LinkageError is cached in a four-slot static array.
 */
package taldavo.cli.bootstrap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

import scala.Serializable;

/**
 * Holds lazily initialised derivation instances. Each one is computed once under the instance
 * lock, and a bit in {@code initState} records that it has been set.
 */
public final class LazyFetchSettings implements Serializable {
  private b.a.b.c_2 flagParser;
  private b.a.f.k nodeGroup;
  private b.a.f.k sourceGroup;
  private b.a.f.d_2 nodeArgs;
  private b.a.f.d_2 classpathArgs;
  private b.a.f.d_2 javadocArgs;
  private b.a.f.d_2 sourcesArgs;
  /**
   * Bits: 1 flagParser, 2 nodeGroup, 4 sourceGroup, 8 nodeArgs, 16 classpathArgs, 32 javadocArgs,
   * 64 sourcesArgs; volatile, so a set bit read outside the lock also makes the field assigned
   * before it visible.
   */
  private volatile byte initState;

  private b.a.b.c_2 initFlagParser() {
    synchronized (this) {
      // Re-checks the bit under the lock so that two threads that both passed the unlocked check
      // build the parser only once.
      if ((initState & 1) == 0) {
        flagParser = b.a.b.d_2.a.c();
        // The bit is set only after the field is assigned, so the volatile write publishes the
        // field to lock-free readers.
        initState |= 1;
      }
    }
    return flagParser;
  }

  public b.a.b.c_2 flagParser() {
    // Fast path: once bit 1 is set, the field is returned without synchronizing.
    return (initState & 1) == 0 ? initFlagParser() : flagParser;
  }

  private b.a.f.k initNodeGroup() {
    synchronized (this) {
      if ((initState & 2) == 0) {
        nodeGroup = NodeGroupProvider.INSTANCE.get();
        initState |= 2;
      }
    }
    return nodeGroup;
  }

  public b.a.f.k nodeGroup() {
    return (initState & 2) == 0 ? initNodeGroup() : nodeGroup;
  }

  private b.a.f.k initSourceGroup() {
    synchronized (this) {
      if ((initState & 4) == 0) {
        sourceGroup = SourceGroupProvider.INSTANCE.get();
        initState |= 4;
      }
    }
    return sourceGroup;
  }

  public b.a.f.k sourceGroup() {
    return (initState & 4) == 0 ? initSourceGroup() : sourceGroup;
  }

  private b.a.f.d_2 initNodeArgs() {
    synchronized (this) {
      if ((initState & 8) == 0) {
        // Chains nodeGroup and then sourceGroup, each wrapped in Strict, ending with the
        // no-argument a() result; this forces bits 2 and 4 first if they are clear.
        nodeArgs = b.a.f.e_2.a.a(shapeless.Strict$.MODULE$.apply(nodeGroup()), b.a.f.e_2.a.a(shapeless.Strict$.MODULE$.apply(sourceGroup()), b.a.f.e_2.a.a()));
        initState |= 8;
      }
    }
    return nodeArgs;
  }

  public b.a.f.d_2 nodeArgs() {
    return (initState & 8) == 0 ? initNodeArgs() : nodeArgs;
  }

  private b.a.f.d_2 initClasspathArgs() {
    synchronized (this) {
      if ((initState & 16) == 0) {
        // Pairs the classpath label witness with the flag parser and the node arguments, so a
        // first call forces bits 1, 2, 4 and 8 if they are not yet set.
        classpathArgs = b.a.f.e_2.a.a(shapeless.Witness$.MODULE$.mkWitness(classpathSymbol()), shapeless.Strict$.MODULE$.apply(flagParser()), shapeless.Strict$.MODULE$.apply(nodeArgs()));
        initState |= 16;
      }
    }
    return classpathArgs;
  }

  public b.a.f.d_2 classpathArgs() {
    return (initState & 16) == 0 ? initClasspathArgs() : classpathArgs;
  }

  private b.a.f.d_2 initJavadocArgs() {
    synchronized (this) {
      if ((initState & 32) == 0) {
        // Same shape one level up, with the javadoc label over classpathArgs, so a first call
        // forces bits 1 through 16 in turn.
        javadocArgs = b.a.f.e_2.a.a(shapeless.Witness$.MODULE$.mkWitness(javadocSymbol()), shapeless.Strict$.MODULE$.apply(flagParser()), shapeless.Strict$.MODULE$.apply(classpathArgs()));
        initState |= 32;
      }
    }
    return javadocArgs;
  }

  public b.a.f.d_2 javadocArgs() {
    return (initState & 32) == 0 ? initJavadocArgs() : javadocArgs;
  }

  private b.a.f.d_2 initSourcesArgs() {
    synchronized (this) {
      if ((initState & 64) == 0) {
        // Outermost layer, used by Main's fetch command; the first call on a new instance runs all
        // seven initializers, leaving initState at 1+2+4+8+16+32+64 = 127.
        sourcesArgs = b.a.f.e_2.a.a(shapeless.Witness$.MODULE$.mkWitness(sourcesSymbol()), shapeless.Strict$.MODULE$.apply(flagParser()), shapeless.Strict$.MODULE$.apply(javadocArgs()));
        initState |= 64;
      }
    }
    return sourcesArgs;
  }

  public b.a.f.d_2 sourcesArgs() {
    return (initState & 64) == 0 ? initSourcesArgs() : sourcesArgs;
  }

  // Links the symbol literal once through the symbol bootstrap method and caches the call site.
  private static scala.Symbol classpathSymbol() {
    // Slot 0 holds the classpath call site; null means it has not been linked yet.
    Linkage linkage = Linkage.cells.get(0);

    if (linkage == null) {
      try {
        linkage = Linkage.keep(0,
          Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "classpath"), null);
      } catch (LinkageError err) {
        linkage = Linkage.keep(0, null, err);
      }
    }

    try {
      // invokeExact needs the exact Symbol return type; site() has already checked the target type
      // matches symbolType().
      return (scala.Symbol) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  /**
   * Slot 1 caches the SymbolLiteral.bootstrap handle shared by the three label symbols; every
   * branch reads through get(), so a cached lookup error is thrown from here into the caller's
   * LinkageError handler.
   */
  private static MethodHandle bootstrapHandle() {
    Object value;

    {
      Linkage linkage = Linkage.cells.get(1);

      if (linkage != null) {
        value = linkage.get();
      } else {
        try {
          MethodHandles.Lookup lookup = MethodHandles.lookup();
          MethodHandle handle = lookup.findStatic(
            scala.runtime.SymbolLiteral.class,
            "bootstrap",
            bootstrapType()
          );

          linkage = Linkage.keep(1, handle, null);
          value = linkage.get();
        } catch (ReflectiveOperationException err) {
          // failure() turns the reflective exception into the matching LinkageError before it is
          // cached.
          linkage = Linkage.keep(1, null, Linkage.failure(err));
          value = linkage.get();
        } catch (LinkageError err) {
          linkage = Linkage.keep(1, null, err);
          value = linkage.get();
        }
      }
    }

    return (MethodHandle) value;
  }

  /**
   * Lookup, call name, call type and the symbol text as a String.
   */
  private static MethodType bootstrapType() {
    return MethodType.methodType(
      CallSite.class,
      new Class<?>[] {
        MethodHandles.Lookup.class,
        java.lang.String.class,
        MethodType.class,
        java.lang.String.class
      }
    );
  }

  /**
   * No-argument target returning Symbol; also the value at index 2 that site() compares against.
   */
  private static MethodType symbolType() {
    return MethodType.methodType(scala.Symbol.class, new Class<?>[] {});
  }

  /**
   * Same pattern as classpathSymbol, using slot 2 and the text javadoc.
   */
  private static scala.Symbol javadocSymbol() {
    Linkage linkage = Linkage.cells.get(2);

    if (linkage == null) {
      try {
        linkage = Linkage.keep(2,
          Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "javadoc"), null);
      } catch (LinkageError err) {
        linkage = Linkage.keep(2, null, err);
      }
    }

    try {
      return (scala.Symbol) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  /**
   * Same pattern as classpathSymbol, using slot 3 and the text sources.
   */
  private static scala.Symbol sourcesSymbol() {
    Linkage linkage = Linkage.cells.get(3);

    if (linkage == null) {
      try {
        linkage = Linkage.keep(3,
          Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "apply", symbolType(), "sources"), null);
      } catch (LinkageError err) {
        linkage = Linkage.keep(3, null, err);
      }
    }

    try {
      return (scala.Symbol) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static final class Linkage {
    /**
     * Slots: 0 classpath, 1 bootstrap handle, 2 javadoc, 3 sources; each is filled at most once.
     */
    private static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(4);

    private final Object value;
    private final LinkageError error;

    private Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int i, Object value, LinkageError error) {
      Linkage update = new Linkage(value, error);
      // Only an empty slot is filled; if another thread stored first, its Linkage is returned and
      // this one is dropped.
      cells.compareAndSet(i, null, update);
      return cells.get(i);
    }

    Object get() {
      if (error != null) throw error;
      return value;
    }

    /**
     * Index 2 of args must be the expected MethodType; any non-Error failure, including the two
     * checks here, surfaces as a BootstrapMethodError wrapping it.
     */
    static Object site(MethodHandle boot, Object... args) {
      Object site;
      try {
        site = boot.invokeWithArguments(args);
        if (!(site instanceof CallSite)) {
          throw new ClassCastException();
        }
        MethodType type = ((CallSite) site).getTarget().type();
        if (!type.equals(args[2])) {
          throw new WrongMethodTypeException();
        }
      } catch (Error err) {
        throw err;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
      return site;
    }

    /**
     * Requires a Lookup as the first of at least two parameters, then converts the bootstrap
     * result to the class at index 2 through an identity handle's invoke.
     */
    static Object constant(MethodHandle boot, Object... args) {
      Object constant;
      try {
        if (boot.type().parameterCount() < 2 ||
            boot.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        MethodHandle boxer = MethodHandles.identity((Class<?>) args[2]);
        constant = boxer.invoke(boot.invokeWithArguments(args));
      } catch (Error err) {
        throw err;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
      return constant;
    }

    /**
     * For example, an IllegalAccessException with no cause becomes an IllegalAccessError caused by
     * that exception; a LinkageError cause is returned directly.
     */
    static LinkageError failure(ReflectiveOperationException source) {
      if (source.getCause() instanceof LinkageError) {
        return (LinkageError) source.getCause();
      }
      LinkageError error;
      error = new IncompatibleClassChangeError(source.getMessage());
      if (source instanceof IllegalAccessException) {
        error = new IllegalAccessError(source.getMessage());
      }
      if (source instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(source.getMessage());
      }
      if (source instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(source.getMessage());
      }
      error.initCause(source.getCause() == null ? source : source.getCause());
      return error;
    }

    /**
     * The erased cast lets any Throwable be rethrown unchanged without a throws clause at the call
     * site.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
