package app;

/** A decoder: the {@code function} from a request to a task. */
public record Value(scala.q function) {

  /** Decodes the node at the {@code request}. */
  public Task decode(final Request request) {
    return (Task) function.apply(request);
  }

  /** Returns a new value whose decoded result is mapped by {@code mapper}. */
  public Value map(final scala.q mapper) {
    return new Value(request -> decode((Request) request).map(mapper));
  }
}
