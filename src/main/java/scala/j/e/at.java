package scala.j.e;

public interface at {
}
