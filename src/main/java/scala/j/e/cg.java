package scala.j.e;

public enum cg implements ce {
    a
}
