package scala.j.e;

public enum B implements t {
    a
}
