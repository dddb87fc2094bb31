package scala.j.e;

public record bA(aI b) implements bh {
}
