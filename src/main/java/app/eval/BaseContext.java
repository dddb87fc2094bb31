package app.eval;

import app.Cursor;
import app.CursorFactory;
import app.Node;
import app.NodeFactory;
import app.Request;
import app.Task;
import app.TaskFactory;
import app.Value;

import scala.Option;
import scala.Option$;
import scala.Predef$;
import scala.Predef.ArrowAssoc$;
import scala.Tuple2;
import scala.Some;
import scala.collection.Seq;
import scala.collection.immutable.Nil$;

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
  public Node combine(final Tuple2 entry,
                      final Node node,
                      final scala.Function0 defaultNode) {
    if (entry != null) {
      final var name = (String) entry._1();
      final var fieldNode = (Node) entry._2();
      return Option$.MODULE$.option2Iterable((Option) defaultNode.apply()).toSeq().contains(
          fieldNode) ? node
          : node.plus(ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(key(name)),
                            fieldNode));
    } else {
      throw new scala.MatchError(entry);
    }
  }

  /** Wraps the request into the task. */
  @Override
  public Task wrap(final Request request) {
    return TaskFactory.instance.of(scala.runtime.BoxedUnit.UNIT);
  }

  /** Reads the field, or falls back to the default when the field is not defined. */
  @Override
  public Task evaluate(final String name,
                       final Request request,
                       final Value value,
                       final Option defaultOption) {
    {
      final var cursor = request.field(key(name));
      if (scala.None$.MODULE$.equals(defaultOption)) {
        return evaluateWith(request, value, cursor);
      } else if (defaultOption instanceof Some) {
        final var defaultValue = ((Some) defaultOption).value();
        return cursor.isDefined() ? evaluateWith(request,
                                                 value,
                                                 cursor)
            : TaskFactory.instance.of(
                new Tuple2(
                    defaultValue,
                    CursorFactory.instance.of(request)));
      } else {
        throw new scala.MatchError(defaultOption);
      }
    }
  }

  /** Reads the value through the cursor and pairs it with the request's cursor. */
  private static Task evaluateWith(final Request request,
                                   final Value value,
                                   final Cursor cursor) {
    return cursor.read(value).map(
        decoded -> new Tuple2(
            decoded,
            CursorFactory.instance.of(request)));
  }

  /** Initializes a context. */
  public BaseContext() {
    this.emptyValue = NodeFactory.instance.of((Seq) Nil$.MODULE$);
  }

  /** The empty value in the root context. */
  private final Node emptyValue;
}
