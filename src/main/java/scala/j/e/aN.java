package scala.j.e;

public interface aN {
}
