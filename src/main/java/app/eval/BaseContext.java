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
  public Node combine(final aF input,
                      final Node node,
                      final scala.p frame) {
    if (input != null) {
      final var first1 = (String) input.a();
      final var second1 = (Node) input.b();
      return D.a.a((C) frame.apply()).g_().g(
          second1) ? node
          : node.plus(T.a.a(M.a.e(key(first1)),
                            second1));
    } else {
      throw new scala.z(input);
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
                       final C c) {
    {
      final var cursor = request.field(key(name));
      if (scala.A.a.equals(c)) {
        return evaluateWith(request, value, cursor);
      } else if (c instanceof az) {
        final var first1 = ((az) c).b();
        return cursor.isDefined() ? evaluateWith(request,
                                                 value,
                                                 cursor)
            : TaskFactory.instance.of(
                new aF(
                    first1,
                    CursorFactory.instance.of(request)));
      } else {
        throw new scala.z(c);
      }
    }
  }

  /** Reads the value through the cursor and pairs it with the request's cursor. */
  private static Task evaluateWith(final Request request,
                                   final Value value,
                                   final Cursor cursor) {
    return cursor.read(value).map(
        first1 -> new aF(
            first1,
            CursorFactory.instance.of(request)));
  }

  /** Initializes a context. */
  public BaseContext() {
    this.emptyValue = NodeFactory.instance.of((aZ) ah.a);
  }

  /** The empty value in the root context. */
  private final Node emptyValue;
}
