/*
 * Lazily builds and caches four values per instance: a string reader, a string-list reader, a
 * builder for the organization, repository and artifacts fields, and a resolver supplier derived
 * from Dependency through DependencyCodec, SymbolList and per-field defaults. Each getter tests
 * one bit of a volatile flag byte and enters a synchronized init method only while that bit is
 * clear. Field-name symbols come from call sites linked through
 * scala.runtime.SymbolLiteral.bootstrap and are cached, with any linking error, in a static
 * seven-cell table.
 */
package taldavo.cli.resolve;

import app.Value;
import app.eval.BuilderFactory;
import app.eval.ContextProviderFactory;
import app.eval.ValueBuilder;
import app.eval.ValueResolverFactory;
import app.eval.ValueSupplier;
import app.eval.ValueSupplierFactory;

import shapeless.LabelledGeneric$;
import shapeless.Lazy$;
import shapeless.Strict$;
import shapeless.Witness$;
import shapeless.HNil$;

import scala.None$;
import scala.Predef$;
import scala.Some;

public final class ResolveConfig
  implements
    scala.Serializable {
  public ResolveConfig(ArtifactRef refs
  ) {
  }

  /**
   * Each of these fields stays null until its bit in initFlags is set, so read them only through
   * their getters.
   */
  private Value stringReader;

  private Value stringListReader;

  private ValueBuilder dependencies;

  private ValueSupplier resolver;

  // One bit per lazily initialised field: 1 stringReader, 2 stringListReader, 4 dependencies, 8 resolver.
  private volatile byte initFlags;


  /**
   * The bit is checked again under the monitor, so a thread that lost the race returns the
   * winner's value. The field is written before the volatile flag, so any thread that later sees
   * the bit also sees the field. If building throws, the bit stays clear and the next call
   * retries.
   */
  private Value initStringReader() {
  synchronized (this) {
    if ((initFlags & 0x1) == 0) {
      stringReader = a.Readers.instance.string();
      // Every write to initFlags happens under this same monitor, so this read-modify-write of the
      // volatile byte cannot drop another field's bit.
      initFlags |= 0x1;
    }
  }
    return stringReader;
  }
  
  public Value getStringReader() {
    // A set bit means the field is already published and no lock is taken.
    return (initFlags & 0x01) == 0 ? initStringReader() : stringReader;
  }


  private Value initStringListReader() {
  synchronized (this) {
    if ((initFlags & 0x2) == 0) {
      stringListReader = a.Readers.instance.list(a.Readers.instance.string());
      initFlags |= 0x2;
    }
  }
    return stringListReader;
  }
  
  public Value getStringListReader() {
    return (initFlags & 0x02) == 0 ? initStringListReader() : stringListReader;
  }


  /**
   * The builders nest with organization outermost, then repository, then artifacts, ending in the
   * empty builder from getBuilder.
   */
  private ValueBuilder initDependencies() {
  synchronized (this) {
    if ((initFlags & 0x4) == 0) {
      // Calls getStringReader and getStringListReader while holding this monitor. The lock is
      // reentrant, so this nested initialisation cannot deadlock. Organization and repository are
      // read as strings, artifacts as a list of strings.
      dependencies = BuilderFactory.instance.makeBuilder(Witness$.MODULE$.mkWitness(ResolveConfig.organizationName()), Strict$.MODULE$.apply(getStringReader()), BuilderFactory.instance.makeBuilder(Witness$.MODULE$.mkWitness(ResolveConfig.repositoryName()), Strict$.MODULE$.apply(getStringReader()), BuilderFactory.instance.makeBuilder(Witness$.MODULE$.mkWitness(ResolveConfig.artifactsName()), Strict$.MODULE$.apply(getStringListReader()), BuilderFactory.instance.getBuilder())));
      initFlags |= 0x4;
    }
  }
    return dependencies;
  }
  
  public ValueBuilder getDependencies() {
    return (initFlags & 0x04) == 0 ? initDependencies() : dependencies;
  }


  /**
   * getDependencies is wrapped in Lazy, so the builder is fetched only when that Lazy value is
   * first read, not while this method holds the monitor.
   */
  private ValueSupplier initResolver() {
  synchronized (this) {
    if ((initFlags & 0x8) == 0) {
      // The ZipWithKeys chain nests innermost-first, so reading outward gives organization,
      // repository, artifacts: the codec's order. Defaults follow the same order, with None, None,
      // then Some(ArtifactsDefault.instance.apply()). The helper chain hconsNone, hconsNone,
      // hconsSome matches this, so all of these lists must change together.
      resolver = ValueSupplierFactory.instance.create(ValueResolverFactory.instance.makeResolver(LabelledGeneric$.MODULE$.materializeProduct(new SymbolList(null), new DependencyCodec(null), shapeless.ops.hlist.ZipWithKeys$.MODULE$.hconsZipWithKeys(shapeless.ops.hlist.ZipWithKeys$.MODULE$.hconsZipWithKeys(shapeless.ops.hlist.ZipWithKeys$.MODULE$.hconsZipWithKeys(shapeless.ops.hlist.ZipWithKeys$.MODULE$.hnilZipWithKeys(), Witness$.MODULE$.mkWitness(ResolveConfig.artifactsAltName())), Witness$.MODULE$.mkWitness(ResolveConfig.repositoryAltName())), Witness$.MODULE$.mkWitness(ResolveConfig.organizationAltName())), Predef$.MODULE$.$conforms()), shapeless.Default.AsOptions$.MODULE$.asOption(shapeless.Default$.MODULE$.mkDefault(new shapeless.$colon$colon(None$.MODULE$, new shapeless.$colon$colon(None$.MODULE$, new shapeless.$colon$colon(new Some(ArtifactsDefault.instance.apply()), HNil$.MODULE$)))), new DependencyCodec(null), shapeless.Default$AsOptions$Helper$.MODULE$.hconsNoneHelper(shapeless.Default$AsOptions$Helper$.MODULE$.hconsNoneHelper(shapeless.Default$AsOptions$Helper$.MODULE$.hconsSomeHelper(shapeless.Default$AsOptions$Helper$.MODULE$.hnilHelper())))), Lazy$.MODULE$.apply(() -> getDependencies())), ContextProviderFactory.instance.getProvider());
      initFlags |= 0x8;
    }
  }
    return resolver;
  }
  
  public ValueSupplier getResolver() {
    return (initFlags & 0x08) == 0 ? initResolver() : resolver;
  }

  // Caches each linked call site (or the linkage error it produced) once per cell.
  private static final class Linkage {
    /**
     * Cells: 0 organizationName, 1 bootstrap handle, 2 repositoryName, 3 artifactsName, 4
     * artifactsAltName, 5 repositoryAltName, 6 organizationAltName. A null cell is not yet linked.
     */
    static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(7);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet from null lets only the first store win. A racing thread drops its own entry
     * and returns the winner's, so all callers share one call site or one error.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    /**
     * A cached failure is rethrown on every call, so that cell is never linked again.
     */
    Object get() {
      if (error != null) throw error;
      return value;
    }

    /**
     * Requires a CallSite whose target type equals args[2], the requested type. Errors pass
     * through unchanged. Other throwables become BootstrapMethodError, a LinkageError, which
     * callers then cache.
     */
    static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
      try {
        Object result = bootstrap.invokeWithArguments(args);
        if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
        if (!((java.lang.invoke.CallSite)result).getTarget().type().equals(args[2])) throw new java.lang.invoke.WrongMethodTypeException();
        return result;
      }
      catch (Error e) { throw e; }
      catch (Throwable t) { throw new BootstrapMethodError(t); }
    }

    static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) throw new BootstrapMethodError();
        return java.lang.invoke.MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
      }
      catch (Error e) { throw e; }
      catch (Throwable t) { throw new BootstrapMethodError(t); }
    }

    /**
     * A LinkageError cause is reused. Otherwise the exception type picks the error,
     * IncompatibleClassChangeError being the fallback. For example, a NoSuchMethodException with
     * no cause becomes a NoSuchMethodError caused by that exception.
     */
    static LinkageError failure(ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
      LinkageError error = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
      if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
      if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
      error.initCause(e.getCause() == null ? e : e.getCause());
      return error;
    }

    /**
     * Rethrows any throwable, checked ones included, unwrapped. The RuntimeException return type
     * lets callers write throw pass(t).
     */
    @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }

  }

  /**
   * Looks up SymbolLiteral.bootstrap once, matching bootstrapType, and keeps the handle or the
   * lookup error in cell 1.
   */
  private static java.lang.invoke.MethodHandle bootstrapHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(scala.runtime.SymbolLiteral.class, "bootstrap", bootstrapType()), null);
      }
      catch (java.lang.ReflectiveOperationException e) {
        linked = Linkage.keep(1, null, Linkage.failure(e));
      }
      catch (LinkageError e) {
        linked = Linkage.keep(1, null, e);
      }
    }
    return (java.lang.invoke.MethodHandle)linked.get();
  }

  private static java.lang.invoke.MethodType bootstrapType() {
    Class<?>[] parameters = {java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class};
    return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
  }

  private static java.lang.invoke.MethodType symbolType() {
    Class<?>[] parameters = {};
    return java.lang.invoke.MethodType.methodType(scala.Symbol.class, parameters);
  }

  /**
   * On first use, links a call site with name apply, type ()Symbol and literal organization, kept
   * in cell 0. A LinkageError, including one rethrown from bootstrapHandle, is cached there too.
   * Each call then runs invokeExact, which needs exactly the type site checked.
   */
  private static scala.Symbol organizationName() {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "apply", symbolType(), "organization"), null);
      }
      catch (LinkageError e) {
        linked = Linkage.keep(0, null, e);
      }
    }
    try {
      return (scala.Symbol)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown) {
      // invokeExact declares Throwable, so everything is caught here and rethrown as is.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Same scheme as organizationName, with cell 2 and the literal repository.
   */
  private static scala.Symbol repositoryName() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "apply", symbolType(), "repository"), null);
      }
      catch (LinkageError e) {
        linked = Linkage.keep(2, null, e);
      }
    }
    try {
      return (scala.Symbol)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 3, literal artifacts.
   */
  private static scala.Symbol artifactsName() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "apply", symbolType(), "artifacts"), null);
      }
      catch (LinkageError e) {
        linked = Linkage.keep(3, null, e);
      }
    }
    try {
      return (scala.Symbol)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Uses its own cell 4 rather than cell 3, so its call site is linked separately, with the same
   * literal artifacts.
   */
  private static scala.Symbol artifactsAltName() {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "apply", symbolType(), "artifacts"), null);
      }
      catch (LinkageError e) {
        linked = Linkage.keep(4, null, e);
      }
    }
    try {
      return (scala.Symbol)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 5, literal repository.
   */
  private static scala.Symbol repositoryAltName() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "apply", symbolType(), "repository"), null);
      }
      catch (LinkageError e) {
        linked = Linkage.keep(5, null, e);
      }
    }
    try {
      return (scala.Symbol)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 6, literal organization.
   */
  private static scala.Symbol organizationAltName() {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "apply", symbolType(), "organization"), null);
      }
      catch (LinkageError e) {
        linked = Linkage.keep(6, null, e);
      }
    }
    try {
      return (scala.Symbol)((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact();
    }
    catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
}
