package scala.j.e;

public interface bh {
}
