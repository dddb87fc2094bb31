package scala.j.e;

public enum bZ implements ce {
    a
}
