package scala.j.e;

public enum bP implements ce {
    a
}
