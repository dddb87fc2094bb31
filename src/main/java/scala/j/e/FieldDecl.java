package scala.j.e;

public record FieldDecl(aI field) implements at {
}
