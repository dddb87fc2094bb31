package app.eval;

import app.Node;
import app.Request;
import app.Task;
import app.Value;

import scala.Option;
import scala.Tuple2;

/**
 * The lexical context for evaluation.
 */
public interface Context {

  /** Retrieves the root context node. */
  Node root();

  /**
   * Adds the name and node of {@code entry} to {@code node}, unless the node
   * is among the defaults given by {@code defaultNode}.
   *
   * @param entry the name and node pair
   * @param node the node to update
   * @param defaultNode the thunk giving the default
   * @return the node
   */
  Node combine(Tuple2 entry,
               Node node,
               scala.Function0 defaultNode);

  /**
   * Wraps the request into the task.
   *
   * @param request the request
   * @return the task
   */
  Task wrap(Request request);

  /**
   * Evaluates the field {@code name} of the request with {@code value}.
   *
   * @param name the field name
   * @param request the request
   * @param value the value used to read the field
   * @param defaultOption the optional default
   * @return the task
   */
  Task evaluate(String name,
                Request request,
                Value value,
                Option defaultOption);
}
