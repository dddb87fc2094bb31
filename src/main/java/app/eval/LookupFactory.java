package app.eval;

import app.Outcome;
import app.OutcomeFactory;

import f.K;
import f.Z;

import scala.C;
import scala.M;
import scala.Symbol;
import scala.T;

/** Defines a lookup factory. */
public final class LookupFactory {

  /** Returns a new instance of lookup. */
  public Lookup create(final scala.s function) {
    return new LookupImpl(function);
  }

  /** Returns a singleton instance of this lookup. */
  public Lookup getLookup() {
    return lookup;
  }

  /** Maps the default option to a node once and caches the result. */
  private static C evaluateOnceCached(final K encoder,
                                      final f.a_2 defaults,
                                      final scala.i.p frame) {
    synchronized (frame) {
      if (frame.a()) {
        return (C) frame.b();
      } else {
        return (C) frame.a(
            ((C) defaults.a()).a(
                o -> ((Outcome) encoder.a()).toNode(o)));
      }
    }
  }

  private static C evaluateCached(final K encoder,
                                  final f.a_2 defaults,
                                  final scala.i.p frame) {
    if (frame.a()) {
      return (C) frame.b();
    } else {
      return evaluateOnceCached(encoder, defaults, frame);
    }
  }

  /** Finds a lookup once and caches a result. */
  private static Outcome findOnce(final Lookup lookup,
                                  final Context context,
                                  final f.a_2 defaults,
                                  final scala.i.p frame) {
    synchronized (frame) {
      if (frame.a()) {
        return (Outcome) frame.b();
      } else {
        return (Outcome) frame.a(
            lookup.find(context,
                        defaults.b()));
      }
    }
  }

  private static Outcome findCached(final Lookup lookup,
                                    final Context context,
                                    final f.a_2 defaults,
                                    final scala.i.p frame) {
    if (frame.a()) {
      return (Outcome) frame.b();
    } else {
      return findOnce(lookup, context, defaults, frame);
    }
  }

  /**
   * Returns a new lookup that adds the field named by {@code name} to the
   * node produced by {@code lookup}.
   */
  public Lookup makeLookup(
      final Z name,
      final K encoder,
      final Lookup lookup) {
    return create((context, defaults) -> {
      final var defaultFrame = new scala.i.p();
      final var restFrame = new scala.i.p();
      return OutcomeFactory.instance.of(
          values -> ((Context) context).combine(T.a.a(
              M.a.e(((Symbol) name.a()).name()),
              ((Outcome) encoder.a()).toNode(((f.a_2) values).a())),
              findCached(lookup, (Context) context, (f.a_2) defaults, restFrame)
              .toNode(((f.a_2) values).b()),
              () -> evaluateCached(
                  encoder, (f.a_2) defaults, defaultFrame)));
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
