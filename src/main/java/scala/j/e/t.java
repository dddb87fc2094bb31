package scala.j.e;

public interface t {
}
