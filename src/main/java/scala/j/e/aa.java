package scala.j.e;

public enum aa implements N {
    a
}
