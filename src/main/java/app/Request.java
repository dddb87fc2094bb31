package app;

/** A position in a document where {@code node} is; {@code path} names it, "" for the root. */
public record Request(Node node, String path) {

  /** Moves to the field {@code name}; the cursor is not defined when the field is missing. */
  public Cursor field(final String name) {
    final var child = node instanceof ObjectNode object ? object.get(name) : null;
    return new Cursor(child == null ? null : new Request(child, path + "." + name),
                      path + "." + name);
  }

  /** Returns the node when it is of the {@code kind}, or a failure. */
  public Task as(final Class<? extends Node> kind) {
    return kind.isInstance(node) ? TaskFactory.instance.of(node)
        : TaskFactory.instance.fail("expected " + kind.getSimpleName() + " at " + path);
  }
}
