package scala.j.e;

public enum aq implements ag {
    a
}
