package app.task;

import app.task.ops.SinkOps;

import java.io.Serializable;

import scala.Function0;
import scala.Function1;
import scala.Function2;

public interface Sink extends Mappable, Marker {
  void subscribe(SinkOps s);
  Object raceThunks(Function0 left, Function0 right);

  default Object selectWith(final Function0 left, final Function0 right, final Object sel) {
    return raceThunks(
      right,
      (Function0 & Serializable & scala.Serializable) () -> raceThunks(
        left,
        (Function0 & Serializable & scala.Serializable) () -> map(
          sel,
          (Function1 & Serializable & scala.Serializable) e -> ((Function2) e).curried())));
  }

  default Object chainThunks(final Function0 head, final Function0 sel, final Function2 map) {
    return raceThunks(
      sel,
      (Function0 & Serializable & scala.Serializable) () -> map(head.apply(), map.curried()));
  }

  default Function2 curryPair(final Function2 f) {
    return (Function2 & Serializable & scala.Serializable) (first, second) -> chainThunks(
      (Function0 & Serializable & scala.Serializable) () -> first,
      (Function0 & Serializable & scala.Serializable) () -> second,
      f);
  }

  static void attach(final Sink $this) {
    $this.subscribe(new SinkForwarder($this));
  }
}
