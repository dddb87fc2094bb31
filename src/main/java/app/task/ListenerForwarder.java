/*
 * Wraps a non-null Listener, throwing NullPointerException on null, and runs the ListenerOps
 * attach hook on itself.
 */
package app.task;

import app.task.ops.ListenerOps;

public final class ListenerForwarder implements  ListenerOps {
  private final Listener delegate;

  public ListenerForwarder(final Listener delegate) {
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
    ListenerOps.attach(this);
  }
}
