package app.eval;

import app.Cursor;
import app.CursorFactory;
import app.Node;
import app.NodeFactory;
import app.Request;
import app.Task;
import app.TaskFactory;
import app.Value;

import scala.C;
import scala.D;
import scala.M;
import scala.T;
import scala.aF;
import scala.az;
import scala.b.aZ;
import scala.b.d.ah;

/**
 * The base context for evaluation.
 */
public class BaseContext implements Context {

  /** Returns the given key unchanged. */
  public String key(final String key) {
    return key;
  }

  /** Retrieves the root context node. */
  @Override
  public Node root() {
    return emptyValue;
  }

  /** Combines the binding and a context node. */
  @Override
  public Node combine(final aF entry,
                      final Node node,
                      final scala.p defaultNode) {
    if (entry != null) {
      final var name = (String) entry.a();
      final var fieldNode = (Node) entry.b();
      return D.a.option2Iterable((C) defaultNode.apply()).g_().contains(
          fieldNode) ? node
          : node.plus(T.a.a(M.a.e(key(name)),
                            fieldNode));
    } else {
      throw new scala.z(entry);
    }
  }

  /** Wraps the request into the task. */
  @Override
  public Task wrap(final Request request) {
    return TaskFactory.instance.of(scala.i.j.a);
  }

  /** Reads the field, or falls back to the default when the field is not defined. */
  @Override
  public Task evaluate(final String name,
                       final Request request,
                       final Value value,
                       final C defaultOption) {
    {
      final var cursor = request.field(key(name));
      if (scala.A.a.equals(defaultOption)) {
        return evaluateWith(request, value, cursor);
      } else if (defaultOption instanceof az) {
        final var defaultValue = ((az) defaultOption).b();
        return cursor.isDefined() ? evaluateWith(request,
                                                 value,
                                                 cursor)
            : TaskFactory.instance.of(
                new aF(
                    defaultValue,
                    CursorFactory.instance.of(request)));
      } else {
        throw new scala.z(defaultOption);
      }
    }
  }

  /** Reads the value through the cursor and pairs it with the request's cursor. */
  private static Task evaluateWith(final Request request,
                                   final Value value,
                                   final Cursor cursor) {
    return cursor.read(value).map(
        decoded -> new aF(
            decoded,
            CursorFactory.instance.of(request)));
  }

  /** Initializes a context. */
  public BaseContext() {
    this.emptyValue = NodeFactory.instance.of((aZ) ah.a);
  }

  /** The empty value in the root context. */
  private final Node emptyValue;
}
