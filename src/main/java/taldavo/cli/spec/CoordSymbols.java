/*
 * Builds the three field-name Symbols coord, file and dependencies as one HList, in the same order
 * as ArtifactTupleCodec's tuple. Each name is linked once through
 * scala.runtime.SymbolLiteral.bootstrap into a call site whose target yields the Symbol. The
 * nested class keeps four slots: slot 0 coord, slot 1 the bootstrap handle, slot 2 file and slot 3
 * dependencies. Both a successful link and a linkage error are cached after the first attempt.
 */
package taldavo.cli.spec;

import shapeless.HNil$;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import scala.Symbol;
import scala.runtime.SymbolLiteral;

/**
 * Field name symbols: coord, file, dependencies.
 */
public final class CoordSymbols implements shapeless.DefaultSymbolicLabelling {
  /**
   * The list is nested as coord, then file, then dependencies, then HNil. Repeated calls reuse the
   * linked call sites.
   */
  public shapeless.$colon$colon symbols() {
    return new shapeless.$colon$colon(coordSymbol(), new shapeless.$colon$colon(fileSymbol(), new shapeless.$colon$colon(dependenciesSymbol(), HNil$.MODULE$)));
  }

  @Override
  public Object apply() {
    return symbols();
  }

  public CoordSymbols(DecodeContext decodingContext) {}

  /**
   * When slot 0 is empty, links an "apply" site of type ()Symbol for "coord". A LinkageError is
   * stored in place of the site.
   */
  private static Symbol coordSymbol() {
    CallSiteCell cell = CallSiteCell.cells.get(0);
    if (cell == null) try {
      cell = CallSiteCell.keep(0, CallSiteCell.site(CoordSymbols.bootstrapHandle(), MethodHandles.lookup(), "apply", CoordSymbols.symbolType(), "coord"), null);
    } catch (LinkageError linkage) {
      cell = CallSiteCell.keep(0, null, linkage);
    }
    try {
      // A cached error is thrown by get() before any invocation. Casting to Symbol keeps
      // invokeExact's type equal to ()Symbol.
      return (Symbol)((CallSite)(cell).get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw CallSiteCell.pass(t);
    }
  }

  private static MethodHandle bootstrapHandle() {
    CallSiteCell cell = CallSiteCell.cells.get(1);
    if (cell == null) try {
      // The bootstrap handle is looked up once and then reused for slots 0, 2 and 3.
      cell = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(SymbolLiteral.class, "bootstrap", CoordSymbols.bootstrapType()), null);
    } catch (ReflectiveOperationException reflection) {
      // A reflective failure is converted so that the slot can hold it as a LinkageError.
      cell = CallSiteCell.keep(1, null, CallSiteCell.failure(reflection));
    } catch (LinkageError linkage) {
      cell = CallSiteCell.keep(1, null, linkage);
    }
    return (MethodHandle)cell.get();
  }

  private static MethodType bootstrapType() {
    return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
  }

  private static MethodType symbolType() {
    return MethodType.methodType(Symbol.class, new Class[]{});
  }

  private static Symbol fileSymbol() {
    CallSiteCell cell = CallSiteCell.cells.get(2);
    if (cell == null) try {
      cell = CallSiteCell.keep(2, CallSiteCell.site(CoordSymbols.bootstrapHandle(), MethodHandles.lookup(), "apply", CoordSymbols.symbolType(), "file"), null);
    } catch (LinkageError linkage) {
      cell = CallSiteCell.keep(2, null, linkage);
    }
    try {
      return (Symbol)((CallSite)(cell).get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw CallSiteCell.pass(t);
    }
  }

  private static Symbol dependenciesSymbol() {
    CallSiteCell cell = CallSiteCell.cells.get(3);
    if (cell == null) try {
      cell = CallSiteCell.keep(3, CallSiteCell.site(CoordSymbols.bootstrapHandle(), MethodHandles.lookup(), "apply", CoordSymbols.symbolType(), "dependencies"), null);
    } catch (LinkageError linkage) {
      cell = CallSiteCell.keep(3, null, linkage);
    }
    try {
      return (Symbol)((CallSite)(cell).get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw CallSiteCell.pass(t);
    }
  }

  /** Links each call site once and caches either the result or the linkage error. */
  private final static class CallSiteCell {
    /**
     * The slots belong to CoordSymbols alone and are separate from those of the other symbol
     * class.
     */
    final static AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<>(4);
    final Object value;
    final LinkageError error;
    CallSiteCell(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }
    /**
     * Only the first value written into an empty slot survives. Every caller returns that stored
     * cell, not the one it built itself.
     */
    static CallSiteCell keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new CallSiteCell(value, error));
      return cells.get(cell);
    }
    /**
     * A stored error is thrown again on each call.
     */
    Object get() {
      if (error != null) throw error;
      return value;
    }
    /**
     * The linked site must be a CallSite whose target type equals args[2], the requested ()Symbol;
     * otherwise linking fails. Non-Error throwables are wrapped in BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        Object site = bootstrap.invokeWithArguments(args);
        if (!(site instanceof CallSite)) throw new ClassCastException();
        if (!((CallSite)site).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
        return site;
      } catch (Error error) {
        throw error;
      } catch (Throwable bootstrapThrowable) {
        throw new BootstrapMethodError(bootstrapThrowable);
      }
    }
    static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError();
        return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
      } catch (Error error) {
        throw error;
      } catch (Throwable bootstrapThrowable) {
        throw new BootstrapMethodError(bootstrapThrowable);
      }
    }
    /**
     * An IllegalAccessException becomes an IllegalAccessError, and any unmatched reflective
     * exception becomes an IncompatibleClassChangeError. The original cause, or else the exception
     * itself, is attached as the cause.
     */
    static LinkageError failure(ReflectiveOperationException reflection) {
      if (reflection.getCause() instanceof LinkageError) return (LinkageError)reflection.getCause();
      LinkageError error = new IncompatibleClassChangeError(reflection.getMessage());
      if (reflection instanceof IllegalAccessException) error = new IllegalAccessError(reflection.getMessage());
      if (reflection instanceof NoSuchMethodException) error = new NoSuchMethodError(reflection.getMessage());
      if (reflection instanceof NoSuchFieldException) error = new NoSuchFieldError(reflection.getMessage());
      error.initCause(reflection.getCause() != null ? reflection.getCause() : reflection);
      return error;
    }
    /**
     * This is a generic sneaky throw that lets checked throwables escape without being declared.
     */
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
      throw (T)t;
    }
  }
}
