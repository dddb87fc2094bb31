package scala.j.e;

public interface ce extends bM {
}
