package scala.j.e;

public enum C implements t {
    a
}
