package scala.j.e;

public enum F implements t {
    a
}
