package app;

/** A decoder: the {@code function} from a request to a task. */
public record Value(scala.Function1 function) {

  /** Decodes the node at the {@code request}. */
  public Task decode(final Request request) {
    return (Task) function.apply(request);
  }

  /** Returns a new value whose decoded result is mapped by {@code mapper}. */
  public Value map(final scala.Function1 mapper) {
    return new Value(request -> decode((Request) request).map(mapper));
  }
}
