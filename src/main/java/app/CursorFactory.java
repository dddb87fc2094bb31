package app;

/** Defines a factory for cursors. */
public final class CursorFactory {

  /** Returns a defined cursor on the {@code request}. */
  public Cursor of(final Request request) {
    return new Cursor(request, request.path());
  }

  /** Initializes the default instance of this factory. */
  private CursorFactory() {
    instance = this;
  }

  /** The default instance of factory. */
  public static CursorFactory instance;

  static {
    new CursorFactory();
  }
}
