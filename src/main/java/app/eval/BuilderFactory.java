package app.eval;

import app.Cursor;
import app.Request;
import app.Value;
import app.ValueFactory;

import shapeless.Strict;
import shapeless.Witness;
import shapeless.labelled$;

import scala.Option;
import scala.Symbol;
import scala.Tuple2;

/** Defines a builder factory. */
public final class BuilderFactory {

  /** Returns a new instance of builder from the {@code function}. */
  public ValueBuilder create(final scala.Function2 function) {
    return new BuilderImpl(function);
  }

  /** Builds the value once while holding the lock of the lazy reference. */
  private static Value evaluateOnce(
      final ValueBuilder builder,
      final Context context,
      final shapeless.$colon$colon defaults,
      final scala.runtime.LazyRef frame) {
    synchronized (frame) {
      if (frame.initialized()) {
        return (Value) frame.value();
      } else {
        return (Value) frame.initialize(builder.build(context, defaults.tail()));
      }
    }
  }

  /** Returns the cached value or builds it. */
  private static Value evaluate(
      final ValueBuilder builder,
      final Context context,
      final shapeless.$colon$colon defaults,
      final scala.runtime.LazyRef frame) {
    if (frame.initialized()) {
      return (Value) frame.value();
    } else {
      return evaluateOnce(builder, context, defaults, frame);
    }
  }

  /**
   * Returns a new builder that reads the field named by {@code name} and
   * prepends it to the rest built by {@code builder}.
   */
  public ValueBuilder makeBuilder(
      final Witness name,
      final Strict decoder,
      final ValueBuilder builder) {
    return create((context, defaults) -> {
      final var frame = new scala.runtime.LazyRef();
      return ValueFactory.instance.of(
          request -> ((Context) context).evaluate(
              ((Symbol) name.value()).name(),
              (Request) request,
              (Value) decoder.value(),
              (Option) ((shapeless.$colon$colon) defaults).head())
              .map(c -> {
                final var tuple = (Tuple2) c;
                if (tuple != null) {
                  return new Tuple2(tuple, tuple);
                }
                throw new scala.MatchError(tuple);
              })
              .flatMap(c -> {
                final var outer = (Tuple2) c;
                if (outer != null) {
                  final var inner = (Tuple2) outer._2();
                  if (inner != null) {
                    final var fieldValue = inner._1();
                    return ((Cursor) inner._2()).read(
                        evaluate(builder, (Context) context, (shapeless.$colon$colon) defaults, frame))
                        .map(rest -> {
                          final Object field = labelled$.MODULE$.field().apply(fieldValue);
                          return shapeless.HList$.MODULE$.hlistOps((shapeless.HList) rest).$colon$colon(field);
                        });
                  }
                }
                throw new scala.MatchError(outer);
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
    builder = create((context, defaults) -> ValueFactory.instance.of(
        request -> ((Context) context).wrap((Request) request)
            .map(unit -> shapeless.HNil$.MODULE$)));
  }

  /** The instance of builder. */
  private final ValueBuilder builder;

  /** The default instance of builder. */
  public static BuilderFactory instance;

  static {
    new BuilderFactory();
  }
}
