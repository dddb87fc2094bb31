package scala.j.e;

public enum D implements t {
    a
}
