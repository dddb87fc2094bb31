package scala.j.e;

public enum aL implements aI {
    a
}
