package scala.j.e;

public enum ae implements N {
    a
}
