package scala.j.e;

public record bn(aI b) implements bh {
}
