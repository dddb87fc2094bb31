package scala.j.e;

public enum G implements t {
    a
}
