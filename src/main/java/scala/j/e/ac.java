package scala.j.e;

public enum ac implements N {
    a
}
