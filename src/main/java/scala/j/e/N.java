package scala.j.e;

public interface N {
}
