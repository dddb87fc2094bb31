package scala.j.e;

public enum H implements t {
    a
}
