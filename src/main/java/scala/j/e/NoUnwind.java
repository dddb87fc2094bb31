/*
 * A target sentinel with blockIndex -1; graph building checks for it by identity and adds no edge
 * for it.
 */
package scala.j.e;

public enum NoUnwind implements Target {
    a;

    @Override
    public int blockIndex() {
        return -1;
    }
}
