package scala.j.e;

public interface aI {
    default aK a(String member) {
        return new aK(this, member);
    }
}
