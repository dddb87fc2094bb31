package scala.j.e;

public enum ad implements N {
    a
}
