package scala.j.e;

/**
 * Anything an edge can point at; blockIndex gives the id of the destination block.
 */
public interface Target {
    int blockIndex();
}
