package scala.j.e;

public enum X implements N {
    a
}
