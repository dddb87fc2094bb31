package scala.j.e;

public interface ag {
}
