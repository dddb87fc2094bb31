package app;

/** An encoder: the {@code function} from an object to a node. */
public record Outcome(scala.Function1 function) {

  /** Encodes the {@code value}. */
  public Node toNode(final Object value) {
    return (Node) function.apply(value);
  }

  /** Returns a new outcome that encodes what {@code mapper} gives for its input. */
  public Outcome map(final scala.Function1 mapper) {
    return new Outcome(value -> toNode(mapper.apply(value)));
  }
}
