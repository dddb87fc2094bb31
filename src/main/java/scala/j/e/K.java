package scala.j.e;

public enum K implements t {
    a
}
