package scala.j.e;

public enum Z implements N {
    a
}
