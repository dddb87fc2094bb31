package scala.j.e;

public interface bb {
    int a();
}
