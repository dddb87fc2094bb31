package scala.j.e;

public record bz(cr b, aI c) implements bh {
}
