package scala.j.e;

public enum bQ implements ce {
    a
}
