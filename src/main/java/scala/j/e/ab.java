package scala.j.e;

public enum ab implements N {
    a
}
