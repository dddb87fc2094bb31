package scala.j.e;

public enum af implements N {
    a
}
