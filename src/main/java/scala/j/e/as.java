package scala.j.e;

public enum as implements ag {
    a
}
