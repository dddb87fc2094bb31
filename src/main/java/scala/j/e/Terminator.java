package scala.j.e;

/**
 * A marker for statements that end a block; BlockFromLabel stops right after the first one.
 */
public interface Terminator extends Stmt {
}
