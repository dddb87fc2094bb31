package app.eval;

/** The resolver for value. */
public interface ValueResolver {

  /** Resolves a new value with a context. */
  app.Value resolve(Context context);
}
