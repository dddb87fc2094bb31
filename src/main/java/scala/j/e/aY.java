package scala.j.e;

public enum aY implements aO {
    a
}
