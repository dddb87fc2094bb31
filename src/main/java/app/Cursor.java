package app;

/** The result of a move: the request there, or null when nothing is at {@code path}. */
public record Cursor(Request request, String path) {

  /** Returns whether something is there. */
  public boolean isDefined() {
    return request != null;
  }

  /** Decodes what is there with the {@code value}, or fails when nothing is. */
  public Task read(final Value value) {
    return isDefined() ? value.decode(request)
        : TaskFactory.instance.fail("missing field " + path);
  }
}
