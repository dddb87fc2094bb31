package scala.j.e;

public enum cf implements ce {
    a
}
