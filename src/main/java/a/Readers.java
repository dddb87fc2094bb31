package a;

import app.ListNode;
import app.Node;
import app.Request;
import app.Task;
import app.TaskFactory;
import app.TextNode;
import app.Value;
import app.ValueFactory;

import java.util.ArrayList;

/** Defines the readers of strings and lists. */
public final class Readers {

  /** Returns a new value that reads a string. */
  public Value string() {
    return ValueFactory.instance.of(request -> ((Request) request).as(TextNode.class)
        .map(node -> ((TextNode) node).value()));
  }

  /** Returns a new value that reads a list whose items {@code elem} reads. */
  public Value list(final Value elem) {
    return ValueFactory.instance.of(request -> ((Request) request).as(ListNode.class)
        .flatMap(node -> {
          final var items = new ArrayList<Object>();
          for (final Node item : ((ListNode) node).items()) {
            final Task task = elem.decode(new Request(item, ((Request) request).path() + "[" + items.size() + "]"));
            if (task.failure() != null) {
              return task;
            }
            items.add(task.value());
          }
          return TaskFactory.instance.of(scala.collection.JavaConverters$.MODULE$.asScalaBufferConverter(items).asScala().toList());
        }));
  }

  /** Initializes the default instance of this factory. */
  private Readers() {
    instance = this;
  }

  /** The default instance of factory. */
  public static Readers instance;

  static {
    new Readers();
  }
}
