package app;

import java.util.ArrayList;
import java.util.List;

import scala.Tuple2;

/** An object node: named fields in order, each a pair of name and node. */
public record ObjectNode(List<Tuple2> fields) implements Node {

  @Override
  public Node plus(final Tuple2 field) {
    final var list = new ArrayList<Tuple2>();
    list.add(field);
    list.addAll(fields);
    return new ObjectNode(List.copyOf(list));
  }

  /** Returns the node of the field {@code name}, or null when there is none. */
  public Node get(final String name) {
    for (final Tuple2 field : fields) {
      if (name.equals(field._1())) {
        return (Node) field._2();
      }
    }
    return null;
  }
}
