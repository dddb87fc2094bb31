package scala.j.e;

public interface cr {
    bM a();
}
