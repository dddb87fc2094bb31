package scala.j.e;

public record TypeDecl(aI name) implements at {
}
