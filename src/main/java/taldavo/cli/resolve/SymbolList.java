/*
 * Supplies the key symbols that ResolveConfig's LabelledGeneric derivation zips onto
 * DependencyCodec's three-element form. Each apply builds a fresh HList, but the symbols inside
 * come from call sites linked once through scala.runtime.SymbolLiteral.bootstrap. Those call
 * sites, and any linking error, are cached in a static four-cell table of its own, separate from
 * ResolveConfig's.
 */
package taldavo.cli.resolve;

import shapeless.HNil$;

/**
 * Supplies the names organization, repository and artifacts, in that order, closed by HNil.
 */
public final class SymbolList
  implements
    shapeless.DefaultSymbolicLabelling {
  public SymbolList(ResolveConfig config
  ) {
  }

  

  /**
   * Only the cons cells are new on each call; the three symbols come from the cached call sites.
   */
  public shapeless.$colon$colon symbolList() {
  return new shapeless.$colon$colon(SymbolList.organizationName(), new shapeless.$colon$colon(SymbolList.repositoryName(), new shapeless.$colon$colon(SymbolList.artifactsName(), HNil$.MODULE$)));
  }
  
  /**
   * Untyped entry point required by DefaultSymbolicLabelling; it returns the same list as
   * symbolList.
   */
  @Override
  public Object apply() {
    return symbolList();
  }

  // Caches each linked call site (or the linkage error it produced) once per cell.
  private static final class Linkage {
    /**
     * Cells: 0 organizationName, 1 bootstrap handle, 2 repositoryName, 3 artifactsName. Null means
     * not linked yet.
     */
    static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(4);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * The first entry stored wins. Later racers get that entry back, so every caller sees one call
     * site or one failure.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    /**
     * A stored error is thrown again on each use, with no relinking.
     */
    Object get() {
      if (error != null) throw error;
      return value;
    }

    /**
     * Accepts only a CallSite whose target type equals the requested args[2]. Errors propagate as
     * they are; any other throwable is wrapped in BootstrapMethodError.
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
     * Keeps a LinkageError cause. Otherwise IllegalAccessException, NoSuchMethodException and
     * NoSuchFieldException each map to the matching error, and any other exception maps to
     * IncompatibleClassChangeError.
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
     * Rethrows any throwable, checked or not, unwrapped, typed so callers can write throw pass(t).
     */
    @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }

  }

  /**
   * Resolves SymbolLiteral.bootstrap at most once per cell entry. Either the handle or the lookup
   * failure is kept in cell 1.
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
   * Links cell 0 with name apply, type ()Symbol and literal organization. A linking failure,
   * including one from bootstrapHandle, is cached in the cell. After that, each call runs the
   * target with invokeExact, and anything it throws leaves unwrapped through pass.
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
      throw Linkage.pass(thrown);
    }
  }

  /**
   * As organizationName, using cell 2 and the literal repository.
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
   * As organizationName, using cell 3 and the literal artifacts.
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
}
