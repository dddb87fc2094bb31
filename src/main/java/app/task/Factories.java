/*
 * Single shared object whose category accessors all return itself and whose create returns its
 * argument unchanged, so lazies().create(v) yields v.
 */
package app.task;

public final class Factories {
  public static final Factories INSTANCE = new Factories();

  public Factories truths() {
    return this;
  }

  public Factories booleans() {
    return this;
  }

  public Factories numerics() {
    return this;
  }

  public Factories objects() {
    return this;
  }

  public Factories lazies() {
    return this;
  }

  public Object create(final Object value) {
    return value;
  }

  private Factories() {
  }
}
