package scala.j.e;

public enum aU implements aN {
    a
}
