package scala.j.e;

public record br(cr b) implements bh {
}
