package scala.j.e;

public enum W implements N {
    a
}
