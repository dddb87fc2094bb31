package scala.j.e;

public enum bY implements ce {
    a
}
