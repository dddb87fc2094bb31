package scala.j.e;

public enum E implements t {
    a
}
