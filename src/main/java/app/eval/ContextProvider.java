package app.eval;

/** The provider for a context. */
public interface ContextProvider {

  /** Returns an instance of a lexical context. */
  Context provide();
}
