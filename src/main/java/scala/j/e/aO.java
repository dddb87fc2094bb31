package scala.j.e;

public interface aO extends aN {
}
