package scala.j.e;

public record bs(cr b, String c) implements bh {
}
