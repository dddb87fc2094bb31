package scala.j.e;

public enum Y implements N {
    a
}
