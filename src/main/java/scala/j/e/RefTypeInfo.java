package scala.j.e;

public record RefTypeInfo(aI a) implements bM {
}
