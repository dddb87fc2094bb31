package scala.j.e;

public enum v implements t {
    a
}
