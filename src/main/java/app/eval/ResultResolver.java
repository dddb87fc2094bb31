package app.eval;

/** The resolver for result. */
public interface ResultResolver {

  /** Resolves the new result for a context. */
  app.Outcome resolve(Context context);
}
