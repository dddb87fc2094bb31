package scala.j.e;

public enum I implements t {
    a
}
