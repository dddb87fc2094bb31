package app.eval;

import app.Outcome;
import app.OutcomeFactory;

import shapeless.Strict;
import shapeless.Witness;

import scala.Option;
import scala.Predef$;
import scala.Symbol;
import scala.Predef.ArrowAssoc$;

/** Defines a lookup factory. */
public final class LookupFactory {

  /** Returns a new instance of lookup. */
  public Lookup create(final scala.Function2 function) {
    return new LookupImpl(function);
  }

  /** Returns a singleton instance of this lookup. */
  public Lookup getLookup() {
    return lookup;
  }

  /** Maps the default option to a node once and caches the result. */
  private static Option evaluateOnceCached(final Strict encoder,
                                      final shapeless.$colon$colon defaults,
                                      final scala.runtime.LazyRef frame) {
    synchronized (frame) {
      if (frame.initialized()) {
        return (Option) frame.value();
      } else {
        return (Option) frame.initialize(
            ((Option) defaults.head()).map(
                o -> ((Outcome) encoder.value()).toNode(o)));
      }
    }
  }

  private static Option evaluateCached(final Strict encoder,
                                  final shapeless.$colon$colon defaults,
                                  final scala.runtime.LazyRef frame) {
    if (frame.initialized()) {
      return (Option) frame.value();
    } else {
      return evaluateOnceCached(encoder, defaults, frame);
    }
  }

  /** Finds a lookup once and caches a result. */
  private static Outcome findOnce(final Lookup lookup,
                                  final Context context,
                                  final shapeless.$colon$colon defaults,
                                  final scala.runtime.LazyRef frame) {
    synchronized (frame) {
      if (frame.initialized()) {
        return (Outcome) frame.value();
      } else {
        return (Outcome) frame.initialize(
            lookup.find(context,
                        defaults.tail()));
      }
    }
  }

  private static Outcome findCached(final Lookup lookup,
                                    final Context context,
                                    final shapeless.$colon$colon defaults,
                                    final scala.runtime.LazyRef frame) {
    if (frame.initialized()) {
      return (Outcome) frame.value();
    } else {
      return findOnce(lookup, context, defaults, frame);
    }
  }

  /**
   * Returns a new lookup that adds the field named by {@code name} to the
   * node produced by {@code lookup}.
   */
  public Lookup makeLookup(
      final Witness name,
      final Strict encoder,
      final Lookup lookup) {
    return create((context, defaults) -> {
      final var defaultFrame = new scala.runtime.LazyRef();
      final var restFrame = new scala.runtime.LazyRef();
      return OutcomeFactory.instance.of(
          values -> ((Context) context).combine(ArrowAssoc$.MODULE$.$minus$greater$extension(
              Predef$.MODULE$.ArrowAssoc(((Symbol) name.value()).name()),
              ((Outcome) encoder.value()).toNode(((shapeless.$colon$colon) values).head())),
              findCached(lookup, (Context) context, (shapeless.$colon$colon) defaults, restFrame)
              .toNode(((shapeless.$colon$colon) values).tail()),
              () -> evaluateCached(
                  encoder, (shapeless.$colon$colon) defaults, defaultFrame)));
    });
  }

  /** Returns a new instance of lookup. */
  private LookupFactory() {
    instance = this;
    lookup = create((context, defaults) -> OutcomeFactory.instance.of(
        values -> ((Context) context).root()));
  }

  /** The instance of lookup present as a function. */
  private final Lookup lookup;

  /** The default lookup for symbols. */
  public static LookupFactory instance;

  static {
    new LookupFactory();
  }
}
