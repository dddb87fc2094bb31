package scala.j.e;

public enum L implements t {
    a
}
