package scala.j.e;

public enum J implements t {
    a
}
