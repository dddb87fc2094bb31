package app.eval;

import app.Node;

import scala.D;
import scala.aF;

/**
 * A context that replaces the given default thunk by one returning
 * {@code D.a.a()}.
 */
public final class FallbackContext extends BaseContext {

  @Override
  public Node combine(final aF entry,
                      final Node node,
                      final scala.p defaultNode) {
    return super.combine(entry, node, () -> D.a.a());
  }
}
