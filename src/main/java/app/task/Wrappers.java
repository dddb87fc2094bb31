/*
 * Wraps an injectable so that unwrap reads its value(); each unwrap calls value() again, with no
 * caching.
 */
package app.task;

public final class Wrappers {
  public static final Wrappers INSTANCE = new Wrappers();

  public Wrapped wrap(final Injectable instance) {
    return new Wrapped(instance);
  }

  public record Wrapped(Injectable instance) {
    public Object unwrap() {
      return instance.value();
    }
  }

  private Wrappers() {
  }
}
