package app;

import java.util.ArrayList;
import java.util.List;

import scala.aF;

/** An object node: named fields in order, each a pair of name and node. */
public record ObjectNode(List<aF> fields) implements Node {

  @Override
  public Node plus(final aF field) {
    final var list = new ArrayList<aF>();
    list.add(field);
    list.addAll(fields);
    return new ObjectNode(List.copyOf(list));
  }

  /** Returns the node of the field {@code name}, or null when there is none. */
  public Node get(final String name) {
    for (final aF field : fields) {
      if (name.equals(field.a())) {
        return (Node) field.b();
      }
    }
    return null;
  }
}
