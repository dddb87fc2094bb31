package app.eval;

import app.Cursor;
import app.Request;
import app.Value;
import app.ValueFactory;

import f.K;
import f.Z;
import f.af;

import scala.C;
import scala.Symbol;
import scala.aF;

/** Defines a builder factory. */
public final class BuilderFactory {

  /** Returns a new instance of builder from the {@code function}. */
  public ValueBuilder create(final scala.s function) {
    return new BuilderImpl(function);
  }

  /** Builds the value once while holding the lock of the lazy reference. */
  private static Value evaluateOnce(
      final ValueBuilder builder,
      final Context context,
      final f.a_2 input,
      final scala.i.p frame) {
    synchronized (frame) {
      if (frame.a()) {
        return (Value) frame.b();
      } else {
        return (Value) frame.a(builder.build(context, input.b()));
      }
    }
  }

  /** Returns the cached value or builds it. */
  private static Value evaluate(
      final ValueBuilder builder,
      final Context context,
      final f.a_2 input,
      final scala.i.p frame) {
    if (frame.a()) {
      return (Value) frame.b();
    } else {
      return evaluateOnce(builder, context, input, frame);
    }
  }

  /**
   * Returns a new builder that reads the field named by {@code name} and
   * prepends it to the rest built by {@code builder}.
   */
  public ValueBuilder makeBuilder(
      final Z input,
      final K factory,
      final ValueBuilder builder) {
    return create((context, pair) -> {
      final var frame = new scala.i.p();
      return ValueFactory.instance.of(
          request -> ((Context) context).evaluate(
              ((Symbol) input.a()).name(),
              (Request) request,
              (Value) factory.a(),
              (C) ((f.a_2) pair).a())
              .map(c -> {
                final var tuple = (aF) c;
                if (tuple != null) {
                  return new aF(tuple, tuple);
                }
                throw new scala.z(tuple);
              })
              .flatMap(c -> {
                final var outer = (aF) c;
                if (outer != null) {
                  final var inner = (aF) outer.b();
                  if (inner != null) {
                    final var first2 = inner.a();
                    return ((Cursor) inner.b()).read(
                        evaluate(builder, (Context) context, (f.a_2) pair, frame))
                        .map(rest -> {
                          final Object field = af.a.a().a(first2);
                          return f.v.a.a((f.u) rest).a(field);
                        });
                  }
                }
                throw new scala.z(outer);
              }));
    });
  }

  /** Returns a singleton instance of builder. */
  public ValueBuilder getBuilder() {
    return builder;
  }

  /** Initializes this builder. */
  private BuilderFactory() {
    instance = this;
    builder = create((context, key) -> ValueFactory.instance.of(
        request -> ((Context) context).wrap((Request) request)
            .map(unit -> f.x.a)));
  }

  /** The instance of builder. */
  private final ValueBuilder builder;

  /** The default instance of builder. */
  public static BuilderFactory instance;

  static {
    new BuilderFactory();
  }
}
