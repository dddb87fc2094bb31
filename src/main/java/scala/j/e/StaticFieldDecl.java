package scala.j.e;

public record StaticFieldDecl(aI field) implements at {
}
