package scala.j.e;

public record bv(cr b, aI c) implements bh {
}
