package scala.j.e;

public enum u implements t {
    a
}
