package scala.j.e;

public interface bH extends bh {
    bb h();
}
