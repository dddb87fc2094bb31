package app.eval;

import app.Node;

import scala.Option$;
import scala.Tuple2;

/**
 * A context that replaces the given default thunk by one returning
 * the empty option.
 */
public final class FallbackContext extends BaseContext {

  @Override
  public Node combine(final Tuple2 entry,
                      final Node node,
                      final scala.Function0 defaultNode) {
    return super.combine(entry, node, () -> Option$.MODULE$.empty());
  }
}
