package scala.j.e;

public interface bM {
}
