package scala.j.e;

public enum ao implements ag {
    a
}
