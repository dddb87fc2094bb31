package app;

import java.util.ArrayList;
import java.util.List;

import scala.Tuple2;
import scala.collection.Seq;

/** Defines a factory for nodes. */
public final class NodeFactory {

  /** Returns a new object node with the {@code fields}, each a pair of name and node. */
  public Node of(final Seq fields) {
    final var list = new ArrayList<Tuple2>();
    for (final Object field : (List) scala.collection.JavaConverters$.MODULE$.seqAsJavaListConverter(fields).asJava()) {
      list.add((Tuple2) field);
    }
    return new ObjectNode(List.copyOf(list));
  }

  /** Initializes the default instance of this factory. */
  private NodeFactory() {
    instance = this;
  }

  /** The default instance of factory. */
  public static NodeFactory instance;

  static {
    new NodeFactory();
  }
}
